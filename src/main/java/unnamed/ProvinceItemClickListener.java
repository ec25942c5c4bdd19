/*
 * Opens the city chooser for a tapped province row. The row position selects one of 34 province
 * name resources, positions 0 to 33. The intent carries the position as the extra number and the
 * resolved name as the extra province. The chooser is started for result with request code 1.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.more.ui.ChooseCityActivity;
import com.belbefen.gouxiangle.business.more.ui.ChooseProvinceActivity;

/**
 * 省份点击后转跳至下一个Activity
 */
public final class ProvinceItemClickListener
  implements AdapterView.OnItemClickListener
{

  final ChooseProvinceActivity activity;

  public ProvinceItemClickListener(ChooseProvinceActivity chooseProvinceActivity)
  {
	  this.activity = chooseProvinceActivity;
  }

  public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    // The intent is built before the switch, so every tap starts the city chooser, even for a
    // position with no matching case.
    Intent intent = new Intent(activity, ChooseCityActivity.class);
    // The position is used directly as the province index, so the row order of the province list
    // must match these cases; tapping row 10, for example, sends number 10 with
    // setting_city_zhejiang.
    switch (position)
    {
    case 0:
      // number always equals the matched position, so row 0 sends 0.
      intent.putExtra("number", 0);
      // The province name is resolved from string resources at tap time, so it follows the current
      // locale.
      intent.putExtra("province", activity.getResources().getString(R.string.setting_city_beijing));
      break;
    // Each case pairs one index with one resource; adding a province needs a new case here and a
    // matching row in the list at the same position.
    case 1:
      intent.putExtra("number", 1);
      intent.putExtra("province", activity.getResources().getString(R.string.setting_city_shanghai));
      break;
    case 2:
      intent.putExtra("number", 2);
      intent.putExtra("province", activity.getResources().getString(R.string.setting_city_tianjing));
      break;
    case 3:
      intent.putExtra("number", 3);
      intent.putExtra("province", activity.getResources().getString(R.string.setting_city_chongqing));
      break;
    case 4:
      intent.putExtra("number", 4);
      intent.putExtra("province", activity.getResources().getString(R.string.setting_city_hebei));
      break;
    case 5:
      // Position 5 uses setting_city_shanxi, a different resource from setting_city_shanxii at
      // position 23.
      intent.putExtra("number", 5);
      intent.putExtra("province", activity.getResources().getString(R.string.setting_city_shanxi));
      break;
    case 6:
      intent.putExtra("number", 6);
      intent.putExtra("province", activity.getResources().getString(R.string.setting_city_liaoning));
      break;
    case 7:
      intent.putExtra("number", 7);
      intent.putExtra("province", activity.getResources().getString(R.string.setting_city_jiling));
      break;
    case 8:
      intent.putExtra("number", 8);
      intent.putExtra("province", activity.getResources().getString(R.string.setting_city_heilongjiang));
      break;
    case 9:
      intent.putExtra("number", 9);
      intent.putExtra("province", activity.getResources().getString(R.string.setting_city_jiangsu));
      break;
    case 10:
      intent.putExtra("number", 10);
      intent.putExtra("province", activity.getResources().getString(R.string.setting_city_zhejiang));
      break;
    case 11:
      intent.putExtra("number", 11);
      intent.putExtra("province", activity.getResources().getString(R.string.setting_city_anhui));
      break;
    case 12:
      intent.putExtra("number", 12);
      intent.putExtra("province", activity.getResources().getString(R.string.setting_city_fujian));
      break;
    case 13:
      intent.putExtra("number", 13);
      intent.putExtra("province", activity.getResources().getString(R.string.setting_city_jiangxi));
      break;
    case 14:
      intent.putExtra("number", 14);
      intent.putExtra("province", activity.getResources().getString(R.string.setting_city_shandong));
      break;
    case 15:
      intent.putExtra("number", 15);
      intent.putExtra("province", activity.getResources().getString(R.string.setting_city_henan));
      break;
    case 16:
      intent.putExtra("number", 16);
      intent.putExtra("province", activity.getResources().getString(R.string.setting_city_hubei));
      break;
    case 17:
      intent.putExtra("number", 17);
      intent.putExtra("province", activity.getResources().getString(R.string.setting_city_hunan));
      break;
    case 18:
      intent.putExtra("number", 18);
      intent.putExtra("province", activity.getResources().getString(R.string.setting_city_guangdong));
      break;
    case 19:
      intent.putExtra("number", 19);
      intent.putExtra("province", activity.getResources().getString(R.string.setting_city_hainan));
      break;
    case 20:
      intent.putExtra("number", 20);
      intent.putExtra("province", activity.getResources().getString(R.string.setting_city_sichuan));
      break;
    case 21:
      intent.putExtra("number", 21);
      intent.putExtra("province", activity.getResources().getString(R.string.setting_city_guizhou));
      break;
    case 22:
      intent.putExtra("number", 22);
      intent.putExtra("province", activity.getResources().getString(R.string.setting_city_yunnan));
      break;
    case 23:
      // Position 23 uses setting_city_shanxii, which is kept apart from setting_city_shanxi at
      // position 5.
      intent.putExtra("number", 23);
      intent.putExtra("province", activity.getResources().getString(R.string.setting_city_shanxii));
      break;
    case 24:
      intent.putExtra("number", 24);
      intent.putExtra("province", activity.getResources().getString(R.string.setting_city_gansu));
      break;
    case 25:
      intent.putExtra("number", 25);
      intent.putExtra("province", activity.getResources().getString(R.string.setting_city_qinghai));
      break;
    case 26:
      intent.putExtra("number", 26);
      intent.putExtra("province", activity.getResources().getString(R.string.setting_city_taiwan));
      break;
    case 27:
      intent.putExtra("number", 27);
      intent.putExtra("province", activity.getResources().getString(R.string.setting_city_guangxi));
      break;
    case 28:
      intent.putExtra("number", 28);
      intent.putExtra("province", activity.getResources().getString(R.string.setting_city_ningxia));
      break;
    case 29:
      intent.putExtra("number", 29);
      intent.putExtra("province", activity.getResources().getString(R.string.setting_city_neimenggu));
      break;
    case 30:
      intent.putExtra("number", 30);
      intent.putExtra("province", activity.getResources().getString(R.string.setting_city_xizang));
      break;
    case 31:
      intent.putExtra("number", 31);
      intent.putExtra("province", activity.getResources().getString(R.string.setting_city_xinjiang));
      break;
    case 32:
      intent.putExtra("number", 32);
      intent.putExtra("province", activity.getResources().getString(R.string.setting_city_xianggang));
      break;
    case 33:
      // Position 33 is the last mapped row.
      intent.putExtra("number", 33);
      intent.putExtra("province", activity.getResources().getString(R.string.setting_city_aomen));
      break;
    // A position past 33 adds no extras, so the city chooser starts without number or province.
    default:
      break;
    }
    // ChooseCityResultHandler finishes the city chooser with result code 1 and the area text in
    // msg, and that result comes back under request code 1.
    activity.startActivityForResult(intent, 1);
  }
}

/*
 * Loads the purse page data off the main thread and reports each stage to the activity's handler.
 * First it parses purse summaries from the given JSON and posts code 3 when there are any. Next it
 * fetches account info and posts code 5 if some came back. Last it fetches the score and posts
 * code 6 with the score in arg1 when it is positive. The steps run in this order, and each post
 * depends only on its own step's result.
 */
package unnamed;

import android.os.Bundle;
import android.os.Message;

import com.belbefen.gouxiangle.business.purse.ui.MyPurseActivity;

import java.util.ArrayList;

/**
 * 加载页面信息，线程类
 */
public final class MyPurseLoadThread extends Thread {
	
	final MyPurseActivity activity;
	final String jsonData;
	
	public MyPurseLoadThread(MyPurseActivity act, String jsonData) {
		this.activity = act;
		this.jsonData = jsonData;
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Thread#run()
	 */
	public final void run() {
        MyPurseActivity.getDataManager(this.activity);
        MyPurseActivity.setPaytagSummaries(this.activity, MyPurseLogic.queryPurseSummary(this.jsonData));
        // A null parse result is replaced by an empty list, so later readers never see null. No
        // refresh is posted for it, and none for an empty list either.
        if(MyPurseActivity.getPaytagSummaries(this.activity) == null) {
            MyPurseActivity.setPaytagSummaries(this.activity, new ArrayList());
        } else if (MyPurseActivity.getPaytagSummaries(this.activity) != null && MyPurseActivity.getPaytagSummaries(this.activity).size() > 0){
            Message msgfinish = new Message();
            Bundle bundle = new Bundle();
            // The bundle carries the summary count as text, for example "2" for two summaries.
            bundle.putString("amount1", MyPurseActivity.getPaytagSummaries(this.activity).size() + "");
            msgfinish.setData(bundle);
            msgfinish.what = 3;
            MyPurseActivity.getHandler(this.activity).sendMessage(msgfinish);
        }
        
        //更新各 账户
        MyPurseActivity.setMyInfoData(this.activity, MyPurseActivity.getPresenter(this.activity).getMyInfo());
        if(MyPurseActivity.getMyInfoData(this.activity) != null) {
            Message msg = MyPurseActivity.getHandler(this.activity).obtainMessage();
            msg.what = 5;
            MyPurseActivity.getHandler(this.activity).sendMessage(msg);
        }
        // getScore gives -1 on failure, so the i > 0 test skips errors. A score of 0 is not posted
        // either.
        int i = MyPurseActivity.getPresenter(this.activity).getScore(MyPurseActivity.getUserInfo(this.activity).getuId());
        if(i > 0){
            Message msg = MyPurseActivity.getHandler(this.activity).obtainMessage();
            msg.what = 6;
            msg.arg1 = i;
            MyPurseActivity.getHandler(this.activity).sendMessage(msg);
        }
    }
}

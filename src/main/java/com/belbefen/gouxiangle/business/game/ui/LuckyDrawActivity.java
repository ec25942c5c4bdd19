/*
 * Shows a seller's lucky-draw wheel. The start button opens LuckyDrawBlushStartActivity with
 * request code 1 while the seller still has draw chances. A result code of 1 returns a
 * PlayGameInfo whose prize level is the grade the wheel rotates to. The wheel view is created the
 * first time window focus changes, and later focus changes restart its spin. One bitmap cache is
 * shared by the logo view and the result dialog, and onDestroy recycles its bitmaps.
 */
package com.belbefen.gouxiangle.business.game.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.belbefen.android.uicomponent.LoadImageView;
import com.belbefen.android.uicomponent.StartUrlWebActivity;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;
import com.belbefen.gouxiangle.business.game.domain.PlayGameInfo;
import com.belbefen.gouxiangle.business.store.domain.SellerInfo;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import unnamed.AppConfig;
import unnamed.LuckyDrawResultDialog;
import unnamed.LuckyDrawStartCallback;
import unnamed.LuckyDrawView;
import unnamed.ToastUtil;

public class LuckyDrawActivity extends BaseActivity implements View.OnClickListener{
	
	private LuckyDrawView luckyDrawView;
	private Button startButton;
	private Button ruleButton;
	private FrameLayout contentFrame;
	private LoadImageView sellerLogoView;
	private LuckyDrawResultDialog resultDialog;
	private String logTag = LuckyDrawActivity.class.getSimpleName();
	private SellerInfo sellerInfo;
	/**
	 * Maps String keys to SoftReference-wrapped Bitmaps, a layout that onDestroy's casts depend
	 * on; it is nulled at destroy, so nothing may use it afterwards.
	 */
	private Map bitmapCache = new HashMap();
	private MediaPlayer mediaPlayer;
	/**
	 * Stays null until onActivityResult receives a successful result carrying one.
	 */
	private PlayGameInfo playGameInfo; // for 中奖结果
	
	/**
	 * Each static accessor returns the named private field of the given instance.
	 */
	public static LuckyDrawResultDialog getResultDialog(LuckyDrawActivity abc) {
		return abc.resultDialog;
	}
	
	public static MediaPlayer getMediaPlayer(LuckyDrawActivity abc) {
		return abc.mediaPlayer;
	}
	
	public static Button getStartButton(LuckyDrawActivity abc) {
		return abc.startButton;
	}
	
	public static PlayGameInfo getPlayGameInfo(LuckyDrawActivity abc) {
		return abc.playGameInfo;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lucky_draw_layout);
		
		initViews();
	};
	
	private void initViews(){
		// MediaPlayer.create returns null when creation fails, which is why onDestroy checks
		// before releasing.
		mediaPlayer = MediaPlayer.create(this, R.raw.win_music);
		// The caller must supply the "sellerInfo" extra; onClick and onWindowFocusChanged
		// dereference it without a null check.
		sellerInfo = (SellerInfo) getIntent().getSerializableExtra("sellerInfo");
		Log.d(logTag, "sellerInfo--->" + sellerInfo);
		resultDialog = new LuckyDrawResultDialog(this, bitmapCache, sellerInfo);
		
		sellerLogoView = (LoadImageView)findViewById(R.id.lucky_draw_seller_logo);
		startButton = (Button)findViewById(R.id.lucky_draw_start_btn);
		ruleButton = (Button)findViewById(R.id.lucky_draw_rule_btn);
		contentFrame = (FrameLayout)findViewById(R.id.lucky_draw_view_content);
		ruleButton.setOnClickListener(this);
		startButton.setOnClickListener(this);
		sellerLogoView.setBitmapCache(bitmapCache);
		startButton.setVisibility(View.VISIBLE);
	}
	
	@Override
	public void onClick(View v) {
		Intent intent;
		switch(v.getId()){
		
		case R.id.lucky_draw_start_btn:
			// Exactly zero shows the no-chances toast; any other count, negative included, opens
			// the confirm screen.
			if(sellerInfo.getPlayGameNumber() == 0){
				ToastUtil.show(LuckyDrawActivity.this, "您抽奖的机会已用完！");
			}else{
				intent = new Intent(this, LuckyDrawBlushStartActivity.class);
				intent.putExtra("sellerInfo", sellerInfo);
				// Request code 1 is the value onActivityResult matches.
				startActivityForResult(intent, 1);
			}
			break;
			
		case R.id.lucky_draw_rule_btn:
			intent = new Intent(this, StartUrlWebActivity.class);
			intent.putExtra("url", AppConfig.prizeRuleUrl);
			startActivity(intent);
			break;
		}
	}
	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The grade falls back to 7 when the returned extra holds no PlayGameInfo.
		int grade = 7;
		// Only request 1 with result 1 counts, so a cancelled confirm screen (RESULT_CANCELED is
		// 0) leaves the wheel and button unchanged.
		if(requestCode == 1 && resultCode == 1){
			playGameInfo = (PlayGameInfo) data.getSerializableExtra("playGameInfo");
			grade = playGameInfo == null ? 7 : playGameInfo.getPrize_level();
			// By this point luckyDrawView exists, because the window had focus when the start
			// button was tapped.
			startButton.setVisibility(View.GONE);
			luckyDrawView.rotateToGrade(grade); 
		}
		super.onActivityResult(requestCode, resultCode, data);
	};
	
	
	@Override
	protected void onResume() {
		super.onResume();
	}


	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Runs on every focus change, gain or loss, reloading the logo through the shared cache.
		sellerLogoView.setImageUrlFromCache(sellerInfo.getSellerLogo(), R.drawable.callservice_response);
		// hasFocus is ignored: the first call builds and attaches the wheel, and each later call
		// restarts its spin.
		if(luckyDrawView == null) {
			luckyDrawView = new LuckyDrawView(this, new LuckyDrawStartCallback(this));
			contentFrame.addView(luckyDrawView);
		}else{
			luckyDrawView.startSpin();
		}
	}
	
	@Override
	protected void onDestroy() {
		
		// Assumes the wheel was created, which happens on the first focus change.
		luckyDrawView.deactivate();
		luckyDrawView.recycleBitmaps();

		// Recycles each cached bitmap whose soft reference hasn't been cleared; a cleared
		// reference yields null and is skipped.
		Set results =  bitmapCache.keySet();
		Iterator iterator = results.iterator();
		while(iterator.hasNext()){
			String key = (String)iterator.next();
			SoftReference reference = (SoftReference)bitmapCache.get(key);
			Bitmap bitmap = (Bitmap)reference.get();
			if(bitmap != null && !bitmap.isRecycled()){
				bitmap.recycle();
			}
		}
		bitmapCache.clear();
		bitmapCache = null;
		
		if(resultDialog != null){
			// Cancels the dialog so it doesn't outlive the activity's window.
			resultDialog.cancel();
		}
		if(mediaPlayer != null){
			mediaPlayer.release();
			mediaPlayer = null;
		}
		super.onDestroy();
	};
	
}

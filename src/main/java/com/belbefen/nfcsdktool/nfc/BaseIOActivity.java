/*
 * Base Activity that records whether NFC is missing, off or on when it is created, and while it is
 * resumed routes tag intents to itself through foreground dispatch. onCreate sets the status once.
 * onResume enables dispatch and onPause disables it, and both do so only when the adapter is
 * enabled at that moment. Subclasses read the status with getNfcStatus and receive tags in
 * onNewIntent.
 */
package com.belbefen.nfcsdktool.nfc;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.os.Bundle;

/**
 * 基础的使用nfc标签的Activity，
 */

public class BaseIOActivity extends Activity {
    
    public final String TAG = "BaseTransportActivity";
    
    
    /**
     * 表示NFC开启时候后对应的integer类型的变量
     */
    protected static final int STATUS_NFC_ON = 1;
    
    /**
     * 表示NFC关闭时候对应的integer类型的变量
     */
    protected static final int STATUS_NFC_OFF = 2;
    
    /**
     * 表示不支持NFC时候对应的integer类型的变量
     */
    protected static final int STATUS_NOT_SUPPORT_NFC = 0;
    
    /**
     * 存储设置的nfc的状态的变量
     */
    private int mNfcStatusType = STATUS_NOT_SUPPORT_NFC;
    
    /**
     * NFC的默认的adapter
     */
    private NfcAdapter mAdapter;
    
    /**
     * 延迟的Intent， 用来处理nfc天际数据的时候产生的行为的PendingIntent
     */
    private PendingIntent mPendingIntent;
    
    /**
     * 是否拥有nfc的flag
     */
    private boolean isNFC;
    
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The feature check comes first, so the adapter lookup runs only on devices that declare
        // NFC; otherwise the status stays STATUS_NOT_SUPPORT_NFC.
        isNFC = getPackageManager().hasSystemFeature(PackageManager.FEATURE_NFC);
        // 初始化NFC检测，以及相关的设置
        if (isNFC) {
            mAdapter = NfcAdapter.getDefaultAdapter(this);
            if (mAdapter != null) {  // 表示系统支持NFC的功能
                if (mAdapter.isEnabled()) {  // NFC开启了
                    // The status is fixed here, so turning NFC on or off later does not change it,
                    // although onResume and onPause recheck isEnabled every time.
                    setNfcStatus(STATUS_NFC_ON);
                    // onResume replaces this PendingIntent before it is used.
                    mPendingIntent = PendingIntent.getActivity(this, 0,
                            new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
                            0);
                    
                } else {  // NFC关闭了
                    setNfcStatus(STATUS_NFC_OFF);
                }
            } else {  // 表示不支持NFC的功能
                setNfcStatus(STATUS_NOT_SUPPORT_NFC);
                
            }
        } else {  // 系统不支持NFC的Feature
            setNfcStatus(STATUS_NOT_SUPPORT_NFC);
            
        }
        
    }
    
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        
    }
    
    /**
     * 当有新Intent的时候产生回调
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        
    }
    
    /**
     * 暂停时，需要禁用掉NFC的前台模式
     */
    @Override
    protected void onPause() {
        
        super.onPause();
        
        // 在UI线程的最后关闭前台模式
        if (isNFC && mAdapter != null && mAdapter.isEnabled()) {
            // Dispatch must be turned off before the Activity leaves the foreground, as the pair
            // to the enable call in onResume.
            mAdapter.disableForegroundDispatch(this);
        }
        
    }
    
    /**
     * 恢复时，需要启动NFC的前台模式
     */
    @Override
    protected void onResume() {
        
        super.onResume();
        
        // UI线程的起始设置NFC的前台模式
        if (isNFC && mAdapter != null && mAdapter.isEnabled()) {
            
            // The intent targets this same runtime class with FLAG_ACTIVITY_SINGLE_TOP, so a
            // scanned tag reaches the running instance through onNewIntent instead of starting a
            // new one.
            mPendingIntent = PendingIntent.getActivity(this, 0,
                    new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
            // The filters and tech lists from NfcConfig decide which tag intents this Activity
            // takes while it is in front.
            mAdapter.enableForegroundDispatch(this, mPendingIntent, NfcConfig.FILTERS,
                    NfcConfig.TECHLISTS);
            
        }
        
        
    }
    
    /**
     * 获取当前Activity对应的NFC的状态
     */
    protected int getNfcStatus() {
        
        // Returns one of the three STATUS_ constants set in onCreate; before onCreate it holds
        // STATUS_NOT_SUPPORT_NFC.
        return mNfcStatusType;
        
    }
    
    
    private void setNfcStatus(int type) {
        mNfcStatusType = type;
    }
    
    
}

/*
 * Runs a lucky draw request for a seller's game with a scanned card. drawWithTag shows the loading
 * dialog and hands the request to DrawWithTagThread. That thread writes prizeInfo or errorMsg onto
 * this object and posts a code to handler, and PlayGameHandler then closes the dialog and reacts.
 * requestPlay performs the same request and result handling on the calling thread and takes the
 * card info as an already built string. The codes 0, 1 and 2 match the constants declared here.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.belbefen.gouxiangle.business.game.domain.PlayGameInfo;
import com.belbefen.gouxiangle.nfc.domain.TagInfo;
import com.belbefen.jsonmodel.game.PlayGameModel;
import com.belbefen.xml.constant.Constant;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 玩游戏
 */
public final class PlayGameLogic extends BaseLogic {
    private final String logTag = "PlayGameLogic";
    private final int MSG_REQUEST_FAILED = 0;
    private final int MSG_RESULT_FAILED = 1;
    private final int MSG_RESULT_OK = 2;
    /**
     * Starts empty and is overwritten only by a failed result, so it keeps the last server
     * message.
     */
    String errorMsg = "";
    /**
     * Set only by a success that carries a prize and read by PlayGameHandler on code 2; nothing
     * here resets it between requests.
     */
    PlayGameInfo prizeInfo;
    Context context;

    /**
     * The no-argument Handler binds to the constructing thread's Looper, so result codes are
     * handled on that thread.
     */
    Handler handler = new PlayGameHandler( this );

    public LoadingDialog loadingDialog;

    public PlayGameLogic( Context context ) {
        super();
        // context must be an Activity, because PlayGameHandler casts it to set the result and
        // finish.
        this.loadingDialog = new LoadingDialog( context );
        this.context = context;
    }
    
    /**
     * 刷卡
     * @param sid 卖家ID
     * @param gid 游戏ID
     * @param tagInfo 卡片信息
     */
    private void drawWithTag( String sid, String gid, TagInfo tagInfo ) {
        loadingDialog.setMessage( "请求抽奖游戏中..." );
        // The dialog is shown before the thread starts, and PlayGameHandler cancels it for every
        // code.
        loadingDialog.show();
        new DrawWithTagThread( this, tagInfo, sid, gid ).start();
    }
    
    /**
     * 请求抽奖
     */
    private void requestPlay( String sid, String gid, String tagInfo ) {
        Map params = new HashMap();
        params.put( "gid", gid ); // 游戏ID
        params.put( "sid", sid ); // 商户ID
        params.put( "token", LoginManager.getToken( context ) );
        params.put( "tag_info", tagInfo );
        PlayGameModel resp = (PlayGameModel) XmlInterfManager
                .sendRequestBackJson( AppConfig.gamePlayUrl, params, 0, PlayGameModel.class );

        if ( resp == null ) {
            Log.d( logTag, "请求游戏的请求失败...." );
            handler.sendEmptyMessage( MSG_REQUEST_FAILED );
            // The return ends the method after a failed request; the other branches also end here.
            return;
        } else if ( resp.ret == Constant.REQTURN_CODE ) {
            Log.d( logTag, "请求游戏的请求,返回成功....resp=" + resp.toString() );
            if( resp.data.prize != null )
                prizeInfo = PlayGameInfo.getPlayGameInfo( resp.data.prize );
            handler.sendEmptyMessage( MSG_RESULT_OK );
        } else {
            Log.d( logTag, "请求游戏的请求,返回失败...." );
            errorMsg = resp.msg;
            handler.sendEmptyMessage( MSG_RESULT_FAILED );
        }
    }
}

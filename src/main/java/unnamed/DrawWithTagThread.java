/*
 * Sends one lucky draw request for a scanned card in the background. It splices the card info into
 * a string and posts gid, sid, the login token and that string to the game-play URL, which returns
 * a game model. Results go back through the owning logic's handler, and the prize or error text is
 * written onto that logic before the code is sent.
 */
package unnamed;

import android.util.Log;

import com.belbefen.gouxiangle.business.game.domain.PlayGameInfo;
import com.belbefen.gouxiangle.nfc.domain.TagInfo;
import com.belbefen.jsonmodel.game.PlayGameModel;
import com.belbefen.xml.constant.Constant;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.HashMap;
import java.util.Map;

public final class DrawWithTagThread extends Thread {
    final String sid;
    final String gid;
    final TagInfo tagInfo;
    final PlayGameLogic logic;
    public DrawWithTagThread( PlayGameLogic logic, TagInfo tagInfo, String sid, String gid ) {
        super();
        this.logic = logic;
        this.tagInfo = tagInfo;
        this.sid = sid;
        this.gid = gid;
    }
    @Override
    public final void run( ) {
        String tagInfoStr = TagInfoSplicer.splice( tagInfo );
        Map params = new HashMap();
        params.put( "gid", gid );
        params.put( "sid", sid );
        params.put( "token", LoginManager.getToken( logic.context ) );
        params.put( "tag_info", tagInfoStr );
        PlayGameModel resp = (PlayGameModel) XmlInterfManager
                .sendRequestBackJson( AppConfig.gamePlayUrl, params, 0, PlayGameModel.class );

        // A null reply means the request itself failed and sends 0. A ret equal to the success
        // code sends 2, and any other ret stores the server message and sends 1.
        if ( resp == null ) {
            Log.d( "PlayGameLogic", "请求游戏的请求失败...." );
            logic.handler.sendEmptyMessage( 0 );
        } else if ( resp.ret == Constant.REQTURN_CODE ) {
            Log.d( "PlayGameLogic", "请求游戏的请求,返回成功....resp=" + resp.toString() );
            // prizeInfo is set only when a prize came back, so a success without one keeps
            // whatever value the logic already held.
            if( resp.data.prize != null )
                logic.prizeInfo = PlayGameInfo.getPlayGameInfo( resp.data.prize );
            logic.handler.sendEmptyMessage( 2 );
        } else {
            Log.d( "PlayGameLogic", "请求游戏的请求,返回失败...." );
            // errorMsg is written before the message is queued, so PlayGameHandler shows this
            // request's text.
            logic.errorMsg = resp.msg;
            logic.handler.sendEmptyMessage( 1 );
        }
    }
}

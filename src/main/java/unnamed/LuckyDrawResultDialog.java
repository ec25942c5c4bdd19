/*
 * Dialog that shows the outcome of a lucky draw. The constructor inflates a title-less layout,
 * narrows its frame to the screen width minus 20 pixels and stores the image options and seller.
 * It then binds the views: the seller logo loads through the cached image view, cancel dismisses
 * the dialog and play again goes to PlayAgainClickListener. showResult sets the texts and decides
 * which of the play-again button and the two alert layouts are visible. LuckyDrawStartCallback
 * calls it before show.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belbefen.android.uicomponent.LoadImageView;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.game.domain.PlayGameInfo;
import com.belbefen.gouxiangle.business.store.domain.SellerInfo;

import java.util.Map;

/**
 * 抽奖结果
 */
public final class LuckyDrawResultDialog extends Dialog {
    /**
     * context and seller are package-visible because PlayAgainClickListener reads both to launch
     * the next draw.
     */
    Context context;
    SellerInfo seller;
    private TextView titleView;
    private TextView prizeView;
    private LinearLayout hydbAlertLayout;
    private LinearLayout sellerAlertLayout;
    private TextView getView;
    private Map options;
    private Button playAgainButton;

    public LuckyDrawResultDialog( Context context, Map options, SellerInfo seller ) {
        super( context, R.style.Theme_AlertDialog );
        this.context = context;
        this.requestWindowFeature( Window.FEATURE_NO_TITLE );
        
        // The cast requires an Activity context; any other Context throws ClassCastException here.
        int width = ((Activity)context).getWindowManager().getDefaultDisplay().getWidth();
        setContentView( R.layout.lucky_draw_result_dialog );
        hydbAlertLayout = ( LinearLayout ) findViewById( R.id.lucky_draw_result_hydb_alert_llay );
        sellerAlertLayout = ( LinearLayout ) findViewById( R.id.lucky_draw_result_seller_alert_llay );
        LinearLayout layout = ( LinearLayout ) findViewById( R.id.lucky_draw_result_frame );
        LinearLayout.LayoutParams params = ( LinearLayout.LayoutParams ) layout.getLayoutParams();
        // For example, a 720-pixel-wide display gives a 700-pixel frame.
        params.width = width - 20;
        layout.setLayoutParams( params );
        this.options = options;
        this.seller = seller;
        // bindViews runs only after options and seller are set, because it hands both to the logo
        // view.
        bindViews();
    }
    
    private void bindViews() {
        titleView = ( TextView ) findViewById( R.id.lucky_draw_result_title_tv );
        getView = ( TextView ) findViewById( R.id.lucky_draw_result_get_tv );
        prizeView = ( TextView ) findViewById( R.id.lucky_draw_result_tv );
        LoadImageView logoView = ( LoadImageView ) findViewById( R.id.lucky_draw_result_logo );
        logoView.setBitmapCache( options );
        // seller must be non-null here, since its logo URL is read for the image view.
        logoView.setImageUrlFromCache( seller.getSellerLogo(),R.drawable.callservice_response );
        logoView.setImageUrlFromCache(seller.getSellerLogo(),R.drawable.callservice_response );
        findViewById( R.id.lucky_draw_cancel_btn ).setOnClickListener(
                        new DismissClickListener2( this ) );
        playAgainButton = (Button)findViewById( R.id.lucky_draw_result_play_again_btn );
        playAgainButton.setOnClickListener(  new PlayAgainClickListener(this) );
    }
    
    /**
     * 显示结果
     */
    public final void showResult( PlayGameInfo playGameInfo ) {
        // The no-win branch hides the "get" line and the win branch shows it again, so a reused
        // dialog shows it for later wins.
        if ( playGameInfo == null ) {
            getView.setVisibility( View.GONE );
            titleView.setText( "很遗憾！" );
            prizeView.setText( "空手而归" );
            playAgainButton.setVisibility( View.GONE );
            hydbAlertLayout.setVisibility( View.GONE );
            sellerAlertLayout.setVisibility( View.GONE );
        } else {
            getView.setVisibility( View.VISIBLE );
            titleView.setText( "恭喜您！" );
            // Prize level 6 is the only win that offers play again, and both alert layouts stay
            // hidden for it.
            if( playGameInfo.getPrize_level() == 6 ) {
                playAgainButton.setVisibility( View.VISIBLE );
                hydbAlertLayout.setVisibility( View.GONE );
                sellerAlertLayout.setVisibility( View.GONE );
            } else {if( playGameInfo.getPrize_type() == 0 ) {
                    hydbAlertLayout.setVisibility( View.VISIBLE );
                    sellerAlertLayout.setVisibility( View.GONE );
                }else {
                    hydbAlertLayout.setVisibility( View.GONE );
                    sellerAlertLayout.setVisibility( View.VISIBLE );
                }
                playAgainButton.setVisibility( View.GONE );
            } 
            // Both win branches show the prize name; the no-win branch uses fixed text instead.
            prizeView.setText( playGameInfo.getPrize_name() );
        }
        
    }

    @Override
    public final void show() {
        super.show();
    }
}

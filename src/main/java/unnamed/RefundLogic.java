package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;

/**
 * 退款逻辑
 */
public final class RefundLogic {

    /**
     * 操作失败
     */
    private static final int  MSG_FAILED            = 1;

    private static final int  MSG_EMPTY             = 0;

    private String            TAG                   = "RefundmentLogic";

    /**
     * Built during field initialization, so the handler uses the constructing thread's Looper.
     * Codes 0 and 1 match MSG_EMPTY and MSG_FAILED.
     */
    private Handler           handler               = new RefundHandler(this);
    
    Context                   context;

    Resources                 resources;

    String                    message;

    /**
     * 构造器
     * 
     * @param context
     */
    public RefundLogic(Context context) {
        super();
        this.context = context;
        resources = context.getResources();
    }
}

/*
 * SurfaceView that draws the lucky draw scene: a background stretched to the content area, a wheel
 * scaled to the screen width and rotated by currentAngle, and a pointer drawn centred above it.
 * The constructor loads and scales the bitmaps, registers for surface callbacks and starts a
 * CanvasDrawThread. surfaceCreated starts the AnimationThread, and rotateToGrade jumps the wheel
 * to a grade's angle and draws one frame. Spin-finished reports pass through ViewHandler, which
 * calls the listener only while active is true.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Handler;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.Window;

import com.belbefen.gouxiangle.R;

/**
 * 刷卡抽奖动画
 */
public final class LuckyDrawView extends SurfaceView implements SurfaceHolder.Callback {
    private String logTag = "LuckyDrawView";
    /**
     * Starts false, is set true by the constructor and is set false by rotateToGrade.
     */
    boolean spinFinished = false;
    private int otherHeight = 0;// 转盘到屏幕顶端的距离
    int currentAngle = 0;// 转盘当前角度
    int targetAngle = 0;// 转盘目标角度

    float angle = 0;// 转动的角度
    /**
     * 桌布
     */
    private Bitmap backgroundBitmap;
    /**
     * 转盘
     */
    private Bitmap wheelBitmap;
    /**
     * 指针
     */
    private Bitmap pointerBitmap;
    private int screenWidth;
    private int screenHeight;
    boolean active = true;
    LuckyDrawListener callback;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the view, so its
     * messages run on that thread.
     */
    Handler uiHandler = new ViewHandler(this);
    private AnimationThread drawThread;
    /**
     * Indexed by grade 0 to 7, and each entry is a base angle minus 22. For example, index 1 is
     * 158 and index 4 is abs(-22) = 22. A grade outside 0 to 7 makes rotateToGrade throw
     * ArrayIndexOutOfBoundsException.
     */
    private int[] gradeAngles = { 360 - 22, Math.abs( 180 - 22 ), Math.abs( 225 - 22 ),
                                 Math.abs( 270 - 22 ), Math.abs( -22 ), 90 - 22,
                                 315 - 22, 135 - 22 };

    public LuckyDrawView( Context context, LuckyDrawListener spinFinishListener ) {
        super( context );
        callback = spinFinishListener;
        getHolder().addCallback( this );
        drawThread = new AnimationThread( this, getHolder() );
        setSpinFinished( true );

        otherHeight = (int) context.getResources().getDimension(
                        R.dimen.lucky_draw_other_height );
        // 获取屏幕宽度
        screenWidth = ((Activity) context).getWindowManager().getDefaultDisplay().getWidth();
        // screenHeight is the content area's height when the view is built, not the display
        // height. It sizes the background and sets the vertical position of the wheel and pointer.
        screenHeight = ((Activity) context).getWindow().findViewById( Window.ID_ANDROID_CONTENT )
                        .getHeight();

        // 初始化桌布
        Bitmap back = BitmapFactory.decodeResource( context.getResources(),
                                                    R.drawable.lucky_draw_bg );
        // Each axis is scaled on its own so the background fills screenWidth by screenHeight; e.g.
        // a 480x800 image on a 720x1200 area gets 1.5 on both axes.
        float backSX = (float) screenWidth / back.getWidth();
        float backSY = (float) screenHeight / back.getHeight();
        Matrix m = new Matrix();
        m.setScale( backSX, backSY );
        backgroundBitmap = Bitmap.createBitmap( back, 0, 0, back.getWidth(), back.getHeight(), m,
                                                true );
        // The decoded original is recycled once the scaled copy has been made from it.
        back.recycle();

        // 初始化转盘
        Bitmap b = BitmapFactory.decodeResource( context.getResources(),
                                                 R.drawable.lucky_draw_rotaty_table );
        float sx = (float) screenWidth / b.getWidth();
        m = new Matrix();
        // One factor is used for both axes, so the wheel keeps its proportions while spanning the
        // screen width.
        m.setScale( sx, sx );
        wheelBitmap = Bitmap.createBitmap( b, 0, 0, b.getWidth(), b.getHeight(), m, true );
        b.recycle();

        // 初始化指针
        pointerBitmap = BitmapFactory.decodeResource( context.getResources(),
                                                      R.drawable.lucky_draw_point );

        new CanvasDrawThread( this ).start();
    }

    /**
     * 设置动画是否结束
     */
    private void setSpinFinished( boolean finished ) {
        spinFinished = finished;
    }

    /**
     * 返回true代表动画结束了
     */
    private boolean isSpinFinished( ) {
        return spinFinished;
    }

    /**
     * 开始旋转
     */
    public final void startSpin( ) {
        new CanvasRetryThread( this ).start();
    }

    /**
     * 旋转到指定等级
     */
    public final void rotateToGrade( int grade ) {
        setSpinFinished( false );

        Log.d( logTag, "grade==" + grade );
        // currentAngle and targetAngle both take the grade's angle, so the wheel is placed there
        // directly with no rotation left between them.
        currentAngle = gradeAngles[grade];
        targetAngle = currentAngle;
        Canvas canvas = null;

        try {
            // lockCanvas can return null when the surface is not ready. The finally block posts
            // only a canvas that was obtained, and any exception raised while drawing is
            // swallowed.
            canvas = this.getHolder().lockCanvas( null );
            synchronized ( getHolder() ) {
                draw( canvas );
            }
        } catch ( Exception e ) {

        } finally {
            if ( canvas != null ) {
                getHolder().unlockCanvasAndPost( canvas );
            }
        }
    }

    /**
     * 回收Bitmap的内存
     */
    public final void recycleBitmaps( ) {
        // After this call draw must not run, because it paints both recycled bitmaps.
        wheelBitmap.recycle();
        backgroundBitmap.recycle();
        System.gc();
    }

    /**
     * 结束绘图
     */
    public final void deactivate( ) {
        // Once active is false, ViewHandler no longer calls the listener.
        active = false;
    }

    @Override
    public final void draw( Canvas canvas ) {
        System.out.println( "------>" + currentAngle );
        canvas.drawBitmap( backgroundBitmap, 0, 0, null );

        Matrix m = new Matrix();
        // The wheel rotates about its own centre, then shifts down so its centre sits otherHeight
        // above mid-screen. For example, height 1200, wheel 720 and otherHeight 100 give a y
        // offset of (1200 - 720) / 2 - 100 = 140.
        m.setRotate( currentAngle, wheelBitmap.getWidth() / 2,
                     wheelBitmap.getHeight() / 2 );
        // 抽奖大转盘距顶端距离
        m.postTranslate( 0, ( screenHeight - wheelBitmap.getHeight() ) / 2 - otherHeight );
        canvas.drawBitmap( wheelBitmap, m, null );

        // 指针居中绘制
        canvas.drawBitmap( pointerBitmap, ( screenWidth - pointerBitmap.getWidth() ) / 2,
                           ( screenHeight - pointerBitmap.getHeight() ) / 2 - otherHeight, null );

    }

    /**
     * SurfaceView初始化完成
     */
    @Override
    public final void surfaceCreated( SurfaceHolder holder ) {
        // A Thread can be started only once, so start runs only while the thread is not alive.
        if ( !drawThread.isAlive() ) {
            drawThread.start();
        }
    }

    @Override
    public final void surfaceChanged( SurfaceHolder holder, int format, int width, int height ) {

    }

    @Override
    public final void surfaceDestroyed( SurfaceHolder holder ) {

    }

}

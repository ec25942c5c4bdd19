package unnamed;

import android.graphics.Canvas;

/**
 * Draws exactly one frame, retrying every 100 ms. Unlike CanvasDrawThread, it ignores
 * panel.active, so it keeps retrying until lockCanvas returns a canvas.
 */
final class CanvasRetryThread extends Thread {
	/*The local instance of view have been used for retrying*/
    final LuckyDrawView panel;

    /*The constructor of retry thread*/
    CanvasRetryThread(LuckyDrawView view) {
    	this.panel = view;
    }
    
    /*The run method of retry thread*/
    @Override
    public final void run() {
	    /*Looping retry to get canvas*/
    	while (true){
    		Canvas canvas = null;
    		try {
	    		/*Lock and get the canvas*/
	    		canvas = this.panel.getHolder().lockCanvas(null);
        		/*If the canvas was obtained, draw it and stop retrying*/
        		if (canvas != null) {
		        	/*Synchronize on the holder*/
	        		synchronized (this.panel.getHolder()) {
	        			/*Draw frame by canvas instance*/
		        		this.panel.draw(canvas);
	        		}
	        		break;
        		}
    		} catch (Exception e) {
    			/*Failed to get the canvas, retry after the pause below*/
    		}finally {
	    		
	    		/*If canvas successfully created, post it to holder*/
	    		if (canvas != null) {
	    			// Runs on every pass, including the break, so a locked canvas is always
	    			// posted. Posting unlocks the surface for the next lock.
	    			this.panel.getHolder().unlockCanvasAndPost(canvas);
	    		}
	        }
    		
    		/*Wait before retrying*/
	        try {
            	Thread.sleep(100);
            } catch (InterruptedException ex) {
	        	ex.printStackTrace();
	        }
    	}
    }
}

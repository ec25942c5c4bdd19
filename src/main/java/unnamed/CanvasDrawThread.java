/*
 * Draws a single frame of the panel once its surface yields a canvas, retrying every 100 ms while
 * active stays true, and ends after that one frame or when active turns false.
 */
package unnamed;

import android.graphics.Canvas;

final class CanvasDrawThread extends Thread {
    CanvasDrawThread(LuckyDrawView panel) {
    	this.panel = panel;
    }
    
    final LuckyDrawView panel;

    @Override
    public final void run() {
	    	while (this.panel.active) {
	    		Canvas c = null;
	        	try {
	        		c = this.panel.getHolder().lockCanvas(null);
	        		if (c != null) {
		        		synchronized (this.panel.getHolder()) {
		        			this.panel.draw(c);
		        		}
		        		// The finally block still runs on this return, so the canvas is posted
		        		// before the thread ends.
		        		return;
	        		}
	        		
	        	} catch (Exception e) {
	        		// ignored, tried again after the pause below
	        	} finally {
	        		if (c != null) {
	        			this.panel.getHolder().unlockCanvasAndPost(c);
	        		}
	        	}

	        	try {
					Thread.sleep(100);
				} catch (InterruptedException ex) {
					ex.printStackTrace();
				}
	        }
    }
}

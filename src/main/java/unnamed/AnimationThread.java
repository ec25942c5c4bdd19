/*
 * Runs a spin animation on the panel's surface. While active is true it polls every 100 ms, and
 * whenever spinFinished is false it steps currentAngle by shrinking amounts and draws each frame
 * through the holder's canvas, until the angle lands within two degrees of targetAngle. It then
 * waits 500 ms and posts message 0 to uiHandler. The panel's angle and flag fields are read and
 * written here without locking.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

final class AnimationThread extends Thread {
	private SurfaceHolder holder;
    final LuckyDrawView panel;

    public AnimationThread(LuckyDrawView panel,SurfaceHolder holder) {
    	this.panel = panel;
    	this.holder = holder;
    }
    
	@Override
	public void run() {
		while(panel.active){
			try {
            	Thread.sleep(100);
            } catch (InterruptedException ex) {
	        	ex.printStackTrace();
	        }
			// Reset on each outer pass, so every new spin restarts at the fastest step; circle is
			// both the frame counter and the pause in ms before each frame.
			int circle = 10;
			while(!panel.spinFinished){
				try {
	            	Thread.sleep(circle);
	            } catch (InterruptedException ex) {
		        	ex.printStackTrace();
		        }
		        System.out.println(panel.targetAngle + "-->" + circle + ">>" + panel.currentAngle);	
		        
		        //角度清零，防止越界
		        panel.currentAngle = panel.currentAngle % 360;
		        //随着旋转圈数和时间的增加，加减速旋转方式
	        	circle++;
	        	//如果旋转时间长，旋转圈数多，开始减速运动
	        	if (circle > 150){
	        		//进度条如果到达了预选定的值，
        			if (panel.currentAngle > panel.targetAngle - 2 && panel.currentAngle < panel.targetAngle + 2){
        				//角度直接赋值为预设值，防止越界
		        		panel.currentAngle = panel.targetAngle;
		        		//停止旋转
		        			panel.spinFinished = true;
	        		//进度条还没到达预设值，调慢转速
	        		}else{
    					panel.currentAngle = panel.currentAngle + 2;
        			}
	        	}else if(circle > 120){
	        		panel.currentAngle = panel.currentAngle + 4;
	        	}else if(circle > 90){
	        		panel.currentAngle = panel.currentAngle + 6;
	        	}else if(circle > 60){
	        		panel.currentAngle = panel.currentAngle + 8;
	        	}else{
	        		// Frames with circle 11 to 60 add 10 degrees each, and the 8, 6 and 4 steps
	        		// above cover 30 frames each, so the angle advances 500 + 240 + 180 + 120 =
	        		// 1040 degrees before the 2-degree creep toward the target begins.
	        		panel.currentAngle = panel.currentAngle + 10;
	        	}
		        
				Canvas canvas = null;
				try {
					/*Lock and get the canvas*/
		    		canvas = this.holder.lockCanvas(null);
	        		/*Synchronize on the holder*/
	        		synchronized (this.holder) {
	        			/*Draw frame by canvas instance*/
	        			this.panel.draw(canvas);
	        		}
				} catch (Exception e) {
					// ignored, the next frame is drawn on the following pass
				} finally {
					if (canvas != null) {
	        			this.holder.unlockCanvasAndPost(canvas);
	        		}
				}
				if(panel.spinFinished){
					try {
		            	Thread.sleep(500);
		            } catch (InterruptedException ex) {
			        	ex.printStackTrace();
			        }
					this.panel.uiHandler.sendEmptyMessage(0);
				}
			}			
		}
	}
}

/*
 * Provides one process-wide executor with a single worker thread and an unbounded queue, so
 * submitted tasks run one at a time in submission order.
 */
package com.pelsavia.iceimpl.framework.terminal;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
* 功能：创建当前活动工作对象所需的队列和线程池
*/
public class ThreadPoolHelper {
	private ThreadPoolExecutor threadPoolExecutor;
    
	public static ThreadPoolExecutor getThreadPoolExecutor() {
        return getInstance().threadPoolExecutor;
    }
	
	private ThreadPoolHelper() {
		int core = 1;
		int max = 1;
		int keepAliveTime = 20;
		TimeUnit unit = TimeUnit.SECONDS;
		BlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
        // Since the queue never fills, CallerRunsPolicy only applies after shutdown, running the
        // task on the caller. With core equal to max, the keep-alive has no effect.
        this.threadPoolExecutor = new ThreadPoolExecutor(core, max,
                keepAliveTime, unit, queue, new ThreadPoolExecutor.CallerRunsPolicy()
        ) {
            protected void beforeExecute(Thread thread, Runnable runnable) {

            }

           

			protected void afterExecute(Runnable runnable, Throwable throwable) {

            }
        };
    }
	
	private static ThreadPoolHelper getInstance() {
        return ThreadPoolHelper.SingletonContainer.instance;
    }
	
	/**
	 * The holder class delays construction until the first getThreadPoolExecutor call, and JVM
	 * class initialization creates it once.
	 */
	private static class SingletonContainer {
        private static ThreadPoolHelper instance = new ThreadPoolHelper();

        private SingletonContainer() {
        }
    }

}

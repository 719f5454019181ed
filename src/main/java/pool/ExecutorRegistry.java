package pool;

import java.util.HashMap;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

import logging.LogUtil;

/**
 * Executors shared by name across the process.
 */
public class ExecutorRegistry {
    public static HashMap<String, Object> executors;

    /**
     * Logs a task the full pool turns away, and drops it.
     */
    public static class RejectionHandler implements RejectedExecutionHandler {
        @Override
        public void rejectedExecution(Runnable runnable, ThreadPoolExecutor executor) {
            LogUtil.log("rejected task " + runnable + " from " + executor);
        }
    }
}

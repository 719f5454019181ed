package executors;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import pool.NamedThreadFactory;

/**
 * Runs long tasks, each on a thread of its own for as long as it runs.
 */
public class TaskExecutors {
    private static final TaskExecutors INSTANCE = new TaskExecutors();
    private final ExecutorService executor = Executors.newCachedThreadPool(new NamedThreadFactory("TaskExecutors"));

    public static TaskExecutors instance() {
        return INSTANCE;
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}

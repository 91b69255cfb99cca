/*
 * One shared single-thread executor runs background work in the order it is submitted. post queues
 * a task on the main looper, the usual way to hand results back to views.
 */
package common;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The app's background executor and its way back to the main thread. */
public final class AppExecutors {
    public static final ExecutorService ioExecutor = Executors.newSingleThreadExecutor();

    private AppExecutors() {
    }

    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}

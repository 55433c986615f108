package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * A task run on a small shared pool whose result is handed to onPostExecute on the main thread.
 * execute throws RejectedExecutionException when the pool's queue is full.
 */
abstract class BackgroundTask {
    /**
     * Core and max are both 5, so extra tasks wait in the queue; with 5 running and 64 queued, a
     * 70th task is rejected.
     */
    private static final ThreadPoolExecutor executor = new ThreadPoolExecutor(5, 5, 10, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(64), new ThreadFactory() {
                public Thread newThread(Runnable r) {
                    // Daemon workers: an idle pool never holds the process open.
                    Thread thread = new Thread(r);
                    thread.setDaemon(true);
                    return thread;
                }
            });
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** The running job; cancelled tasks still get onPostExecute, with a null result. */
    protected FutureTask<Object> future;

    protected abstract Object doInBackground(Object[] params);

    protected void onPostExecute(Object result) {
    }

    /**
     * Each call replaces future, so cancel reaches only the latest run.
     */
    public final void execute(final Object... params) {
        future = new FutureTask<Object>(new Callable<Object>() {
            public Object call() {
                return doInBackground(params);
            }
        }) {
            @Override
            protected void done() {
                Object result = null;
                try {
                    // A failure in doInBackground comes back from get as an exception; it is
                    // printed and the result becomes null.
                    result = isCancelled() ? null : get();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final Object value = result;
                // Posted even after a cancel or failure, so onPostExecute must accept null.
                mainHandler.post(new Runnable() {
                    public void run() {
                        onPostExecute(value);
                    }
                });
            }
        };
        executor.execute(future);
    }

    public final boolean cancel(boolean mayInterrupt) {
        // False before execute or once the job has finished.
        return future != null && future.cancel(mayInterrupt);
    }
}

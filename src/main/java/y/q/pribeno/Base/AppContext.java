/*
 * Holds the application Context in one static field for code that has no Context of its own, and
 * shows toasts on the main thread. init must run before any getter or showMessage, because all of
 * them read this field.
 */
package y.q.pribeno.Base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * The one application Context of the transfer, set by the Application at start-up. get(),
 * getInstance() and getContext() all return it.
 */
public class AppContext {
    private static Context context;

    public static void init(Context ctx) {
        // Storing the application context rather than ctx itself keeps the static field from
        // holding an Activity alive.
        context = ctx.getApplicationContext();
    }

    public static Context get() {
        return context;
    }

    public static Context getInstance() {
        return context;
    }

    public static Context getContext() {
        return context;
    }

    /**
     * May be called from worker threads: the toast is shown on the main thread.
     */
    public static void showMessage(final String message) {
        // Posting to a Handler on the main looper makes the toast run there, whatever thread calls
        // this.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void showToast(String message) {
        showMessage(message);
    }
}

package ui;

import android.os.SystemClock;
import android.view.View;

/**
 * Debounces clicks. The time of the last accepted click lives in the listener's closure, so each
 * view set up here keeps its own time.
 */
public final class ClickThrottle {
    public static final long DEFAULT_DELAY = 500;

    private ClickThrottle() {
    }

    /**
     * Runs action on click, ignoring clicks sooner than delay ms after the last one that ran. mask
     * is Kotlin's default-argument mask: bit 0 set means delay takes its default.
     */
    public static void setThrottledClick(View view, long delay, View.OnClickListener action, int mask) {
        long wait = (mask & 1) != 0 ? DEFAULT_DELAY : delay;
        // A one-slot array lets the lambda update the time. MIN_VALUE marks that nothing has run
        // yet, so the first click always passes.
        long[] last = {Long.MIN_VALUE};
        view.setOnClickListener(v -> {
            long now = SystemClock.elapsedRealtime();
            if (last[0] == Long.MIN_VALUE || now - last[0] >= wait) {
                last[0] = now;
                action.onClick(v);
            }
        });
    }
}

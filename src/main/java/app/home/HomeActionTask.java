/*
 * Packs an RxBus post into a Runnable, so it can be queued on a handler and delivered later with
 * the tag and int it was built with.
 */
package app.home;

import com.hwangjr.rxbus.RxBus;

/** Posts value on the bus under the tag action; run on the main thread. */
public final class HomeActionTask implements Runnable {
    private final String action;
    private final int value;

    public HomeActionTask(String action, int value) {
        this.action = action;
        this.value = value;
    }

    @Override
    public void run() {
        RxBus.get().post(action, value);
    }
}

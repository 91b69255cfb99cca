package app.calllog;

import common.AppExecutors;

public final class CallLogPresenterImpl implements CallLogPresenter {
    public boolean loading;
    public CallLogView view;

    @Override
    public void load() {
        // Calls are ignored while loading is true; CallLogLoadTask clears the flag when done.
        if (!loading) {
            loading = true;
            AppExecutors.ioExecutor.execute(new CallLogLoadTask(this, 0));
        }
    }

    public CallLogPresenterImpl(CallLogView view) {
        this.view = view;
    }
}

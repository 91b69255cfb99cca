/*
 * Meant to run on a background executor. It queries the call log provider for number, cached name
 * and date, sorted by date descending, and builds a CallLogBean for each row. The result always
 * goes back through AppExecutors.post, even when nothing was read. So the view update and the
 * clearing of the presenter's loading flag always happen on the main thread.
 */
package app.calllog;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.CallLog;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import common.AppExecutors;

import sellaza.call.international.phone.wifi.calling.BeanDemo.CallLogBean;

/**
 * Reads the phone's call log, newest first, off the main thread, then shows it and ends the
 * presenter's load on the main thread. Without the permission or a cursor the list is empty.
 */
public final class CallLogLoadTask implements Runnable {
    /**
     * The order of these columns matters: run reads index 0 as the number, 1 as the name and 2 as
     * the date.
     */
    private static final String[] PROJECTION = {
            CallLog.Calls.NUMBER, CallLog.Calls.CACHED_NAME, CallLog.Calls.DATE};

    private final CallLogPresenterImpl presenter;
    private final Context context;

    /** kind is the form the presenter calls; 0 is the one load there is. */
    public CallLogLoadTask(CallLogPresenterImpl presenter, int kind) {
        this.presenter = presenter;
        Context viewContext = ((Fragment) presenter.view).getContext();
        // Taken on the constructing thread while the fragment is reachable; the application
        // context outlives the fragment. A detached fragment gives null, and run then skips the
        // query and delivers an empty list.
        this.context = viewContext == null ? null : viewContext.getApplicationContext();
    }

    @Override
    public void run() {
        ArrayList<CallLogBean> calls = new ArrayList<>();
        if (context != null && context.checkSelfPermission(Manifest.permission.READ_CALL_LOG)
                == PackageManager.PERMISSION_GRANTED) {
            try (Cursor cursor = context.getContentResolver().query(CallLog.Calls.CONTENT_URI,
                    PROJECTION, null, null, CallLog.Calls.DATE + " DESC")) {
                while (cursor != null && cursor.moveToNext()) {
                    calls.add(new CallLogBean(cursor.getString(0), cursor.getString(1), cursor.getLong(2)));
                }
            }
        }
        AppExecutors.post(() -> {
            presenter.view.showCallLogs(calls);
            presenter.loading = false;
        });
    }
}

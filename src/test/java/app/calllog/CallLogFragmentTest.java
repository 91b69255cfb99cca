/*
 * Robolectric tests of the call log screen inside HomePageActivity, backed by a stub call log
 * provider registered for each test. They cover ordering by date, the fallback to the number,
 * dialling on a tap, and reloading on the bus event. They also cover the empty layout when
 * permission is refused and then granted. Every step that starts a load must call settle, because
 * the load runs on the shared background executor and reports back through the main looper.
 */
package app.calllog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.CallLog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hwangjr.rxbus.RxBus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import adapter.CallLogAdapter;
import common.AppExecutors;
import host.CallLogStubProvider;

import sellaza.call.international.phone.wifi.calling.Home.HomePageActivity;
import sellaza.call.international.phone.wifi.calling.R;

@RunWith(RobolectricTestRunner.class)
public class CallLogFragmentTest {

    @Before
    public void setUp() {
        // Registered under the real call log authority, so the app's queries on
        // CallLog.Calls.CONTENT_URI reach the stub.
        Robolectric.setupContentProvider(CallLogStubProvider.class, CallLog.AUTHORITY);
    }

    private static void addCall(String number, String name, long date) {
        ContentValues values = new ContentValues();
        values.put(CallLog.Calls.NUMBER, number);
        values.put(CallLog.Calls.CACHED_NAME, name);
        values.put(CallLog.Calls.DATE, date);
        RuntimeEnvironment.getApplication().getContentResolver().insert(CallLog.Calls.CONTENT_URI, values);
    }

    /** Lets the bus, the background load and its hand-back to the main thread finish. */
    private static void settle() throws Exception {
        // Idle first so pending posts and transactions start the load. Then wait on the
        // single-thread executor, where the empty task finishes only after earlier ones. Idle
        // again to run the posted view update.
        shadowOf(Looper.getMainLooper()).idle();
        AppExecutors.ioExecutor.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static CallLogFragment start() throws Exception {
        HomePageActivity activity = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        settle();
        return (CallLogFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void listsCallsNewestFirstReloadsOnTheEventAndDialsATappedRow() throws Exception {
        // Dates are inserted out of order, so the assertions below prove the descending sort:
        // 3000, then 2000, then 1000.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALL_LOG);
        addCall("111", "Ann", 1000);
        addCall("333", null, 3000);
        addCall("222", "Bob", 2000);
        CallLogFragment fragment = start();
        RecyclerView list = fragment.binding.recyclerView;
        CallLogAdapter adapter = (CallLogAdapter) list.getAdapter();
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, fragment.binding.emptyLayout.getVisibility());
        assertEquals(3, adapter.items.size());
        assertEquals("333", adapter.items.get(0).getNumber());
        assertEquals("Bob", adapter.items.get(1).getName());
        assertEquals("111", adapter.items.get(2).getNumber());

        // Measured and laid out by hand so the RecyclerView creates its child rows; without this,
        // getChildAt returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        View unnamed = list.getChildAt(0);
        // Row 0 is the call with no name, so its name view shows the number.
        assertEquals("333", ((TextView) unnamed.findViewById(R.id.name)).getText().toString());
        unnamed.performClick();
        Intent dial = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:333", dial.getDataString());

        addCall("444", "Cy", 4000);
        // Posts the same tag the activity posts after a grant, with a different payload. The call
        // added just before, dated 4000, then sorts first.
        RxBus.get().post("CALL_HISTORY_NOTIFICATION", "reload");
        settle();
        assertEquals(4, adapter.items.size());
        assertEquals("444", adapter.items.get(0).getNumber());
    }

    @Test
    public void refusedPermissionShowsTheEmptyLayoutUntilGranted() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_CALL_LOG);
        addCall("111", "Ann", 1000);
        CallLogFragment fragment = start();
        assertEquals(View.VISIBLE, fragment.binding.emptyLayout.getVisibility());
        assertEquals(View.GONE, fragment.binding.recyclerView.getVisibility());
        assertEquals(0, ((CallLogAdapter) fragment.binding.recyclerView.getAdapter()).items.size());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALL_LOG);
        // Request code 1 matches the activity's CALL_LOG_REQUEST, so the grant takes the path that
        // posts the reload event.
        fragment.requireActivity().onRequestPermissionsResult(1,
                new String[]{Manifest.permission.READ_CALL_LOG}, new int[]{PackageManager.PERMISSION_GRANTED});
        settle();
        assertEquals(View.VISIBLE, fragment.binding.recyclerView.getVisibility());
    }
}

/*
 * Checks that the home screen opens on the call log, and that its country control swaps the
 * container's fragment for the country list.
 */
package sellaza.call.international.phone.wifi.calling.Home;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.calllog.CallLogFragment;
import app.country.CountryListFragment;

import sellaza.call.international.phone.wifi.calling.R;

@RunWith(RobolectricTestRunner.class)
public class HomePageActivityTest {

    @Test
    public void startsOnTheCallLogAndItsControlOpensTheCountryList() {
        HomePageActivity activity = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        FragmentManager fragments = activity.getSupportFragmentManager();
        assertTrue(fragments.findFragmentById(R.id.container) instanceof CallLogFragment);

        // The click commits a fragment transaction that runs later on the main thread. Idling the
        // looper applies it, and without that the container would still hold the call log.
        activity.findViewById(R.id.countryButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fragments.findFragmentById(R.id.container) instanceof CountryListFragment);
    }
}

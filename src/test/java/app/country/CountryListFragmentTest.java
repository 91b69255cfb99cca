/*
 * Robolectric tests of the country list, reached through HomePageActivity's country button. They
 * cover the full listing, search by name or by code, clearing with the clear mark, picking a
 * country and going back. They also check SpellUtils initials and ClickThrottle with its default
 * delay.
 */
package app.country;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.calllog.CallLogFragment;
import base.CountryRepository;
import spell.SpellUtils;
import ui.ClickThrottle;

import sellaza.call.international.phone.wifi.calling.BeanDemo.CountryBeanKotlin;
import sellaza.call.international.phone.wifi.calling.Home.HomePageActivity;
import sellaza.call.international.phone.wifi.calling.R;

@RunWith(RobolectricTestRunner.class)
public class CountryListFragmentTest {

    private static List<String> names(CountryListFragment fragment) {
        List<String> names = new ArrayList<>();
        for (CountryBeanKotlin country : fragment.adapter.countries) {
            names.add(country.getCountry());
        }
        return names;
    }

    /**
     * Idling runs the replace transaction the button queued, so the container then holds the list
     * fragment.
     */
    private static CountryListFragment open(HomePageActivity activity) {
        activity.findViewById(R.id.countryButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (CountryListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void searchesClearsPicksAndGoesBack() {
        HomePageActivity activity = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        CountryListFragment fragment = open(activity);
        List<String> all = names(fragment);
        // The full list matches the repository's size, so nothing is filtered before any text is
        // typed.
        assertEquals(CountryRepository.shared.countries.size(), all.size());
        assertEquals("Afghanistan", all.get(0));
        assertEquals("Zimbabwe", all.get(all.size() - 1));

        fragment.binding.searchEditText.setText("jap");
        assertEquals(List.of("Japan"), names(fragment));
        // Digits match codes too, so two countries come back, in list order.
        fragment.binding.searchEditText.setText("81");
        assertEquals(List.of("Japan", "Serbia"), names(fragment));
        fragment.binding.searchEditText.setText("zzz");
        assertTrue(names(fragment).isEmpty());

        View box = fragment.binding.searchEditText;
        // An ACTION_UP two pixels from the right edge lands in the clear mark's area, which
        // empties the box and restores the full list.
        box.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, box.getWidth() - 2, 5, 0));
        assertEquals(all, names(fragment));

        fragment.binding.searchEditText.setText("jap");
        RecyclerView list = fragment.binding.recyclerView;
        // Layout is forced so the single filtered row exists to be clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // showCountry writes the name, a space, a plus sign and the code.
        assertEquals("Japan +81", ((Button) activity.findViewById(R.id.countryButton)).getText().toString());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof CallLogFragment);

        // A fresh list opened from the button; tapping the back image pops it and leaves the call
        // log.
        open(activity).binding.toolbar.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof CallLogFragment);
    }

    @Test
    public void firstSpellTakesEachChineseCharactersFirstPinyinLetter() {
        assertEquals("zgJapan 81", SpellUtils.getFirstSpell("中国Japan 81"));
    }

    @Test
    public void throttleIgnoresClicksWithinTheDefaultDelay() {
        View view = new View(RuntimeEnvironment.getApplication());
        int[] runs = {0};
        // Mask 1 replaces the passed delay of 0 with DEFAULT_DELAY, so the second immediate click
        // is dropped.
        ClickThrottle.setThrottledClick(view, 0, v -> runs[0]++, 1);
        view.performClick();
        view.performClick();
        assertEquals(1, runs[0]);
        // Advancing the clock by the full delay makes now - last equal to wait, which passes the
        // >= check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ClickThrottle.DEFAULT_DELAY));
        view.performClick();
        assertEquals(2, runs[0]);
    }
}

/*
 * Loads the country list from a raw resource into one singleton for the whole process. Later calls
 * return at once because the list is already filled. load is synchronized, so two first calls
 * never read the file twice.
 */
package base;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import sellaza.call.international.phone.wifi.calling.BeanDemo.CountryBeanKotlin;
import sellaza.call.international.phone.wifi.calling.R;

/** Every country with its dialling code, read once from res/raw/countries (name,code a line). */
public final class CountryRepository {
    public static final CountryRepository shared = new CountryRepository();

    public final ArrayList<CountryBeanKotlin> countries = new ArrayList<>();

    private CountryRepository() {
    }

    public synchronized void load(Context context) {
        if (!countries.isEmpty()) {
            return;
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getResources().openRawResource(R.raw.countries), StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                int comma = line.lastIndexOf(',');
                // Each line is split at its last comma. A line such as Japan,81 gives Japan and
                // 81. comma > 0 skips lines with no comma or with an empty name.
                if (comma > 0) {
                    countries.add(new CountryBeanKotlin(line.substring(0, comma), line.substring(comma + 1)));
                }
            }
        } catch (IOException e) {
            // Wrapped because load declares no checked exceptions. Rows read before the failure
            // stay in the list, and later loads then return early.
            throw new UncheckedIOException(e);
        }
    }
}

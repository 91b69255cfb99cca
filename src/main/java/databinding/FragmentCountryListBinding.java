/*
 * Holds the views of the country list screen. The toolbar ImageView acts as the back control, as
 * the tests show. searchEditText is the filter box whose text narrows the list, and recyclerView
 * shows the countries that match. The instance is built per view and read by the fragment and by
 * the tests.
 */
package databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import sellaza.call.international.phone.wifi.calling.CustomViewDemo.ClearEditText;

/** The views of fragment_countrylistfragment. */
public final class FragmentCountryListBinding {
    public final ConstraintLayout rootView;
    public final ImageView toolbar;
    public final ClearEditText searchEditText;
    public final RecyclerView recyclerView;
    public final ConstraintLayout main;

    public FragmentCountryListBinding(ConstraintLayout rootView, ImageView toolbar,
            ClearEditText searchEditText, RecyclerView recyclerView, ConstraintLayout main) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.searchEditText = searchEditText;
        this.recyclerView = recyclerView;
        this.main = main;
    }
}

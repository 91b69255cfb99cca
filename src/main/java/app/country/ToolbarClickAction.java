/*
 * Click handler for the country list's back image. Popping the parent fragment manager's back
 * stack returns to whatever the list replaced.
 */
package app.country;

import android.view.View;

/** The back image: closes the country list. */
public final class ToolbarClickAction implements View.OnClickListener {
    private final CountryListFragment fragment;

    public ToolbarClickAction(CountryListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.getParentFragmentManager().popBackStack();
    }
}

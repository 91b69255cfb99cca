/*
 * Runs when a country row is tapped. It writes the country onto the home screen's country button,
 * then pops the back stack to leave the list. The cast works only while the list is hosted by
 * HomePageActivity.
 */
package home;

import app.country.CountryListFragment;

import sellaza.call.international.phone.wifi.calling.BeanDemo.CountryBeanKotlin;
import sellaza.call.international.phone.wifi.calling.Home.HomePageActivity;

/** Hands the tapped country to the home screen and closes the list. */
public final class CountryClickListener {
    private final CountryListFragment fragment;

    public CountryClickListener(CountryListFragment fragment) {
        this.fragment = fragment;
    }

    public void onItemClick(CountryBeanKotlin country) {
        ((HomePageActivity) fragment.requireActivity()).showCountry(country);
        fragment.getParentFragmentManager().popBackStack();
    }
}

/*
 * Compares names without regard to case. Any order other than 1 negates the result, so Japan
 * against serbia is negative for 1 and positive otherwise.
 */
package sort;

import java.util.Comparator;

import sellaza.call.international.phone.wifi.calling.BeanDemo.CountryBeanKotlin;

/** Orders countries by name: ascending for 1, descending otherwise. */
public final class CountryComparator implements Comparator<CountryBeanKotlin> {
    private final int order;

    public CountryComparator(int order) {
        this.order = order;
    }

    @Override
    public int compare(CountryBeanKotlin first, CountryBeanKotlin second) {
        int byName = first.getCountry().compareToIgnoreCase(second.getCountry());
        return order == 1 ? byName : -byName;
    }
}

/*
 * Shows a searchable list of countries. onCreateView inflates the layout and builds the binding.
 * onViewCreated wires a vertical RecyclerView to a CountryAdapter, shows every country by
 * filtering with an empty query, and hooks up the toolbar click and the search field. Each text
 * change goes through SearchTextWatcher to filterCountries, which rebuilds filteredCountries from
 * CountryRepository.shared.countries, sorts it, and copies it into the adapter's list.
 * filterCountries expects onViewCreated to have created filteredCountries first.
 */
package app.country;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import home.CountryClickListener;

import adapter.CountryAdapter;

import java.util.ArrayList;
import java.util.Collections;

import spell.SpellUtils;

import common.BaseFragment;
import base.CountryRepository;

import databinding.FragmentCountryListBinding;

import sort.CountryComparator;

import kotlin.text.StringsKt;

import ui.ClickThrottle;

import sellaza.call.international.phone.wifi.calling.R;
import sellaza.call.international.phone.wifi.calling.BeanDemo.CountryBeanKotlin;
import sellaza.call.international.phone.wifi.calling.CustomViewDemo.ClearEditText;

public final class CountryListFragment extends BaseFragment {

    /**
     * Assigned only by onCreateView, and only when all four child views were found.
     */
    public FragmentCountryListBinding binding;
    public CountryAdapter adapter;

    /**
     * Holds the latest filter result; the adapter is built with this list, and every filter run
     * also copies it into adapter.countries.
     */
    public ArrayList<CountryBeanKotlin> filteredCountries;
    /**
     * Method to filter the list of countries based on the search query.
     */
    public final void filterCountries(String query) {
        // If the repository list is null, nothing below runs and the adapter keeps whatever it
        // showed before.
        ArrayList<CountryBeanKotlin> allCountries = CountryRepository.shared.countries; // 获取所有国家列表

        if (allCountries != null) {
            // A null or empty query restores the full, unfiltered list.
            if (query == null || query.length() == 0) {
                if (filteredCountries != null) {
                    filteredCountries.clear();
                }
                if (filteredCountries != null) {
                    filteredCountries.addAll(allCountries);
                }
            } else {
                if (filteredCountries != null) {
                    filteredCountries.clear();
                }
                for (CountryBeanKotlin countryBean : allCountries) {
                    String countryName = countryBean.getCountry();
                    String countryCode = countryBean.getCode();

                    // Every check here is case-sensitive, because each ignoreCase flag is false.
                    // For example, "ina" matches the name "China" but "china" does not. The lower-
                    // and upper-case copies of the first-spell string widen the prefix match: if
                    // getFirstSpell gives "Ab", then "ab" matches through the lower-case copy and
                    // "AB" through the upper-case copy. The same checks are repeated for the
                    // country code.
                    boolean matchesQuery = StringsKt.indexOf(countryName, query, DEFAULT_INDEX, false) != -1 ||
                            StringsKt.startsWith(SpellUtils.getFirstSpell(countryName), query, false) ||
                            StringsKt.startsWith(SpellUtils.getFirstSpell(countryName).toLowerCase(), query, false) ||
                            StringsKt.startsWith(SpellUtils.getFirstSpell(countryName).toUpperCase(), query, false) ||
                            StringsKt.indexOf(countryCode, query, DEFAULT_INDEX, false) != -1 ||
                            StringsKt.startsWith(SpellUtils.getFirstSpell(countryCode), query, false) ||
                            StringsKt.startsWith(SpellUtils.getFirstSpell(countryCode).toLowerCase(), query, false) ||
                            StringsKt.startsWith(SpellUtils.getFirstSpell(countryCode).toUpperCase(), query, false);

                    if (matchesQuery) {
                        if (filteredCountries != null) {
                            filteredCountries.add(countryBean);
                        }
                    }
                }
            }

            // Sorting runs after every filter, so the shown order comes from CountryComparator and
            // not from the repository order.
            Collections.sort(filteredCountries, new CountryComparator(1));

            if (adapter != null) {
                // 更新 Adapter 中国家列表的数据
                // The adapter's list is replaced wholesale, and a full refresh follows because any
                // row may have changed.
                adapter.countries.clear();
                adapter.countries.addAll(filteredCountries);
                adapter.notifyDataSetChanged(); // 调用通知数据更改的方法
            }
        }
    }

    @Override
    public @NonNull View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_countrylistfragment, container, false);

        // id always holds the view currently being looked up, so the exception below names the
        // first missing view. For example, if the toolbar is found but the search field is not,
        // the message names R.id.searchEditText.
        int id = R.id.toolbar;
        ImageView toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);

        if (toolbar != null) {
            id = R.id.searchEditText;
            ClearEditText searchEditText = ViewBindings.findChildViewById(view, R.id.searchEditText);
            if (searchEditText != null) {
                id = R.id.recyclerView;
                RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerView);

                if (recyclerView != null) {
                    id = R.id.main;
                    ConstraintLayout contentLayout = ViewBindings.findChildViewById(view, R.id.main);

                    if(contentLayout != null){
                        // The cast requires the layout's root element to be a ConstraintLayout.
                        ConstraintLayout mainLayout = (ConstraintLayout) view;
                        binding = new FragmentCountryListBinding(mainLayout, toolbar, searchEditText, recyclerView,contentLayout);
                        return mainLayout;
                    }

                }
            }
        }
        // Reached only when one of the required child views is absent from the inflated layout.
        String resourceName = view.getResources().getResourceName(id);
        String message = "Missing required view with ID: ".concat(resourceName);
        throw new NullPointerException(message);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Created before the adapter, so the adapter receives this same list instance.
        filteredCountries = new ArrayList();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        FragmentCountryListBinding binding = this.binding;
        if (binding != null) {
            RecyclerView recyclerView = binding.recyclerView;
            if (recyclerView != null) {
                recyclerView.setLayoutManager(layoutManager);
            }

            adapter = new CountryAdapter(getContext(), filteredCountries);
            FragmentCountryListBinding binding2 = this.binding;
            if (binding2 != null) {
                RecyclerView recyclerView2 = binding2.recyclerView;
                if (recyclerView2 != null) {
                    recyclerView2.setAdapter(adapter);
                }
                if (adapter != null) {
                    adapter.itemClickListener = new CountryClickListener(this);
                }
                // An empty query fills the list with every country and sorts it before the first
                // frame.
                filterCountries("");

                FragmentCountryListBinding binding4 = this.binding;
                if (binding4 != null) {
                    ImageView imageView = binding4.toolbar;
                    if (imageView != null) {
                        // The toolbar click is routed through ClickThrottle rather than set
                        // directly on the view.
                        ClickThrottle.setThrottledClick(imageView, 0, new ToolbarClickAction(this), 1);
                    }

                    FragmentCountryListBinding binding5 = this.binding;
                    if (binding5 != null) {
                        EditText editText = binding5.searchEditText;
                        if (editText != null) {
                            // Filtering runs on every keystroke, and each run rebuilds the whole
                            // list.
                            editText.addTextChangedListener(new SearchTextWatcher(this));
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");

        }
    }

    /**
     * Used as the start index for the substring searches, so each search scans from the first
     * character.
     */
    public static final int DEFAULT_INDEX = 0;
}

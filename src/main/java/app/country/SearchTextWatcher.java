package app.country;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Forwards every edit of the search field, insert or delete, to the owning fragment's filter. The
 * before and after callbacks stay empty, so filtering runs once per change.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final CountryListFragment owner;

    public SearchTextWatcher(CountryListFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // No pre-change tasks are needed.
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // This callback is invoked when the text is changed (delete or insert).
        // The CountryListFragment filters countries based on the entered text.
        owner.filterCountries(String.valueOf(charSequence));
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // After-the-fact callback, no actions need to be taken.
    }
}

/*
 * Binds countries into RecyclerView rows that show the name and the code with a plus sign in
 * front, so code 81 reads +81. The adapter copies the list it is given, so later changes to the
 * caller's list never reach the rows. The owner filters by rewriting countries and then notifying.
 * Each bind sets a fresh click handler that passes the bound country to itemClickListener, if one
 * is set.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import home.CountryClickListener;

import sellaza.call.international.phone.wifi.calling.BeanDemo.CountryBeanKotlin;
import sellaza.call.international.phone.wifi.calling.R;

/** Rows of the country list: name and dialling code; a tap hands the country on. */
public final class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.Holder> {
    /** Its own copy: the fragment clears it and refills it from the list it was built with. */
    public final ArrayList<CountryBeanKotlin> countries;
    public CountryClickListener itemClickListener;
    private final Context context;

    public CountryAdapter(Context context, ArrayList<CountryBeanKotlin> countries) {
        this.context = context;
        // Because this is a copy, clearing countries while filtering leaves the source list whole,
        // so it can refill from it.
        this.countries = new ArrayList<>(countries);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_country, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        CountryBeanKotlin country = countries.get(position);
        holder.name.setText(country.getCountry());
        holder.code.setText("+" + country.getCode());
        // While itemClickListener is null, taps are ignored.
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(country);
            }
        });
    }

    @Override
    public int getItemCount() {
        return countries.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView code;

        Holder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            code = view.findViewById(R.id.code);
        }
    }
}

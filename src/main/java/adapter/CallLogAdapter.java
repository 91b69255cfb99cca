/*
 * Binds call log entries into RecyclerView rows. The owner fills the public items list and sets
 * listener. Each bind reads one entry and shows its name, or the number when the name is null or
 * empty. It formats the date with both date and time, and sends a tap on the row to listener with
 * that entry. Holder looks up the two TextViews once per inflated row, so later binds skip
 * findViewById.
 */
package adapter;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.calllog.CallLogAdapterListener;

import sellaza.call.international.phone.wifi.calling.BeanDemo.CallLogBean;
import sellaza.call.international.phone.wifi.calling.R;

/** Rows of the call log: the name, or the number when the log has no name, and the date. */
public final class CallLogAdapter extends RecyclerView.Adapter<CallLogAdapter.Holder> {
    /**
     * Read directly by every bind and by getItemCount; whoever changes it must notify the adapter,
     * because nothing in this class does.
     */
    public final ArrayList<CallLogBean> items = new ArrayList<>();
    public CallLogAdapterListener listener;
    private final Context context;

    public CallLogAdapter(Context context) {
        this.context = context;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_call_log, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        CallLogBean call = items.get(position);
        String name = call.getName();
        holder.name.setText(name == null || name.isEmpty() ? call.getNumber() : name);
        holder.date.setText(DateUtils.formatDateTime(context, call.getDate(),
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME));
        // The lambda captures this bind's entry, so a recycled row always reports the call it
        // currently shows; with a null listener a tap does nothing.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(call);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView date;

        Holder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            date = view.findViewById(R.id.date);
        }
    }
}

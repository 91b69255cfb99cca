/*
 * Displays a list of CallLogBean entries in a RecyclerView and switches to an empty layout when
 * the list has none. onCreate creates the presenter, onCreateView inflates the layout and builds
 * the binding, and onViewCreated attaches a CallLogAdapter, empties it and asks the presenter to
 * load. The presenter answers through showCallLogs or refresh. A bus event tagged
 * CALL_HISTORY_NOTIFICATION starts another load.
 */
package app.calllog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import adapter.CallLogAdapter;

import java.util.ArrayList;

import common.BaseFragment;

import sellaza.call.international.phone.wifi.calling.BeanDemo.CallLogBean;
import sellaza.call.international.phone.wifi.calling.R;

import databinding.FragmentCallLogBinding;

public final class CallLogFragment extends BaseFragment implements CallLogView {

    /**
     * Set only in onCreateView; showCallLogs, refresh and onViewCreated read it without a null
     * check, so they must not run before onCreateView.
     */
    public FragmentCallLogBinding binding;

    public CallLogPresenter presenter;

    @Override
    public void showCallLogs(ArrayList<CallLogBean> contacts) {
        RecyclerView.Adapter adapter;
        RecyclerView recyclerView = binding.recyclerView;
        // Does nothing until onViewCreated has set the adapter. An empty list hides the list and
        // shows the empty layout.
        if (recyclerView != null && (adapter = recyclerView.getAdapter()) != null) {
            if (!contacts.isEmpty()) {
                recyclerView.setVisibility(View.VISIBLE);
                binding.emptyLayout.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.GONE);
                binding.emptyLayout.setVisibility(View.VISIBLE);
            }
            // The cast relies on the adapter being the CallLogAdapter installed in onViewCreated.
            CallLogAdapter callLogAdapter = (CallLogAdapter) adapter;
            // Clearing first replaces the rows rather than appending, so repeated loads do not
            // duplicate entries.
            callLogAdapter.items.clear();
            callLogAdapter.items.addAll(contacts);
            callLogAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void refresh() {
        RecyclerView.Adapter adapter;
        RecyclerView recyclerView = binding.recyclerView;
        if (recyclerView != null && (adapter = recyclerView.getAdapter()) != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        presenter = new CallLogPresenterImpl(this);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment returns root itself and the container
        // attaches it.
        View root = layoutInflater.inflate(R.layout.fragment_call_log, viewGroup, false);
        // i always holds the ID being looked up, so the exception below names the first view that
        // was not found.
        int i = R.id.emptyLayout;
        LinearLayout linearLayout = ViewBindings.findChildViewById(root, i);
        if (linearLayout != null) {
            i = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(root, i);
            if (recyclerView != null) {
                i = R.id.redacted;
                ImageView imageView = ViewBindings.findChildViewById(root, i);
                if (imageView != null) {
                    binding = new FragmentCallLogBinding((ConstraintLayout) root, linearLayout, recyclerView, imageView);
                    return root;

                }
            }
        }
        // For example, if emptyLayout exists but recyclerView does not, i is R.id.recyclerView and
        // the message names that resource.
        String resourceName = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = binding.recyclerView;
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        CallLogAdapter adapter = new CallLogAdapter(getContext());
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }
        // Starts the adapter with no rows; the empty layout's visibility stays as inflated until
        // the first showCallLogs call.
        ArrayList data = new ArrayList<CallLogBean>();
        adapter.items.clear();
        adapter.items.addAll(data);
        adapter.notifyDataSetChanged();
        // Ignored by the presenter if a load is already in progress.
        presenter.load();
        adapter.listener = new CallLogAdapterListener(this);
    }

    /**
     * Delivered on the main thread; the event string is unused and only triggers a reload.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {@Tag("CALL_HISTORY_NOTIFICATION")})
    public final void setCallData(String event) {
        presenter.load();
    }

}

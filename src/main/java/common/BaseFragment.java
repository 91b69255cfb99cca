/*
 * Ties RxBus registration to the fragment's create and destroy, so its annotated subscribers
 * receive posts only between those two calls; unregistering comes before super.onDestroy.
 */
package common;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.hwangjr.rxbus.RxBus;

/** Registers each fragment on the bus while it exists, so its subscriptions are reached. */
public class BaseFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RxBus.get().register(this);
    }

    @Override
    public void onDestroy() {
        RxBus.get().unregister(this);
        super.onDestroy();
    }
}

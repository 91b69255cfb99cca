/*
 * Turns a tapped call log entry into an ACTION_DIAL intent for a tel: URI of its number and starts
 * it from the owning fragment, so the dialer opens with the number already entered instead of
 * placing the call.
 */
package app.calllog;

import android.content.Intent;
import android.net.Uri;

import sellaza.call.international.phone.wifi.calling.BeanDemo.CallLogBean;

/** A tap on a call log row opens the dialer with that row's number. */
public final class CallLogAdapterListener {
    private final CallLogFragment fragment;

    public CallLogAdapterListener(CallLogFragment fragment) {
        this.fragment = fragment;
    }

    public void onItemClick(CallLogBean call) {
        fragment.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + call.getNumber())));
    }
}

/*
 * Holds the views of the call log screen after inflation. As the tests check, emptyLayout and
 * recyclerView take turns being visible, depending on whether any calls were loaded.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** The views of fragment_call_log. */
public final class FragmentCallLogBinding {
    public final ConstraintLayout rootView;
    public final LinearLayout emptyLayout;
    public final RecyclerView recyclerView;
    public final ImageView redacted;

    public FragmentCallLogBinding(ConstraintLayout rootView, LinearLayout emptyLayout,
            RecyclerView recyclerView, ImageView redacted) {
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.redacted = redacted;
    }
}

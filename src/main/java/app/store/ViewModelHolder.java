package app.store;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.LifecycleOwner;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public abstract class ViewModelHolder {

    /**
     * Creates a new instance of the ViewModelHolder using the provided component and view model
     * store.
     */
    public static <T extends LifecycleOwner & ViewModelStoreOwner> ViewModelHolder create(
            T component) {
        // The holder is built from the component together with that same component's view model
        // store, so the two always come from one owner.
        return new ViewModelHolderImpl(component,
                component.getViewModelStore());
    }

    /** Deprecated method for dumping state. */
    @Deprecated
    public abstract void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);

    public interface Callback<D> {}
}

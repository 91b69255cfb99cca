/*
 * Pairs one LifecycleOwner with its ViewModelStore. When dumped, it writes each of them on its own
 * line after the given prefix. With a prefix of two spaces, the lines read two spaces, then owner:
 * and store: with their toString values.
 */
package app.store;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/** The holder of one owner and its ViewModelStore. */
public final class ViewModelHolderImpl extends ViewModelHolder {
    private final LifecycleOwner owner;
    private final ViewModelStore store;

    public ViewModelHolderImpl(LifecycleOwner owner, ViewModelStore store) {
        this.owner = owner;
        this.store = store;
    }

    @Override
    @Deprecated
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        writer.print(prefix);
        writer.println("owner: " + owner);
        writer.print(prefix);
        writer.println("store: " + store);
    }
}

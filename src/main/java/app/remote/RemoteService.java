/*
 * Follows the AIDL binder pattern for an interface with no methods. Stub is the local object and
 * registers itself under DESCRIPTOR. asInterface returns that object directly when the binder
 * lives in this process. Otherwise it wraps the binder in Proxy, which only hands the binder back.
 */
package app.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** A service reached through a binder, local or in another process. */
public interface RemoteService extends IInterface {

    abstract class Stub extends Binder implements RemoteService {
        /**
         * Both sides must use the same descriptor, or queryLocalInterface finds nothing and every
         * binder gets wrapped in a Proxy.
         */
        public static final String DESCRIPTOR = "app.remote.RemoteService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static RemoteService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof RemoteService) {
                return (RemoteService) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        private static final class Proxy implements RemoteService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}

/*
 * Declares a Binder interface with two calls and a client-side Proxy that marshals each call into
 * a Parcel, sends it to a remote binder and reads back a boolean. Both calls write the same
 * interface token first, then their argument, transact synchronously, rethrow any remote exception
 * through readException, and treat any nonzero reply int as true.
 */
package customtabs;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ICustomTabsService extends IInterface {
    boolean warmup(long flags) throws RemoteException;

    boolean newSession(SessionCallback callback) throws RemoteException;

    abstract class Stub extends Binder implements ICustomTabsService {
        public static final int BASE_VALUE = 0;

        public static class Proxy implements ICustomTabsService {
            /**
             * The binder every call is sent through, and what asBinder returns.
             */
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }


            @Override
            public boolean warmup(long flags) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean result = false;
                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    data.writeLong(flags);
                    // Code 2 with flag 0 is a synchronous call that waits for the reply.
                    remote.transact(2, data, reply, 0);
                    reply.readException();
                    if (reply.readInt() != 0) {
                        result = true;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public boolean newSession(SessionCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean result = false;
                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // Written as a binder after a cast to SessionCallback.Stub, so any other
                    // implementation fails the cast.
                    data.writeStrongBinder((SessionCallback.Stub) callback);
                    // Code 3 tells this call apart from warmup's code 2 on the receiving side.
                    remote.transact(3, data, reply, 0);
                    reply.readException();
                    if (reply.readInt() != 0) {
                        result = true;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}

/*
 * Binder client interface for a remote open-ID service. Stub.asInterface returns the in-process
 * implementation when the binder has one. Otherwise it wraps the binder in Proxy2, which sends
 * getOpenId calls over Binder IPC.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OpenIdService extends IInterface {

    abstract class Stub extends Binder implements OpenIdService {

        /**
         * queryLocalInterface returns a non-null object only when the implementation lives in the
         * caller's process. A remote binder is wrapped in a new proxy on each call.
         */
        public static OpenIdService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface binder2 = binder.queryLocalInterface("com.heytap.openid.IOpenID");

            return binder2 != null && binder2 instanceof OpenIdService
                    ? (OpenIdService) binder2
                    : new Proxy2(binder);
        }

        public static class Proxy2 implements OpenIdService {

            public IBinder remote;

            public Proxy2(IBinder binder) {
                remote = binder;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            /**
             * The descriptor token and then the three strings must be written in this order for
             * the service to read them. The call uses transaction code 1 with flag 0, which makes
             * it synchronous. readException rethrows an error raised by the service, and finally
             * recycles both parcels on success and failure alike.
             */
            public String getOpenId(String pkg, String md5, String token) throws RemoteException {
                Parcel request = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                String result = "";

                try {
                    request.writeInterfaceToken("com.heytap.openid.IOpenID");
                    request.writeString(pkg);
                    request.writeString(md5);
                    request.writeString(token);
                    remote.transact(1, request, reply, 0);
                    reply.readException();
                    result = reply.readString();
                } finally {
                    reply.recycle();
                    request.recycle();
                }

                return result;
            }
        }
    }
}

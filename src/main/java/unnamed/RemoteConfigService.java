/*
 * Defines a Binder IPC contract with five calls that return strings or a flag, some of them taking
 * a string key. The Stub is the receiving side: it reads each incoming transaction code and its
 * arguments from a Parcel, calls the matching abstract method and writes the reply. Proxy2 is the
 * calling side: it writes an interface token and the arguments, sends the matching code over the
 * remote IBinder and reads the reply. The two sides must agree on the codes and on the exact order
 * in which values are written and read.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface RemoteConfigService extends IInterface {
    public abstract static class Stub extends Binder implements RemoteConfigService {

        /**
         * Returns null for a null binder. A local object from the same process that implements
         * this interface is returned directly, so no parceling happens; any other binder is
         * wrapped in a Proxy2.
         */
        public static RemoteConfigService asInterface(IBinder iBinder) {
            IInterface queryLocalInterface;
            if (iBinder == null) {
                return null;
            }
            queryLocalInterface = iBinder.queryLocalInterface(decodeString("", 12));
            if (queryLocalInterface != null && (queryLocalInterface instanceof RemoteConfigService)) {
                return (RemoteConfigService)queryLocalInterface;
            }
            
            return new Proxy2(iBinder);
        }

        public static RemoteConfigService getDefaultImpl() {
            return null;
        }

        /**
         * Codes 1 to 5 map to getConfigValue, getStatus, isAvailable, lookup and resolve. Each
         * checks the caller's interface token, runs the method, then writes a no-exception marker
         * before the result.
         */
        @Override
        public boolean onTransact(int n, Parcel parcel, Parcel parcel2, int flags) throws RemoteException {
            String descriptor = decodeString("", 15);
            String value = "";
            String value2;
            switch (n) {
                case 5:
                    parcel.enforceInterface(descriptor);
                    value = parcel.readString();
                    value2 = this.resolve(value);
                    parcel2.writeNoException();
                    parcel2.writeString(value2);
                    return true;
                case 4:
                
                    parcel.enforceInterface(descriptor);
                    value = parcel.readString();
                    value2 = this.lookup(value);
                    parcel2.writeNoException();
                    parcel2.writeString(value2);
                    return true;
                case 3:
                    parcel.enforceInterface(descriptor);
                    // The boolean is sent as the int 1 or 0, and the proxy reads any nonzero value
                    // as true.
                    int i = this.isAvailable() ? 1 : 0;
                    parcel2.writeNoException();
                    parcel2.writeInt(i);
                    return true;
                case 2:
                    parcel.enforceInterface(descriptor);
                    value = this.getStatus();
                    parcel2.writeNoException();
                    parcel2.writeString(value);
                    return true;
                case 1:

                    parcel.enforceInterface(descriptor);
                    value = this.getConfigValue();
                    parcel2.writeNoException();
                    parcel2.writeString(value);
                    return true;
                // This value is Binder's INTERFACE_TRANSACTION; the reply is only the descriptor
                // string, and no token check is made.
                case 1598968902:
                    parcel2.writeString(descriptor);
                    return true;
            }
           
            // Codes not handled here fall through to Binder's default handling.
            return super.onTransact(n, parcel, parcel2, flags);
        }

        /**
         * Turns each pair of input characters into one byte, XORs the first byte with a constant
         * and each later byte with the byte before it and a value derived from key, then builds a
         * String. Any exception is printed and gives "".
         */
        private static String decodeString(String originallyHidden, int key) {
            try {
                char[] c = originallyHidden.toCharArray();
                int len = originallyHidden.length() / 2;
                byte[] b = new byte[len];
                String v = "";
                for (int n = 0; n < len; n++) {
                    b[n] |= v.indexOf(c[2 * n]) << 4;
                    b[n] |= v.indexOf(c[2 * n + 1]);
                }
                byte p = (byte) (key ^ 2);
                b[0] ^= 16;
                for (int n = 1; n < len; n++) {
                    b[n] = (byte) (b[n - 1] ^ b[n] ^ p);
                }
                return new String(b, v);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "";
        }
        static {
            decodeString("", 92);
        }

        /**
         * Client-side implementation; every call blocks until the remote side replies, because
         * transact is called with flags 0.
         */
        public static final class Proxy2 implements RemoteConfigService {

            private IBinder remote;

            public Proxy2(IBinder iBinder) {
                this.remote = iBinder;
            }

            /**
             * Same scheme as Stub.decodeString but with different constants; errors give "".
             */
            private static String decodeString(String originallyHidden, int key) {
                try {
                    char[] c = originallyHidden.toCharArray();
                    int len = originallyHidden.length() / 2;
                    byte[] b = new byte[len];
                    String v = "";
                    for (int n = 0; n < len; n++) {
                        b[n] |= v.indexOf(c[2 * n]) << 4;
                        b[n] |= v.indexOf(c[2 * n + 1]);
                    }
                    byte p = (byte) (key ^ 7);
                    b[0] ^= 58;
                    for (int n = 1; n < len; n++) {
                        b[n] = (byte) (b[n - 1] ^ b[n] ^ p);
                    }
                    return new String(b, v);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return "";
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            /**
             * Request and reply Parcels come from the pool and go back to it in finally, even when
             * the call throws.
             */
            @Override
            public final String getConfigValue() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(decodeString("",96));
                    boolean b = this.remote.transact(1, obtain, obtain2, 0);
                    // When transact reports the code was not handled and getDefaultImpl gives an
                    // object, the call goes to that object instead.
                    if (!b && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getConfigValue();
                    }
                    // Rethrows an exception that the remote side wrote into the reply, before the
                    // result is read.
                    obtain2.readException();

                    return obtain2.readString();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public final String getStatus() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(decodeString("",83));
                    if (!this.remote.transact(2, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getStatus();
                    }
                    obtain2.readException();
                    return obtain2.readString();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public final boolean isAvailable() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(decodeString("",113));
                    boolean b = true;
                    if (!this.remote.transact(3, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().isAvailable();
                    }
                    obtain2.readException();
                    b = (obtain2.readInt() != 0);
                    return b;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public final String lookup(String key) throws RemoteException {
                Parcel o = Parcel.obtain();
                Parcel c = Parcel.obtain();
                try {
                    o.writeInterfaceToken(decodeString("",101));
                    o.writeString(key);
                    boolean b = remote.transact(4, o, c, 0);
                    if (!b && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().lookup(key);
                    }
                    c.readException();
                    return c.readString();
                } finally {
                    c.recycle();
                    o.recycle();
                }
            }

            @Override
            public final String resolve(String key) throws RemoteException {
                Parcel o = Parcel.obtain();
                Parcel c = Parcel.obtain();
                try {
                    o.writeInterfaceToken(decodeString("",62));
                    o.writeString(key);
                    if (!remote.transact(5, o, c, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().resolve(key);
                    }
                    c.readException();
                    return c.readString();
                } finally {
                    c.recycle();
                    o.recycle();
                }
            }
        }
    }

    String getConfigValue() throws RemoteException;

    String getStatus() throws RemoteException;

    boolean isAvailable() throws RemoteException;

    String lookup(String key) throws RemoteException;

    String resolve(String key) throws RemoteException;
}

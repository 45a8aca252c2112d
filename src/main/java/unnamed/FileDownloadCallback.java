/*
 * A Binder IPC contract that a download service uses to push MessageSnapshot state to a client.
 * Stub is the receiving side: onTransact checks the interface token, reads a presence flag and the
 * parcelled snapshot, then calls onSnapshot. Proxy2 is the calling side: it writes the same token,
 * flag and snapshot in the same order and sends them as a one-way transaction. asInterface returns
 * the local object when the binder belongs to this process, and otherwise wraps the binder in
 * Proxy2.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.liulishuo.filedownloader.message.MessageSnapshot;

/**
 * 文件下载的服务端回调接口，注意oneway ，不支持调用堵塞
 */
public interface FileDownloadCallback extends IInterface {
    /**
     *
     * @param snapshot the download state's snapshot.
     * @throws RemoteException while another process was killed when ipc communicating.
     */
    void onSnapshot(MessageSnapshot snapshot) throws RemoteException;

    public static abstract class Stub extends Binder implements FileDownloadCallback  {
        private static final String DESCRIPTOR = "com.liulishuo.filedownloader.i.IFileDownloadIPCCallback";

        public Stub() {
            // Registering the descriptor lets queryLocalInterface in the same process return this
            // object instead of a proxy.
            this.attachInterface(this , "com.liulishuo.filedownloader.i.IFileDownloadIPCCallback");
        }

        public static FileDownloadCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface("com.liulishuo.filedownloader.i.IFileDownloadIPCCallback");
            // In-process callers get the object directly, so no parcelling happens for them.
            return (iin != null && iin instanceof FileDownloadCallback) ? (FileDownloadCallback) iin : new Stub.Proxy2(obj);
        }

        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString("com.liulishuo.filedownloader.i.IFileDownloadIPCCallback");
                    return true;
                }
                case TRANSACTION_onSnapshot: {
                    data.enforceInterface("com.liulishuo.filedownloader.i.IFileDownloadIPCCallback");
                    MessageSnapshot _arg0;
                    // A 0 flag stands for a null snapshot; this read order must match what
                    // Proxy2.onSnapshot writes.
                    if ((0 != data.readInt())) {
                        _arg0 = com.liulishuo.filedownloader.message.MessageSnapshot.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.onSnapshot(_arg0);
                    return true;
                }
            }
            // Codes not handled here fall through to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        public static class Proxy2  implements FileDownloadCallback {
            private IBinder remote;

            public Proxy2 (IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            public String getInterfaceDescriptor() {
                return "com.liulishuo.filedownloader.i.IFileDownloadIPCCallback";
            }

            @Override
            public void onSnapshot(MessageSnapshot snapshot) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.liulishuo.filedownloader.i.IFileDownloadIPCCallback");
                    if ((snapshot != null)) {
                        _data.writeInt(1);
                        snapshot.writeToParcel(_data , 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // No reply parcel is passed because FLAG_ONEWAY returns without waiting, so
                    // the receiver cannot block this caller.
                    remote.transact(Stub.TRANSACTION_onSnapshot , _data , null , FLAG_ONEWAY);
                } finally {
                    // Recycling in finally returns the parcel to the pool even when writeToParcel
                    // or transact throws.
                    _data.recycle();
                }
            }
        }

        /**
         * Proxy2 and onTransact both use this code, so they must stay in agreement.
         */
        public final static int TRANSACTION_onSnapshot = 1;
    }

}

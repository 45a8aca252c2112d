package unnamed;

import android.content.Intent;
import android.os.IBinder;

/** The download service's handler: what the service hands on from its own lifecycle. */
public interface ServiceProxy {
    void onStartCommand(Intent intent, int flags, int startId);

    IBinder onBind(Intent intent);

    void onDestroy();
}

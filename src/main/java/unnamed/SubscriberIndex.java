/*
 * EventBus subscriber index that maps subscriber classes to prebuilt descriptions of their event
 * methods, so EventBus can look them up instead of scanning by reflection. The static block
 * registers SplashScreen with one method and MainActivity with six, all delivered on the main
 * thread. Method names come from decoded strings. getSubscriberInfo returns null for any other
 * class.
 */
package unnamed;

import com.syvetor.main.MainActivity;
import com.syvetor.main.view.SplashScreen;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class SubscriberIndex implements SubscriberInfoIndex {
    private static final Map<Class<?>, SubscriberInfo> subscriberInfoMap;

    static {
        subscriberInfoMap = new HashMap<>();

        // The true flag makes EventBus also look up subscriber info for superclasses; the
        // five-argument entries give priority 0 and sticky delivery.
        register(new SimpleSubscriberInfo(SplashScreen.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo(
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                MainEventReceiver.class,
                ThreadMode.MAIN,
                0,
                true
            ),
        }));

        register(new SimpleSubscriberInfo(MainActivity.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo(
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                ConnectEventReceiver.class,
                ThreadMode.MAIN,
                0,
                true
            ),
            new SubscriberMethodInfo(
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                RequestWrapper.class,
                ThreadMode.MAIN
            ),
            new SubscriberMethodInfo(
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                ErrorEventReceiver.class,
                ThreadMode.MAIN,
                0,
                true
            ),
            new SubscriberMethodInfo(
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                CompleteEventReceiver.class,
                ThreadMode.MAIN
            ),
            new SubscriberMethodInfo(
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                EnabledFlag.class,
                ThreadMode.MAIN,
                0,
                true
            ),
            new SubscriberMethodInfo(
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                EmptyMarker2.class,
                ThreadMode.MAIN,
                0,
                true
            ),
        }));

    }

    /**
     * A later registration for the same class replaces the earlier one in the map.
     */
    private static void register(SubscriberInfo info) {
        subscriberInfoMap.put(info.getSubscriberClass(), info);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // A null result for an unregistered class lets EventBus fall back to its own method
        // lookup.
        SubscriberInfo info = subscriberInfoMap.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}

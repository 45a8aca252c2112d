/*
 * Makes a fresh device id on each call by taking the MD5 of the Android id, a random UUID,
 * wall-clock time and elapsed-since-boot nanoseconds, and also gives nine-digit random ints.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Random;
import java.util.UUID;

/**
 * 安卓Id
 * {@link IdGenerator} 用于生成设备Id和产生随机数
 */
public final class IdGenerator {
    /**
     * 使用安卓Id+{@link UUID}+系统时间+开机时间, 再取MD5 生成 设备Id
     *
     * @return 设备Id
     */
    public static String generateDeviceId() {
        String androidId = "";
        // If reading the Android id throws, it stays empty and the hash is built from the other
        // three parts.
        try {
            androidId = DeviceInfo2.getAndroidId(ServiceLocator.get(AppConfig3.class).getApplication());
        } catch (Exception ignored) {
        }
        String uuid = UUID.randomUUID().toString();
        long now = System.currentTimeMillis();
        long utime = SystemClock.elapsedRealtimeNanos();
        String deviceId = androidId + uuid + now + utime;
        return Md5Util.stringMd5(deviceId);
    }

    /**
     * 生成一个九位随机数
     */
    public static int randomNumber() {
        Random random = new Random(System.nanoTime());
        // nextInt(899999999) yields 0 to 899999998. Adding 100000000 gives 100000000 to 999999998,
        // always nine digits.
        return random.nextInt(899999999) + 100000000;
    }
}

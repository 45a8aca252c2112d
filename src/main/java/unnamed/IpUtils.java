/*
 * Reports the device's IPv4 address as a string, or null when no network is connected or no
 * address is found. getIpAddress checks the type of the active network. For mobile data it
 * delegates to getMobileIp, which scans the network interfaces for an IPv4 address. For Wi-Fi it
 * reads the 32-bit address from the Wi-Fi service and formats it with intToIp. Both system
 * services are looked up on every call from the application held by AppHelper.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

public class IpUtils {

    /**
     * 获取手机设备的IP地址
     */
    public static String getMobileIp() {
        ConnectivityManager connectivityManager = (ConnectivityManager) AppHelper
            .getApplication().getSystemService(unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // getActiveNetworkInfo returns null when there is no default network, hence the null check
        // before isConnected.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                try {
                    for (Enumeration<NetworkInterface> en = NetworkInterface
                        .getNetworkInterfaces();
                         en.hasMoreElements(); ) {
                        NetworkInterface intf = en.nextElement();
                        for (Enumeration<InetAddress> enumIpAddr = intf
                            .getInetAddresses();
                             enumIpAddr.hasMoreElements(); ) {
                            InetAddress inetAddress = enumIpAddr.nextElement();
                            if (!inetAddress.isLoopbackAddress()) {
                                if (inetAddress instanceof Inet4Address) {
                                    // Returns the first non-loopback IPv4 address in the order the
                                    // interfaces and addresses are enumerated; IPv6 addresses are
                                    // skipped.
                                    return inetAddress.getHostAddress();
                                }
                            }
                        }
                    }
                } catch (SocketException e) {
                    // A SocketException while enumerating interfaces is printed, and the method
                    // falls through to return null.
                    e.printStackTrace();
                }

            }
        }
        // Also reached when the network is disconnected or is not mobile, or when only loopback or
        // IPv6 addresses exist.
        return null;
    }

    /**
     * 获取手机ip地址 适配WIFI网络和移动网络
     */
    public static String getIpAddress() {
        ConnectivityManager connectivityManager = (ConnectivityManager) AppHelper
            .getApplication().getSystemService(unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{}));
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                return getMobileIp();
            } else if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                WifiManager wm = (WifiManager) AppHelper.getApplication()
                    .getSystemService(unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // 获取32位整型IP地址
                int ipAddress = wm.getConnectionInfo().getIpAddress();
                // 返回整型地址转换成“*.*.*.*”地址
                return intToIp(ipAddress);
            }
        }
        // Any connected network type other than mobile or Wi-Fi also yields null.
        return null;
    }

    /**
     * Prints the lowest byte as the first octet. For example, 0x0101A8C0 gives 192, 168, 1 and 1,
     * joined by the decoded separator. The final mask strips the sign bits that the arithmetic
     * shift carries in when the top byte is 128 or more.
     */
    public static String intToIp(int ip) {
        return (ip & 0xFF) + unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{}) +
            ((ip >> 8) & 0xFF) + unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{}) +
            ((ip >> 16) & 0xFF) + unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{}) +
            (ip >> 24 & 0xFF);
    }
}

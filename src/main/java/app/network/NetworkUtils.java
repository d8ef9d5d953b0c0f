/*
 * Reports the device's network state from the active NetworkInfo and grades the current link into
 * a SignalInfo level with a Vietnamese status text. getNetworkInfo is the single lookup;
 * isConnected, isMobileConnected and isWifiConnected each call it afresh and treat a null result
 * (null context or no active network) as not connected. getSignalInfo tries wifi first, then
 * mobile, then the no-connection case, so a null context ends at level 0 without touching any
 * service. isHighSpeedNetwork stands apart and classifies a type and subtype the caller passes in.
 */
package app.network;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import androidx.annotation.RequiresApi;

public class NetworkUtils {

    private static final String TAG = "Connectivity";

    /**
     * Returns null when context is null or when ConnectivityManager reports no active network, so
     * every caller must check for null before reading it.
     */
    public static NetworkInfo getNetworkInfo(Context context) {
        NetworkInfo networkInfo = null;

        if (context != null) {
            ConnectivityManager connectivityManager
                    = (ConnectivityManager) context.getSystemService(
                    Context.CONNECTIVITY_SERVICE);
            networkInfo = connectivityManager.getActiveNetworkInfo();
        }

        return networkInfo;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    public static SignalInfo getSignalInfo(Context context) {
        // Collects the connection prefix first and the grade label after it, so each message reads
        // as prefix plus label.
        StringBuffer sb = new StringBuffer();
        SignalInfo signalInfo;

        // Levels run from 0 to 3: 0 means no connection, 1 weak, 2 medium and 3 good; only the
        // wifi branch can yield 2.
        if (isWifiConnected(context)) {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            sb.append("Kết nối wifi: ");
            // RSSI in dBm for the current wifi connection; values closer to zero are stronger.
            int dbLevel = wifiManager.getConnectionInfo().getRssi();

            // Example: -60 gives level 3, -85 falls in the -70 to -100 band and gives level 2, and
            // -105 gives level 1.
            if (dbLevel >= -70) {
                sb.append("Tín hiệu tốt");
                signalInfo = new SignalInfo(3, sb.toString());
            } else if (dbLevel < -70 && dbLevel >= -100) {
                sb.append("Tín hiệu trung bình");
                signalInfo = new SignalInfo(2, sb.toString());
            } else {
                sb.append("Tín hiệu kém");
                signalInfo = new SignalInfo(1, sb.toString());
            }
        } else if (isMobileConnected(context)) {
            TelephonyManager myTelephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            sb.append("Kết nối mạng " + myTelephony.getNetworkOperatorName() + ": ");

            // Grades by the raw network type code rather than by measured strength: the first
            // group gives level 1, the second level 3, code 13 level 3 with a stronger label, and
            // any unlisted code, including 0, level 1 with the text unknow.
            switch (myTelephony.getNetworkType()) {
                case 1:
                case 2:
                case 4:
                case 7:
                case 11:
                    sb.append("Tín hiệu kém");
                    signalInfo = new SignalInfo(1, sb.toString());
                    break;
                case 3:
                case 5:
                case 6:
                case 8:
                case 9:
                case 10:
                case 12:
                case 14:
                case 15:
                    sb.append("Tín hiệu tốt");
                    signalInfo = new SignalInfo(3, sb.toString());
                    break;
                case 13:
                    sb.append("Tín hiệu cực tốt");
                    signalInfo = new SignalInfo(3, sb.toString());
                    break;
                default:
                    sb.append("unknow");
                    signalInfo = new SignalInfo(1, sb.toString());
                    break;
            }
        } else {
            // Reached when neither wifi nor mobile is the connected active network, which covers a
            // null context, no active network, or a connected network of another type.
            sb.append("Mất kết nối mạng!!!");
            signalInfo = new SignalInfo(0, sb.toString());
        }

        return signalInfo;
    }

    /**
     * True only for a non-null active network that reports itself connected; the network type is
     * not checked.
     */
    public static boolean isConnected(Context context) {
        NetworkInfo networkInfo = NetworkUtils.getNetworkInfo(context);
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Same check as isConnected, narrowed to TYPE_MOBILE.
     */
    public static boolean isMobileConnected(Context context) {
        NetworkInfo networkInfo = NetworkUtils.getNetworkInfo(context);
        return (networkInfo != null && networkInfo.isConnected()
                && networkInfo.getType() == ConnectivityManager.TYPE_MOBILE);
    }

    /**
     * Same check narrowed to TYPE_WIFI; getSignalInfo tests this before isMobileConnected, so wifi
     * wins when both could match.
     */
    public static boolean isWifiConnected(Context context) {
        NetworkInfo networkInfo = NetworkUtils.getNetworkInfo(context);
        return (networkInfo != null && networkInfo.isConnected()
                && networkInfo.getType() == ConnectivityManager.TYPE_WIFI);
    }

    /**
     * Wifi is always high speed; a mobile type is high speed only for the second group of
     * subtypes, so TYPE_MOBILE with NETWORK_TYPE_LTE gives true and with NETWORK_TYPE_EDGE gives
     * false. Any other network type returns false.
     */
    public static boolean isHighSpeedNetwork(int networkType, int subType) {
        boolean isHighSpeed = false;

        if (networkType == ConnectivityManager.TYPE_WIFI) {
            isHighSpeed = true;
        } else if (networkType == ConnectivityManager.TYPE_MOBILE) {
            switch (subType) {
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_IDEN:
                    isHighSpeed = false;
                    break;
                case TelephonyManager.NETWORK_TYPE_EHRPD:
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                case TelephonyManager.NETWORK_TYPE_HSPA:
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                case TelephonyManager.NETWORK_TYPE_LTE:
                case TelephonyManager.NETWORK_TYPE_UMTS:
                    isHighSpeed = true;
                    break;
                // Unlisted mobile subtypes keep the initial false.
                default:
                    break;
            }
        }

        return isHighSpeed;
    }

    /**
     * Mutable holder for the level and message built by getSignalInfo; the setters let callers
     * overwrite either value after creation.
     */
    public static class SignalInfo {

        /**
         * From 0 to 3 when built by getSignalInfo; the constructor itself does not check the
         * range.
         */
        private int level;
        private String message;

        public SignalInfo(int level, String message) {
            this.level = level;
            this.message = message;
        }

        public String getMessage() {
            return message;
        }

        public int getLevel() {
            return level;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setLevel(int level) {
            this.level = level;
        }

    }

}

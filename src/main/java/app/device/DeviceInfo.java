/*
 * Builds a PhoneInfo describing the device and app for the given Activity, choosing how to get the
 * IMEI by API level. On Android Q and later, and on M or later without READ_PHONE_STATE, a "no
 * imei" placeholder is used. Otherwise TelephonyManager.getDeviceId supplies it. Every branch also
 * collects ANDROID_ID, a joined device name, an OS version string and the app version code from
 * getAppVersionCode. The placeholder branches write the version as "Android <release>, API
 * <level>", while the getDeviceId branches store only the release.
 */
package app.device;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.midero.driver.model.object.PhoneInfo;

public class DeviceInfo {

    public static PhoneInfo buildDeviceInfo(Activity mActivity) {

        // Kiểm tra xem app chạy trên SDk từ 29 trở lên hay không!
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            String deviceIMEI = "no imei";

            String androidId = Settings.Secure.getString(mActivity.getContentResolver(), Settings.Secure.ANDROID_ID);
            // Joined with " - " as DEVICE, then MODEL, then MANUFACTURER.
            String deviceName = Build.DEVICE + " - " + Build.MODEL + " - " + Build.MANUFACTURER;
            // For example, a device on API 29 whose RELEASE is "10" gives "Android 10, API 29".
            String deviceVersion = "Android " + Build.VERSION.RELEASE + ", API " + Build.VERSION.SDK_INT;
            int versionCode = getAppVersionCode(mActivity);

            return (new PhoneInfo(deviceIMEI, androidId, deviceName, deviceVersion, versionCode));

            // Còn nếu như máy của anh em từ API 23 trở lên
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            // requestPermissions only starts the request and does not wait for the user. This call
            // still returns the placeholder IMEI, and only a later call, after the grant, reaches
            // the getDeviceId branch. The result is delivered to the Activity under request code
            // 1112.
            if (ContextCompat.checkSelfPermission(mActivity, android.Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {

                // Without READ_PHONE_STATE the IMEI can't be read, so the permission is requested
                if (ActivityCompat.shouldShowRequestPermissionRationale(mActivity, android.Manifest.permission.READ_PHONE_STATE)) {

                    // The user denied the permission before.
                    ActivityCompat.requestPermissions(mActivity, new String[]{android.Manifest.permission.READ_PHONE_STATE}, 1112);
                } else {

                    // You can directly ask for the permission.
                    ActivityCompat.requestPermissions(mActivity, new String[]{android.Manifest.permission.READ_PHONE_STATE}, 1112);
                }

                // The placeholder is returned whether or not the user goes on to grant the
                // permission.
                String deviceIMEI = "no imei";

                String androidId = Settings.Secure.getString(mActivity.getContentResolver(), Settings.Secure.ANDROID_ID);
                String deviceName = Build.DEVICE + " - " + Build.MODEL + " - " + Build.MANUFACTURER;
                String deviceVersion = "Android " + Build.VERSION.RELEASE + ", API " + Build.VERSION.SDK_INT;
                int versionCode = getAppVersionCode(mActivity);

                return (new PhoneInfo(deviceIMEI, androidId, deviceName, deviceVersion, versionCode));


            } else {

                // With READ_PHONE_STATE granted, the IMEI can be read through getDeviceId
                TelephonyManager mPhone = (TelephonyManager) mActivity.getSystemService(Context.TELEPHONY_SERVICE);

                // Reached only once READ_PHONE_STATE is granted, so getDeviceId is called with the
                // permission held.
                String deviceIMEI = mPhone.getDeviceId();
                String deviceName = Build.DEVICE + " - " + Build.MODEL + " - " + Build.MANUFACTURER;
                String deviceVersion = Build.VERSION.RELEASE;
                String androidId = Settings.Secure.getString(mActivity.getContentResolver(), Settings.Secure.ANDROID_ID);
                int versionCode = getAppVersionCode(mActivity);

                return (new PhoneInfo(deviceIMEI, androidId, deviceName, deviceVersion, versionCode));
            }

            // Còn nếu như máy của anh em dưới API 23
        } else {

            // Below API 23 there is no runtime permission check, so getDeviceId is called
            // directly.
            TelephonyManager mPhone = (TelephonyManager) mActivity.getSystemService(Context.TELEPHONY_SERVICE);

            String deviceIMEI = mPhone.getDeviceId();
            String deviceName = Build.DEVICE + " - " + Build.MODEL + " - " + Build.MANUFACTURER;
            String deviceVersion = Build.VERSION.RELEASE;
            String androidId = Settings.Secure.getString(mActivity.getContentResolver(), Settings.Secure.ANDROID_ID);
            int versionCode = getAppVersionCode(mActivity);

            return (new PhoneInfo(deviceIMEI, androidId, deviceName, deviceVersion, versionCode));
        }
    }

    /**
     * Derives an integer from versionName rather than versionCode by removing the dots, so "1.2.3"
     * becomes 123. A versionName with any other non-digit character makes parseInt throw
     * NumberFormatException, which is not caught here.
     */
    public static int getAppVersionCode(Context context) {

        PackageManager manager = context.getPackageManager();
        // Stays 0 when NameNotFoundException is caught, so callers get 0 when the package lookup
        // fails.
        int code = 0;
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            code = Integer.parseInt(info.versionName.replace(".", ""));

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return code;
    }
}

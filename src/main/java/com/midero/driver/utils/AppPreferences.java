/*
 * Keeps app settings and session data in one private SharedPreferences file, reached through a
 * single lazily created instance. Plain values go through typed getters and setters, while objects
 * are written as JSON strings and parsed back by getObject, which returns null for an absent key.
 * Notices live as one JSON array under a single key: addNotification drops entries older than 15
 * minutes or marked viewed and saves the result, getNotifications prunes only the copy it returns,
 * and markNotificationRead just sets the flag. Every write uses apply, so it is visible in memory
 * at once and saved to disk later.
 */
package com.midero.driver.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.midero.driver.model.bindview.VehicleBindView;
import com.midero.driver.model.response.FavoriteResponse;
import com.midero.driver.network.dto.ConfigData;
import com.midero.driver.network.dto.LoginData;
import com.midero.driver.screen.setting.RingtoneSetting;

import app.message.CustomerNotice;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class AppPreferences {
    /**
     * Set on the first getInstance call and then reused for the life of the process.
     */
    private static AppPreferences appPreferences;
    private SharedPreferences preferences;

    private AppPreferences(Context context) {
        // The file name is fixed, so renaming it would leave every value saved under the old name
        // unreachable.
        preferences = context.getSharedPreferences("midero_driver_10400", Context.MODE_PRIVATE);
    }

    /**
     * Only the first caller's context builds the instance; the context passed on later calls is
     * ignored.
     */
    public static AppPreferences getInstance(Context context) {
        if (appPreferences == null) {
            appPreferences = new AppPreferences(context);
        }
        return appPreferences;
    }

    /**
     * Returns null when the key was never set or has been removed.
     */
    public String getString(String key) {
        return preferences.getString(key, null);
    }

    /**
     * Null when no configuration has been saved under dataConfig.
     */
    public ConfigData.TripStat getConfigSettings() {
        ConfigData configData = getConfigData();
        if (configData != null) {
            return configData.getStat();
        }
        return null;
    }

    /**
     * putBoolean unboxes the value, so it must not be null.
     */
    public void setBoolean(String key, Boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /**
     * Defaults to true for an absent key, so a flag never written reads as on; callers needing
     * false first must write it.
     */
    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, true);
    }

    public void setInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    /**
     * Absent keys read as 0.
     */
    public int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public ConfigData getConfigData() {
        return getObject(PrefKeys.dataConfig, ConfigData.class);
    }

    public LoginData getUserInfo() {
        return getObject(PrefKeys.userInfo, LoginData.class);
    }

    public void setString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /**
     * The vehicle is stored in its JSON form, and getMasterVehicle parses it back into a new
     * object.
     */
    public void setMasterVehicle(VehicleBindView string) {
        setString(PrefKeys.masterVehicle, JsonUtils.toJson(string));
    }

    public VehicleBindView getMasterVehicle() {
        return getObject(PrefKeys.masterVehicle, VehicleBindView.class);
    }

    /**
     * Replaces the whole stored list without pruning; the 15-minute and viewed filters run only in
     * addNotification and getNotifications.
     */
    public void setNotifications(ArrayList<CustomerNotice> notifications) {
        setString(PrefKeys.notificationList, JsonUtils.toJson(notifications));
    }

    /**
     * A JSON error while parsing the stored array skips the final save, so the new notice is not
     * stored.
     */
    public void addNotification(CustomerNotice notification) {
        String notificationOld = preferences.getString(PrefKeys.notificationList, null);
        try {
            ArrayList<CustomerNotice> notifications = new ArrayList<>();
            if (notificationOld != null) {
                JSONArray jsonArray = new JSONArray(notificationOld);
                for (int i = 0; i < jsonArray.length(); i++) {
                    String item = jsonArray.getString(i);
                    notifications.add(JsonUtils.fromJson(item, CustomerNotice.class));
                }
            }
            // The new notice is appended before pruning, so one already viewed or older than 15
            // minutes is dropped straight away.
            notifications.add(notification);


            ArrayList<Integer> delIndex = new ArrayList<>();
            for (int i = 0; i < notifications.size(); i++) {
                long currentTime = System.currentTimeMillis();
                CustomerNotice item = notifications.get(i);
                // A notice time ahead of the clock gives a negative diff, so that notice is kept.
                long diff = currentTime - item.getTime();
                // Integer division truncates, so 15 min 59 s gives 15 and is kept, while 16 min
                // gives 16 and is removed. getTime is read as an epoch-millisecond
                // timestamp.
                long diffMinutes = (diff / (60 * 1000));
                // Example: a notice stamped 20 minutes ago gives 20 and is removed even if unread,
                // while one stamped 2 minutes ago goes only if viewed.
                if (diffMinutes > 15 || item.getViewed()) {
                    delIndex.add(i);
                }
            }
            int size = notifications.size();
            try {
                // remove from the end so the remaining indexes stay valid
                for (int j = delIndex.size() - 1; j >= 0; j--) {
                    int item = delIndex.get(j);
                    if (item < size) {
                        notifications.remove(item);
                    }
                }
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
            // Writes back the pruned list, so expired and viewed entries leave storage on each
            // add.
            setString(PrefKeys.notificationList, JsonUtils.toJson(notifications));
        } catch (JSONException e) {
            e.printStackTrace();
            Logger2.logError(e.getMessage());
        }
    }

    /**
     * Marks every stored entry whose time and content both equal the argument's. The content must
     * be non-null on the argument. Nothing is pruned here, and a JSON error is ignored, leaving
     * storage untouched.
     */
    public void markNotificationRead(CustomerNotice notification) {
        String notificationOld = preferences.getString(PrefKeys.notificationList, null);
        try {
            ArrayList<CustomerNotice> notifications = new ArrayList<>();
            if (notificationOld != null) {
                JSONArray jsonArray = new JSONArray(notificationOld);
                for (int i = 0; i < jsonArray.length(); i++) {
                    String item = jsonArray.getString(i);
                    notifications.add(JsonUtils.fromJson(item, CustomerNotice.class));
                }
            }
            for (int i = 0; i < notifications.size(); i++) {
                CustomerNotice item = notifications.get(i);
                if (notification.getTime() == item.getTime() && notification.getContent().equals(item.getContent())) {
                    notifications.get(i).setViewed(true);
                }
            }

            setString(PrefKeys.notificationList, JsonUtils.toJson(notifications));
        } catch (JSONException e) {
        }
    }

    /**
     * Uses the class-level driverStatus key rather than one from PrefKeys; getDriverStatus reads
     * -1 until this is first called.
     */
    public void setDriverStatus(int status) {
        preferences.edit().putInt(driverStatus, status).apply();
    }

    public int getDriverStatus() {
        return preferences.getInt(driverStatus, -1);
    }

    /**
     * Null until something writes mainApiUrl; clearUserData leaves it in place.
     */
    public String getMainApiUrl() {
        return preferences.getString(PrefKeys.mainApiUrl, null);
    }

    /**
     * Removes the account-bound keys in one edit; keys not listed, such as mainApiUrl,
     * notificationList, settingRingtone and driverStatus, survive this call.
     */
    public void clearUserData() {
        preferences.edit().remove(PrefKeys.masterToken)
                .remove(PrefKeys.userInfo)
                .remove(PrefKeys.addressMac)
                .remove(PrefKeys.mPassword)
                .remove(PrefKeys.dataTripSendFee)
                .remove(PrefKeys.dataConfig)
                .remove(PrefKeys.masterVehicle)
                .remove(PrefKeys.favoritePointActive)
                .remove(PrefKeys.locationFakeGps)
                .remove(PrefKeys.fraudReason)
                .remove(PrefKeys.vehicleIdSelected)
                .apply();
    }

    public void clearTripSendFee() {
        removeKey(PrefKeys.dataTripSendFee);
    }

    public void clearMasterToken() {
        preferences.edit().remove(PrefKeys.masterToken).apply();
    }

    /**
     * Removing a key that is not present changes nothing.
     */
    public void removeKey(String key) {
        preferences.edit().remove(key).apply();
    }

    public FavoriteResponse.FavoritePoint getFavoritePoint() {
        return getObject(PrefKeys.favoritePointActive, FavoriteResponse.FavoritePoint.class);
    }

    public String getMasterToken() {
        return preferences.getString(PrefKeys.masterToken, null);
    }

    public long getTimeInsertShbInfo() {
        // -1 means no time has been saved yet.
        return preferences.getLong(PrefKeys.timeInsertShbInfo, -1L);
    }

    public void setTimeInsertShbInfo(long time) {
        preferences.edit().putLong(PrefKeys.timeInsertShbInfo, time).apply();
    }

    /**
     * Shared reader behind every object getter: null for an absent key, otherwise the stored JSON
     * parsed by JsonUtils into classOfT.
     */
    public <T> T getObject(String prefKey, Class<T> classOfT) {
        String json = getString(prefKey);
        if (json != null) {
            return JsonUtils.fromJson(json, classOfT);
        }
        return null;
    }

    /**
     * Parses and prunes like addNotification, but never saves, so expired entries stay in storage
     * until the next add or overwrite. A JSON error returns whatever was parsed before it,
     * unpruned.
     */
    public ArrayList<CustomerNotice> getNotifications() {
        String notificationOld = preferences.getString(PrefKeys.notificationList, null);
        ArrayList<CustomerNotice> notifications = new ArrayList<>();
        try {
            if (notificationOld != null) {
                JSONArray jsonArray = new JSONArray(notificationOld);
                for (int i = 0; i < jsonArray.length(); i++) {
                    String item = jsonArray.getString(i);
                    notifications.add(JsonUtils.fromJson(item, CustomerNotice.class));
                }
            }
            ArrayList<Integer> delIndex = new ArrayList<>();
            for (int i = 0; i < notifications.size(); i++) {
                long currentTime = System.currentTimeMillis();
                CustomerNotice item = notifications.get(i);
                long diff = currentTime - item.getTime();
                long diffMinutes = (diff / (60 * 1000));
                if (diffMinutes > 15 || item.getViewed()) {
                    delIndex.add(i);
                }
            }

            int size = notifications.size();
            try {
                // remove from the end so the remaining indexes stay valid
                for (int j = delIndex.size() - 1; j >= 0; j--) {
                    int item = delIndex.get(j);
                    if (item < size) {
                        notifications.remove(item);

                    }
                }
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        } catch (JSONException e) {

        }
        return notifications;
    }


    /**
     * Stores the id as a plain string; clearTripSendFee and clearUserData both remove it.
     */
    public void setTripSendFeeId(String idLastTripSendFee) {
        setString(PrefKeys.dataTripSendFee, idLastTripSendFee);
    }

    public String getTripSendFeeId() {
        return getString(PrefKeys.dataTripSendFee);
    }

    /**
     * The string values are the names actually stored, so changing one makes data saved under the
     * old value unreachable.
     */
    public interface PrefKeys {
        String keyRedirectType = "key_redirect_type";
        String masterVersion = "master_version";
        String dataConfig = "data_config";
        String userInfo = "user_info";
        String deviceInfo = "device_info";
        String masterToken = "master_token";
        String mPassword = "m_password";
        String masterVehicle = "master_vehicle";
        String mainApiUrl = "main_api_url";
        String mainSocketUrl = "main_socket_url";

        String shownInstruct = "shown_instruct";
        String screenOrientation = "screen_orientation";
        String listHeatMap = "list_heat_map";
        String addressMac = "address_mac";
        String bluetoothPincode = "bluetooth_pincode";
        String settingRingtone = "setting_ringtone";
        String dataTripSendFee = "data_trip_send_fee";
        String notificationList = "noti_role_15";

        String vehicleIdSelected = "vehicle_id_selected";

        String timeInsertShbInfo = "time_insert_shb_info";

        String favoritePointActive = "favorite_point_active";

        String skipCheckOverlay = "skip_check_overlay";

        String locationFakeGps = "location_fake_gps";

        String dataUserLogin = "data_user_login";

        String fraudReason = "FRAUD_REASON";
    }

    public interface StatusLevel {
        int first = 0,
                second = 1,
                third = 2,
                fourth = 3;
    }

    public static final String provinceName = "province_name";
    /**
     * Key read by getDriverStatus, kept outside PrefKeys and not removed by clearUserData.
     */
    public static final String driverStatus = "driver_status";

    public static final String waitingBooking = "waiting_booking";

    /**
     * Null until a ringtone setting has been saved as JSON under settingRingtone.
     */
    public RingtoneSetting getRingtoneSetting() {
        return getObject(AppPreferences.PrefKeys.settingRingtone, RingtoneSetting.class);
    }

}

package com.midero.driver;

import android.app.Application;
import android.content.Context;
import android.location.Location;

import com.midero.driver.model.bindview.VehicleBindView;
import com.midero.driver.model.response.HistoryDataResponse;
import com.midero.driver.model.response.NewTripBooking;
import com.midero.driver.network.ApiClient;
import com.midero.driver.network.dto.CodedList;
import com.midero.driver.network.dto.ConfigData;
import com.midero.driver.network.dto.LoginData;
import com.midero.driver.utils.AppPreferences;

import java.util.ArrayList;

import app.queue.GetQueueResponse;

/**
 * The application, and the store of the driver's session while the process lives. What must
 * survive a restart is kept in AppPreferences and read back from there: the login (user_info),
 * the config (data_config) and the chosen vehicle (master_vehicle).
 */
public class MainObj extends Application {

    /** The running application, set in onCreate. */
    public static MainObj instance;

    /** The booking last offered on the socket (auto trips) or rebuilt by a trip resume. */
    public static NewTripBooking lastOfferedBooking;

    /** The accepted trip that the trip, chat and checkout screens work on; null when there is none. */
    public static NewTripBooking newTripBooking;

    /** The trip in progress; its serviceType ("RENTAL_DRIVER" or other) picks the trip screen. */
    public static NewTripBooking currentTrip;

    /** The chosen vehicle (also getVehicle()); stored under master_vehicle and read back in onCreate. */
    public static VehicleBindView vehicle;

    private ConfigData config;
    private long timeGetConfig;
    private final DriverStatus status = new DriverStatus();
    private GetQueueResponse queueResponse;
    private GetQueueResponse.Queue activeQueue;
    private Location location;
    private String termAndCondition;
    private ArrayList<CodedList.CodedItem> listColor;
    private ArrayList<HistoryDataResponse.Report> reports;
    private Integer newsLength;
    private long timeOpenTrip;
    private boolean chating;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        vehicle = AppPreferences.getInstance(this).getMasterVehicle();
    }

    public static MainObj getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance;
    }

    // ---- login ----

    /** The stored login answer, null when nobody is signed in. */
    public LoginData getLoginData() {
        return AppPreferences.getInstance(this).getUserInfo();
    }

    public String getDriverId() {
        LoginData loginData = getLoginData();
        return loginData != null ? loginData.getDriverId() : null;
    }

    /**
     * Forgets this process's session state (config, vehicle, trip, queue, caches) and drops the
     * API clients, so the next request reads the stored URL and token again. The stored login
     * stays.
     */
    public void clearState() {
        config = null;
        timeGetConfig = 0;
        status.reset();
        queueResponse = null;
        activeQueue = null;
        termAndCondition = null;
        listColor = null;
        reports = null;
        newsLength = null;
        timeOpenTrip = 0;
        vehicle = null;
        lastOfferedBooking = null;
        newTripBooking = null;
        currentTrip = null;
        ApiClient.reset();
    }

    /** Signs the driver out: removes the stored login, token, config and vehicle, then clears the state. */
    public void clearSession() {
        AppPreferences.getInstance(this).clearUserData();
        clearState();
    }

    /** The same as clearSession. */
    public void logout() {
        clearSession();
    }

    // ---- config ----

    /** The driver's config; after a restart, the copy stored under data_config. */
    public ConfigData getConfig() {
        if (config == null) {
            config = AppPreferences.getInstance(this).getConfigData();
        }
        return config;
    }

    public ConfigData getConfigData() {
        return getConfig();
    }

    public ConfigData getSettings() {
        return getConfig();
    }

    /** Keeps the config and takes the driver's status and journey vehicle from it. */
    public void setConfig(ConfigData config) {
        this.config = config;
        status.setId(config.getStatus());
        ConfigData.JourneyInfo journeyInfo = config.getJourneyInfo();
        if (journeyInfo != null) {
            status.vehicleInfo.id = journeyInfo.getVehicleId();
            status.vehicleInfo.plate = journeyInfo.getLicensePlate();
        }
    }

    /** When the config was last fetched (ms), 0 before the first fetch. */
    public long getTimeGetConfig() {
        return timeGetConfig;
    }

    public void setTimeGetConfig(long timeGetConfig) {
        this.timeGetConfig = timeGetConfig;
    }

    /** The driver's status from the config and the vehicle of the journey to resume. */
    public DriverStatus status() {
        return status;
    }

    /** The province name the config is asked for (preference province_name). */
    public String currentProvince() {
        return AppPreferences.getInstance(this).getString(AppPreferences.provinceName);
    }

    // ---- vehicle ----

    public VehicleBindView getVehicle() {
        return vehicle;
    }

    /** Chooses the vehicle and stores it, so it is chosen again after a restart. */
    public void setVehicle(VehicleBindView vehicle) {
        MainObj.vehicle = vehicle;
        AppPreferences.getInstance(this).setMasterVehicle(vehicle);
    }

    public void setCurrentVehicle(VehicleBindView vehicle) {
        setVehicle(vehicle);
    }

    public void clearVehicle() {
        vehicle = null;
        AppPreferences.getInstance(this).removeKey(AppPreferences.PrefKeys.masterVehicle);
    }

    /** The chosen vehicle's id, -1 when none is chosen. */
    public int getCurrentVehicleId() {
        return vehicle != null ? vehicle.getId() : -1;
    }

    public VehicleBindView selectedVehicle() {
        return vehicle;
    }

    /** The chosen vehicle, whose plate the taxi-meter login sends. */
    public VehicleBindView getDriverInfo() {
        return vehicle;
    }

    // ---- queue ----

    public GetQueueResponse getQueueResponse() {
        return queueResponse;
    }

    public void setQueueResponse(GetQueueResponse queueResponse) {
        this.queueResponse = queueResponse;
    }

    /** The queue the driver is in, null when none. */
    public GetQueueResponse.Queue getActiveQueue() {
        return activeQueue;
    }

    public void setActiveQueue(GetQueueResponse.Queue activeQueue) {
        this.activeQueue = activeQueue;
    }

    // ---- location and trip ----

    /** The driver's last known position (also getLastLocation). */
    public Location getLocation() {
        return location;
    }

    public Location getLastLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    /** When the trip screen was last opened from a notification (ms). */
    public long getTimeOpenTrip() {
        return timeOpenTrip;
    }

    public void setTimeOpenTrip(long timeOpenTrip) {
        this.timeOpenTrip = timeOpenTrip;
    }

    /** True while the chat screen is shown; chat pushes are then not notified. */
    public boolean isChating() {
        return chating;
    }

    public void setChatVisible(boolean visible) {
        chating = visible;
    }

    // ---- cached lists ----

    /** The terms and conditions HTML, once loaded. */
    public String getTermAndCondition() {
        return termAndCondition;
    }

    public void setTermAndCondition(String termAndCondition) {
        this.termAndCondition = termAndCondition;
    }

    /** The vehicle colours, once loaded. */
    public ArrayList<CodedList.CodedItem> getListColor() {
        return listColor;
    }

    public void setListColor(ArrayList<CodedList.CodedItem> listColor) {
        this.listColor = listColor;
    }

    /** The trip report reasons that came with the history. */
    public ArrayList<HistoryDataResponse.Report> getReports() {
        return reports;
    }

    public void setReports(ArrayList<HistoryDataResponse.Report> reports) {
        this.reports = reports;
    }

    /** Length of the latest news body shown, null when unknown. */
    public Integer getNewsLength() {
        return newsLength;
    }

    public void setNewsLength(Integer newsLength) {
        this.newsLength = newsLength;
    }

    /**
     * The driver's status (id, from the config or config/status) and the vehicle of the journey
     * in progress (from the config's journey_info), which a resume restores.
     */
    public static class DriverStatus {
        private int id;
        private int vehicleStatus;
        public final VehicleInfo vehicleInfo = new VehicleInfo();

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public VehicleInfo getVehicleInfo() {
            return vehicleInfo;
        }

        public int getVehicleStatus() {
            return vehicleStatus;
        }

        public void setVehicleStatus(int vehicleStatus) {
            this.vehicleStatus = vehicleStatus;
        }

        void reset() {
            id = 0;
            vehicleStatus = 0;
            vehicleInfo.id = -1;
            vehicleInfo.plate = null;
        }
    }

    /** The journey's vehicle: its id (-1 when none) and plate. */
    public static class VehicleInfo {
        public int id = -1;
        public String plate;
    }
}

package com.midero.driver.model.bindview;

/**
 * A vehicle with its service, as the screens show and choose it (built by mapper.VehicleMapper).
 * The chosen one is kept by MainObj and stored as JSON under master_vehicle, so it survives a
 * restart. id and vehicleId are the vehicle's id; plate and licensePlate its plate.
 */
public class VehicleBindView {
    /** Usable: the vehicle is available and so is its service. */
    public static final int STATUS_OK = 1;
    /** The vehicle is not available (not dispatched). */
    public static final int STATUS_VEHICLE_UNAVAILABLE = -1;
    /** The service is not available. */
    public static final int STATUS_SERVICE_UNAVAILABLE = -2;
    /** No service is known for the vehicle. */
    public static final int STATUS_NO_SERVICE = -3;

    private int id;
    private long timeInsert;
    private int type;
    private String licensePlate;
    private String brand;
    private String model;
    private String color;
    private String colorHexa;
    private String vehicleCode;
    private int available;
    private String driverId;
    private String bluetoothDevice;
    private String bluetoothPassword;
    private boolean selected;
    private boolean getByVehicleCode;
    private int serviceId;
    private String serviceName;
    private String groupName;
    private int serviceAvailable = STATUS_NO_SERVICE;
    private String iconUrl;
    private String errorMessage;

    public VehicleBindView(int id, long timeInsert, int type, String licensePlate, String brand, String model,
                           String color, String colorHexa, String vehicleCode, int available, String bluetoothDevice,
                           String bluetoothPassword, boolean selected, boolean getByVehicleCode, int serviceId) {
        this.id = id;
        this.timeInsert = timeInsert;
        this.type = type;
        this.licensePlate = licensePlate;
        this.brand = brand;
        this.model = model;
        this.color = color;
        this.colorHexa = colorHexa;
        this.vehicleCode = vehicleCode;
        this.available = available;
        this.bluetoothDevice = bluetoothDevice;
        this.bluetoothPassword = bluetoothPassword;
        this.selected = selected;
        this.getByVehicleCode = getByVehicleCode;
        this.serviceId = serviceId;
    }

    /** Sets the service part; serviceAvailable is the service's state (1 = available). */
    public void setService(String serviceName, String groupName, int serviceAvailable, String iconUrl) {
        this.serviceName = serviceName;
        this.groupName = groupName;
        this.serviceAvailable = serviceAvailable;
        this.iconUrl = iconUrl;
    }

    /**
     * 1 usable, -1 vehicle unavailable, -2 service unavailable, -3 no service, checked in this
     * order (as ConfigData.ItemVehicles.getStatusCode).
     */
    public int getStatusCode() {
        if (available != 1)
            return STATUS_VEHICLE_UNAVAILABLE;
        if (serviceAvailable == STATUS_NO_SERVICE)
            return STATUS_NO_SERVICE;
        if (serviceAvailable != 1)
            return STATUS_SERVICE_UNAVAILABLE;
        return STATUS_OK;
    }

    public boolean isValid() {
        return getStatusCode() == STATUS_OK;
    }

    /** A vehicle the driver can choose: the vehicle is available (isValid also needs its service). */
    public boolean isEligible() {
        return isAvailable();
    }

    public boolean isAvailable() {
        return available == 1;
    }

    public boolean isServiceAvailable() {
        return serviceAvailable == 1;
    }

    /** The taxi-rank queue is looked up for any vehicle with a known service; the server lists the queues of that service. */
    public boolean isQueueEnabled() {
        return serviceAvailable != STATUS_NO_SERVICE;
    }

    /** Why the vehicle is not valid (set by the mapper); null for a valid vehicle. */
    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public int getId() {
        return id;
    }

    public int getVehicleId() {
        return id;
    }

    public long getTimeInsert() {
        return timeInsert;
    }

    public int getType() {
        return type;
    }

    public String getLicensePlate() {
        return licensePlate;
    }

    public String getPlate() {
        return licensePlate;
    }

    public String getBrand() {
        return brand;
    }

    public String getVehicleModel() {
        return model;
    }

    public String getColor() {
        return color;
    }

    public String getColorHexa() {
        return colorHexa;
    }

    public String getVehicleCode() {
        return vehicleCode;
    }

    /** The driver the server has the vehicle assigned to; known only for a vehicle read from the server. */
    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    /** Address of the vehicle's Bluetooth taxi meter, null when it has none. */
    public String getBluetoothDevice() {
        return bluetoothDevice;
    }

    public String getBluetoothPassword() {
        return bluetoothPassword;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isGetByVehicleCode() {
        return getByVehicleCode;
    }

    public int getServiceId() {
        return serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getGroupName() {
        return groupName;
    }

    /** The service's map marker image. */
    public String getIconUrl() {
        return iconUrl;
    }
}

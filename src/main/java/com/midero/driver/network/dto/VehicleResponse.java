/*
 * Wraps the vehicle object of a response. VehicleInfo holds the type, manufacturing year, id,
 * status and service id as integers, and the brand, model, color, license plate and a code as
 * strings. All fields are read-only after Gson fills them.
 */
package com.midero.driver.network.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VehicleResponse {
    @Expose
    @SerializedName("vehicle")
    private VehicleInfo vehicle;

    /**
     * Returns null when the response has no vehicle key, so check it before reading fields.
     */
    public VehicleInfo getVehicle() {
        return vehicle;
    }

    public static class VehicleInfo {
        @Expose
        @SerializedName("type")
        private int type;
        /**
         * manufacturing_year is stored as year and read through getManufacturingYear; an absent
         * key leaves 0.
         */
        @Expose
        @SerializedName("manufacturing_year")
        private int year;
        @Expose
        @SerializedName("brand")
        private String brand;
        @Expose
        @SerializedName("model")
        private String model;
        @Expose
        @SerializedName("color")
        private String color;
        /**
         * license_plate is stored as license and read through getLicensePlate.
         */
        @Expose
        @SerializedName("license_plate")
        private String license;
        @Expose
        @SerializedName("id")
        private int id;
        @Expose
        @SerializedName("status")
        private int status;
        @Expose
        @SerializedName("service_id")
        private int serviceId;
        @Expose
        @SerializedName("code")
        private String code;

        public String getBrand() {
            return brand;
        }

        public String getColor() {
            return color;
        }

        public int getId() {
            return id;
        }

        public String getLicensePlate() {
            return license;
        }

        public int getManufacturingYear() {
            return year;
        }

        public String getModel() {
            return model;
        }

        public int getServiceId() {
            return serviceId;
        }

        public int getStatus() {
            return status;
        }

        public int getType() {
            return type;
        }

        public String getCode() {
            return code;
        }
    }
}

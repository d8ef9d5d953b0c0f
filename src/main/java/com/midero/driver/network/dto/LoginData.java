package com.midero.driver.network.dto;

import com.google.gson.annotations.SerializedName;

/**
 * "data" of the login answer, stored as JSON under the preference user_info
 * (AppPreferences.getUserInfo). The driver's own details are one object, read as user, profile or
 * info.
 */
public class LoginData {
    @SerializedName("driver_id")
    public String driver_id;
    @SerializedName("master_token")
    public String masterToken;
    @SerializedName("status")
    public int status;
    @SerializedName("driver_type")
    public int driverType;
    @SerializedName("enable_link_vnpay")
    public boolean enableLinkVnpay;
    @SerializedName("user")
    public User user;
    @SerializedName("company")
    public Company company;

    public String getDriverId() {
        return driver_id;
    }

    public String getMasterToken() {
        return masterToken;
    }

    public int getStatus() {
        return status;
    }

    public int getDriverType() {
        return driverType;
    }

    public User getUser() {
        return user;
    }

    public User getProfile() {
        return user;
    }

    public User getInfo() {
        return user;
    }

    public Company getCompany() {
        return company;
    }

    /** The driver's details; name and phone are the same values as fullName and phoneNumber. */
    public static class User {
        @SerializedName("full_name")
        public String fullName;
        @SerializedName("phone_number")
        public String phoneNumber;
        @SerializedName("avatar")
        public String avatar;
        @SerializedName("email")
        public String email;
        @SerializedName("cccd")
        public String cccd;

        public String getFullName() {
            return fullName;
        }

        public String getName() {
            return fullName;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public String getPhone() {
            return phoneNumber;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getEmail() {
            return email;
        }

        public String getCccd() {
            return cccd;
        }
    }

    /** The driver's company; hotline is the support number MainActivity dials. */
    public static class Company {
        @SerializedName("name")
        public String name;
        @SerializedName("hotline")
        public String hotline;

        public String getHotline() {
            return hotline;
        }
    }
}

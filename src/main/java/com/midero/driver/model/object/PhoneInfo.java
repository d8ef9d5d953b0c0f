/*
 * Carries fixed device and app facts (an IMEI, phone id, name, OS and an int app version), with
 * read-only getters and a multi-line toString for logging. appOs is always "android", because both
 * constructors leave it at its initializer and no setter exists.
 */
package com.midero.driver.model.object;

public class PhoneInfo {
    private String appOs = "android";

    /**
     * Leaves every field except appOs at null or 0, and no method can set them after construction.
     */
    public PhoneInfo() {
    }


    @Override
    public String toString() {
        return "PhoneInfo{" +
                "\n deviceImei='" + deviceImei + '\'' +
                "\n, phoneId='" + phoneId + '\'' +
                "\n, phoneName='" + phoneName + '\'' +
                "\n, phoneOS='" + phoneOs + '\'' +
                "\n, versionApp=" + versionApp + '\'' +
                "\n, AppOS=" + appOs +
                '}';
    }

    public PhoneInfo(String deviceImei, String phoneId, String phoneName, String phoneOS, int versionApp) {
        this.deviceImei = deviceImei;
        this.phoneId = phoneId;
        this.phoneName = phoneName;
        this.phoneOs = phoneOS;
        this.versionApp = versionApp;
    }

    private String deviceImei;
    private String phoneId;
    private String phoneName;
    private String phoneOs;
    private int versionApp;

    public String getAppOs() {
        return appOs;
    }

    public String getDeviceImei() {
        return deviceImei;
    }

    public String getPhoneId() {
        return phoneId;
    }

    public String getPhoneName() {
        return phoneName;
    }

    public String getPhoneOs() {
        return phoneOs;
    }

    public int getVersionApp() {
        return versionApp;
    }
}

/*
 * Holds the single avatar value that Gson reads from the JSON key avatar.
 */
package com.midero.driver.network.dto;

import com.google.gson.annotations.SerializedName;

public class AvatarResponse {
    @SerializedName("avatar")
    private String avatar;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}

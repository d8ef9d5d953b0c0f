package com.midero.driver.network.dto;

import com.google.gson.annotations.SerializedName;

/**
 * "data" of redirect-server: the API and socket base URLs the app then uses (stored as
 * main_api_url and main_socket_url) and the environment name (key_redirect_type).
 */
public class ServerInfoDto {
    @SerializedName("main_api_url")
    private String mainApiUrl;
    @SerializedName("main_socket_url")
    private String mainSocketUrl;
    @SerializedName("redirect_type")
    private String redirectType;

    public String getMainApiUrl() {
        return mainApiUrl;
    }

    public String getMainSocketUrl() {
        return mainSocketUrl;
    }

    public String getRedirectType() {
        return redirectType;
    }
}

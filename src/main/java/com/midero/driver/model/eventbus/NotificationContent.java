/*
 * Two public strings bound by @SerializedName to the JSON keys title and content.
 */
package com.midero.driver.model.eventbus;

import com.google.gson.annotations.SerializedName;

public class NotificationContent {

    @SerializedName("title")
    public String title;

    @SerializedName("content")
    public String content;

}

/*
 * Wraps a single link_img string from a Gson-parsed response, read through getLinkImg.
 */
package com.midero.driver.network.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;


public class LinkImage {
    @Expose
    @SerializedName("link_img")
    private String linkImg;

    public String getLinkImg(){
        return linkImg;
    }
}

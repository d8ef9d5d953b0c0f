/*
 * Holds an image link that Gson reads from the link_img key; it is read-only after parsing.
 */
package com.midero.driver.network.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ImageLinkDto {
    @Expose
    @SerializedName("link_img")
    private String link;

    public String getLink() {
        return link;
    }
}

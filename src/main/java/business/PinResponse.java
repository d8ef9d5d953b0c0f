package business;

import com.google.gson.annotations.SerializedName;

/** "data" of the business-card charge answer (DriverApi.chargeBusiness): the message shown to the driver. */
public class PinResponse {
    @SerializedName("popup_msg")
    private String popupMsg;

    public String getPopupMsg() {
        return popupMsg;
    }
}

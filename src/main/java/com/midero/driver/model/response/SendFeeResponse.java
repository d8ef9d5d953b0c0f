package com.midero.driver.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * "data" of send-fee: the trip's price after the driver entered the fee and surcharge. It is
 * handed back to the caller screen in a Bundle (DATA_SEND_FEE). Missing numbers stay null.
 */
public class SendFeeResponse implements Parcelable {
    @SerializedName("price")
    private Double price;
    @SerializedName("total_price")
    private Double totalPrice;
    @SerializedName("discount")
    private Double discount;
    @SerializedName("surcharge")
    private Integer surcharge;
    @SerializedName("type_surcharge")
    private String surchargeType;
    @SerializedName("currency")
    private String currency;
    @SerializedName("paid")
    private Integer paid;
    /** Not sent by the server: SendFeePresenter copies the surcharge type the driver picked into it. */
    private String note;

    public Double getPrice() {
        return price;
    }

    public Double getTotalPrice() {
        return totalPrice;
    }

    public Double getDiscount() {
        return discount;
    }

    public Integer getSurcharge() {
        return surcharge;
    }

    public String getSurchargeType() {
        return surchargeType;
    }

    public String getCurrency() {
        return currency;
    }

    public Integer getPaid() {
        return paid;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    protected SendFeeResponse(Parcel in) {
        price = (Double) in.readValue(Double.class.getClassLoader());
        totalPrice = (Double) in.readValue(Double.class.getClassLoader());
        discount = (Double) in.readValue(Double.class.getClassLoader());
        surcharge = (Integer) in.readValue(Integer.class.getClassLoader());
        surchargeType = in.readString();
        currency = in.readString();
        paid = (Integer) in.readValue(Integer.class.getClassLoader());
        note = in.readString();
    }

    /** Same order as the Parcel constructor; readValue/writeValue keep the nulls. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(price);
        dest.writeValue(totalPrice);
        dest.writeValue(discount);
        dest.writeValue(surcharge);
        dest.writeString(surchargeType);
        dest.writeString(currency);
        dest.writeValue(paid);
        dest.writeString(note);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SendFeeResponse> CREATOR = new Creator<SendFeeResponse>() {
        @Override
        public SendFeeResponse createFromParcel(Parcel source) {
            return new SendFeeResponse(source);
        }

        @Override
        public SendFeeResponse[] newArray(int size) {
            return new SendFeeResponse[size];
        }
    };
}

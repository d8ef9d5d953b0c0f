/*
 * A single charge line with an amount, a type and a display text. Gson fills it from the keys
 * amount, type and text, and it is passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must keep the same order, one double and then two
 * strings, or the fields read back shifted.
 */
package com.midero.driver.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import com.google.gson.annotations.SerializedName;

public class Fee implements Parcelable {
    @SerializedName("amount")
    public double amount;
    @SerializedName("type")
    public String type;
    @SerializedName("text")
    public String text;

    public Fee(double amount, String type, String text) {
        this.amount = amount;
        this.type = type;
        this.text = text;
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeDouble(this.amount);
        dest.writeString(this.type);
        dest.writeString(this.text);
    }

    protected Fee(Parcel in) {
        this.amount = in.readDouble();
        this.type = in.readString();
        this.text = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild Fee objects and Fee arrays from a Parcel.
     */
    public static final Parcelable.Creator<Fee> CREATOR = new Parcelable.Creator<Fee>() {
        @Override
        public Fee createFromParcel(Parcel source) {
            return new Fee(source);
        }

        @Override
        public Fee[] newArray(int size) {
            return new Fee[size];
        }
    };

    public double getAmount() {
        return amount;
    }

    public String getText() {
        return text;
    }

    public String getType() {
        return type;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setType(String type) {
        this.type = type;
    }
}

/*
 * Gson fills qrpayList from the "qrpay_list" array, one Qrpay per entry. Qrpay implements
 * Parcelable, so each option can be written into a Parcel or Bundle and rebuilt from it with its
 * five strings. writeToParcel, the Parcel constructor and CREATOR work as one pair of write and
 * read.
 */
package com.midero.driver.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** "data" of payment/check: the QR codes the customer can pay the trip with. */
public class PaymentResponse {
    /**
     * Stays null when the answer has no "qrpay_list" key, because Gson sets only the keys it
     * finds.
     */
    @SerializedName("qrpay_list")
    private List<Qrpay> qrpayList;

    /**
     * Returns the list as Gson left it, so callers get null, not an empty list, when the key was
     * missing.
     */
    public List<Qrpay> getQrpayList() {
        return qrpayList;
    }

    /**
     * One QR payment option: the wallet's name, logo and description and the QR content to draw.
     * logo, imageUrl and logoUrl are one value, as are qrData, qrContent and strQr.
     */
    public static class Qrpay implements Parcelable {
        @SerializedName("id")
        private String itemId;
        @SerializedName("name")
        private String name;
        @SerializedName("description")
        private String description;
        @SerializedName("logo")
        private String logo;
        @SerializedName("qr_content")
        private String qrContent;

        public String getItemId() {
            return itemId;
        }

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public String getLogo() {
            return logo;
        }

        public String getImageUrl() {
            return logo;
        }

        public String getLogoUrl() {
            return logo;
        }

        public String getQrContent() {
            return qrContent;
        }

        public String getQrData() {
            return qrContent;
        }

        public String getStrQr() {
            return qrContent;
        }

        /**
         * A Parcel holds no field names, so the strings come back only by position. If this read
         * order or writeToParcel's write order changes on one side alone, every later field shifts
         * into the wrong member.
         */
        protected Qrpay(Parcel in) {
            itemId = in.readString();
            name = in.readString();
            description = in.readString();
            logo = in.readString();
            qrContent = in.readString();
        }

        /** Same order as the Parcel constructor. */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(itemId);
            dest.writeString(name);
            dest.writeString(description);
            dest.writeString(logo);
            dest.writeString(qrContent);
        }

        /**
         * 0 means the parcel carries no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android finds this public static field to rebuild a Qrpay. createFromParcel hands the
         * parcel to the Parcel constructor, and newArray gives the typed array that parcelable
         * lists need.
         */
        public static final Creator<Qrpay> CREATOR = new Creator<Qrpay>() {
            @Override
            public Qrpay createFromParcel(Parcel source) {
                return new Qrpay(source);
            }

            @Override
            public Qrpay[] newArray(int size) {
                return new Qrpay[size];
            }
        };
    }
}

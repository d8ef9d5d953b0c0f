/*
 * Carries the stop-journey bill from Gson parsing to the checkout screen through Parcelable. Gson
 * fills the fields by their serialized names, writeToParcel flattens them, and the Parcel
 * constructor reads them back in the same order. The nested Payment is parcelled the same way, and
 * fees become a typed list of Fee. The getters only read, so the bill does not change once parsed.
 */
package com.midero.driver.model.object;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.midero.driver.model.response.Fee;

import java.util.ArrayList;

/**
 * "data" of the socket's stop-journey answer: the bill of the finished trip, which the checkout
 * screen gets as an argument. status 0 is the normal payment flow, 3 a notice (message) to
 * confirm.
 */
public class ObjStopJourneyResult implements Parcelable {
    @SerializedName("booking_id")
    private String bookingId;
    @SerializedName("booking_code")
    private String bookingCode;
    @SerializedName("status")
    private int status;
    @SerializedName("message")
    private String message;
    @SerializedName("fee_type")
    private int feeType;
    @SerializedName("change_cash")
    private int changeCash;
    /**
     * Money and distance are doubles, and a missing key in the JSON leaves them at zero.
     */
    @SerializedName("total_price")
    private double totalPrice;
    @SerializedName("discount")
    private double discount;
    @SerializedName("distance")
    private double distance;
    @SerializedName("currency")
    private String currency;
    /**
     * Stays null when the JSON has no fees key; writeTypedList and createTypedArrayList carry that
     * null across the parcel.
     */
    @SerializedName("fees")
    private ArrayList<Fee> fees;
    @SerializedName("payment")
    private Payment payment;

    public String getBookingId() {
        return bookingId;
    }

    public String getBookingCode() {
        return bookingCode;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public int getFeeType() {
        return feeType;
    }

    public int getChangeCash() {
        return changeCash;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public double getDiscount() {
        return discount;
    }

    public double getDistance() {
        return distance;
    }

    public String getCurrency() {
        return currency;
    }

    public ArrayList<Fee> getFees() {
        return fees;
    }

    public Payment getPayment() {
        return payment;
    }

    /** How the trip is paid; multiTimePriceFixing 1 lets the fee be entered again, scanCustomerQr 1 shows the QR scan. */
    public static class Payment implements Parcelable {
        /**
         * A missing flag reads as 0, not 1, so the option it governs stays off.
         */
        @SerializedName("payment_id")
        private int paymentId;
        @SerializedName("payment_method")
        private String paymentMethod;
        @SerializedName("multi_time_price_fixing")
        private int multiTimePriceFixing;
        @SerializedName("scan_customer_qr")
        private int scanCustomerQr;

        public int getPaymentId() {
            return paymentId;
        }

        public String getPaymentMethod() {
            return paymentMethod;
        }

        public int getMultiTimePriceFixing() {
            return multiTimePriceFixing;
        }

        public int getScanCustomerQr() {
            return scanCustomerQr;
        }

        /**
         * Reads the four fields in exactly the order writeToParcel writes them. Changing one side
         * without the other shifts every later value.
         */
        protected Payment(Parcel in) {
            paymentId = in.readInt();
            paymentMethod = in.readString();
            multiTimePriceFixing = in.readInt();
            scanCustomerQr = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(paymentId);
            dest.writeString(paymentMethod);
            dest.writeInt(multiTimePriceFixing);
            dest.writeInt(scanCustomerQr);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Lets readParcelable in the outer class rebuild the Payment.
         */
        public static final Creator<Payment> CREATOR = new Creator<Payment>() {
            @Override
            public Payment createFromParcel(Parcel source) {
                return new Payment(source);
            }

            @Override
            public Payment[] newArray(int size) {
                return new Payment[size];
            }
        };
    }

    /**
     * Mirrors writeToParcel field by field, so a reordered or added field must change both, or
     * later reads take the wrong bytes.
     */
    protected ObjStopJourneyResult(Parcel in) {
        bookingId = in.readString();
        bookingCode = in.readString();
        status = in.readInt();
        message = in.readString();
        feeType = in.readInt();
        changeCash = in.readInt();
        totalPrice = in.readDouble();
        discount = in.readDouble();
        distance = in.readDouble();
        currency = in.readString();
        // Needs Fee.CREATOR, so Fee must itself be Parcelable with a matching write and read
        // order.
        fees = in.createTypedArrayList(Fee.CREATOR);
        // Uses Payment's class loader so the nested type can be found on read; a null payment
        // written by writeParcelable comes back null.
        payment = in.readParcelable(Payment.class.getClassLoader());
    }

    /** Same order as the Parcel constructor. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bookingId);
        dest.writeString(bookingCode);
        dest.writeInt(status);
        dest.writeString(message);
        dest.writeInt(feeType);
        dest.writeInt(changeCash);
        dest.writeDouble(totalPrice);
        dest.writeDouble(discount);
        dest.writeDouble(distance);
        dest.writeString(currency);
        dest.writeTypedList(fees);
        // Passes the outer flags on to Payment.writeToParcel.
        dest.writeParcelable(payment, flags);
    }

    @Override
    public int describeContents() {
        // Neither class holds file descriptors, so both report 0.
        return 0;
    }

    /**
     * Android rebuilds the bill through this creator when it is read back from the screen's
     * arguments.
     */
    public static final Creator<ObjStopJourneyResult> CREATOR = new Creator<ObjStopJourneyResult>() {
        @Override
        public ObjStopJourneyResult createFromParcel(Parcel source) {
            return new ObjStopJourneyResult(source);
        }

        @Override
        public ObjStopJourneyResult[] newArray(int size) {
            return new ObjStopJourneyResult[size];
        }
    };
}

/*
 * Gson fills these fields from the accept-booking JSON by their serialized names, and the getters
 * only read them back. Nothing changes the object after parsing.
 */
package booking;

import com.google.gson.annotations.SerializedName;
import com.midero.driver.model.response.NewTripBooking;
import com.midero.driver.network.dto.ConfigData;

/**
 * "data" of the socket's accept-booking answer: what NewTripBooking.fillFromAcceptBooking copies
 * from the accepted booking (its price, promotion and service terms).
 */
public class AcceptBooking {
    @SerializedName("booking_id")
    private String bookingId;
    /**
     * A missing key leaves an int or double at zero rather than null.
     */
    @SerializedName("price_id")
    private int priceId;
    @SerializedName("rate_price")
    private double ratePrice;
    /**
     * Promotion and service reuse nested types from other models, so their JSON shape follows
     * those classes; a missing key leaves the field null.
     */
    @SerializedName("promotion")
    private NewTripBooking.Promotion promotion;
    @SerializedName("service")
    private ConfigData.Service service;

    public String getBookingId() {
        return bookingId;
    }

    public int getPriceId() {
        return priceId;
    }

    public double getRatePrice() {
        return ratePrice;
    }

    public NewTripBooking.Promotion getPromotion() {
        return promotion;
    }

    public ConfigData.Service getService() {
        return service;
    }
}

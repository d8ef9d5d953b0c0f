package business;

import com.google.gson.annotations.SerializedName;

/** "data" of the business-card QR answer (DriverApi.getBusinessCardQr): the member card the QR names. */
public class QrInfoResponse {
    @SerializedName("card")
    private Card card;

    public Card getCard() {
        return card;
    }

    /** The card number, holder name and the token the charge request sends back. */
    public static class Card {
        @SerializedName("number")
        private String number;
        @SerializedName("name")
        private String name;
        @SerializedName("token")
        private String token;

        public String getNumber() {
            return number;
        }

        public String getName() {
            return name;
        }

        public String getToken() {
            return token;
        }
    }
}

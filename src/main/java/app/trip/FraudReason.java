package app.trip;

import m6.d_2;

/**
 * Holds only the key constant. The private constructor keeps INSTANCE the sole instance.
 */
public final class FraudReason {

    @d_2
    public static final FraudReason INSTANCE = new FraudReason();

    @d_2
    public static final String FRAUD_REASON_KEY = "FRAUD_REASON";

    private FraudReason() {
    }

}

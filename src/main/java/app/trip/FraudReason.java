/*
 * Single instance holding the key string FRAUD_REASON_KEY; the private constructor blocks others.
 */
package app.trip;

import org.jetbrains.annotations.NotNull;

public final class FraudReason {

    @NotNull
    public static final FraudReason INSTANCE = new FraudReason();

    @NotNull
    public static final String FRAUD_REASON_KEY = "FRAUD_REASON";

    private FraudReason() {
    }

}

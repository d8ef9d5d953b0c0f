/*
 * Computes growing retry delays: each nextDelay call returns baseDelay times multiplier to the
 * power of attempts, then increments attempts, optionally shifted by random jitter and capped at
 * maxDelay. With the defaults and no jitter the delays run 100, 200, 400 and so on up to 10000.
 * reset restarts the sequence.
 */
package app.retry;

import java.math.BigDecimal;
import java.math.BigInteger;

public class JitteredBackoff {

    private long baseDelay = 100;
    private long maxDelay = 10_000;
    private int attempts;
    private int multiplier = 2;
    private double jitter;

    public long nextDelay() {
        BigInteger retVal = BigInteger.valueOf(baseDelay)
                .multiply(BigInteger.valueOf(multiplier)
                        .pow(attempts++));

        if (jitter != 0) {
            double n = Math.random();
            BigInteger delta = BigDecimal
                    .valueOf(n)
                    .multiply(BigDecimal.valueOf(jitter))
                    .multiply(new BigDecimal(retVal))
                    .toBigInteger();
            // The first decimal digit of the same random draw picks the direction, even
            // subtracting and odd adding, so the shift never exceeds jitter times the raw delay.
            int floor = (int) Math.floor(n * 10);

            if ((floor & 1) == 0) {
                retVal = retVal.subtract(delta);
            } else {
                retVal = retVal.add(delta);
            }
        }

        return retVal.min(BigInteger.valueOf(maxDelay)).longValue();
    }

    public int getAttempts() {
        return attempts;
    }

    public void reset() {
        attempts = 0;
    }

    public JitteredBackoff setMultiplier(int multiplier) {
        this.multiplier = multiplier;
        return this;
    }

    public JitteredBackoff setJitter(double jitter) {
        this.jitter = jitter;
        return this;
    }

    public JitteredBackoff setMaxDelay(long maxDelay) {
        this.maxDelay = maxDelay;
        return this;
    }

    public JitteredBackoff setBaseDelay(long baseDelay) {
        this.baseDelay = baseDelay;
        return this;
    }

}

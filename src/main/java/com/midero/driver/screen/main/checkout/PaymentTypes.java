/*
 * Int payment type codes, implicitly static final as interface fields; no type uses 4.
 */
package com.midero.driver.screen.main.checkout;

public interface PaymentTypes {
    int TYPE_CASH = 1;
    int TYPE_CARD = 2;
    int TYPE_QR = 3;
    int TYPE_WALLET = 5;
    int TYPE_POINTS = 6;
}

/*
 * Callback reporting a selected non-null ConfigData.PaymentGateway together with an int message.
 */
package com.midero.driver.screen.main.wallet.charge;

import com.midero.driver.network.dto.ConfigData;

import org.jetbrains.annotations.NotNull;

public interface PaymentGatewayCallback {
    void onGatewaySelected(@NotNull ConfigData.PaymentGateway gateway, int message);
}

/*
 * An IntentFilter preset with five nrfUART action strings: connected, disconnected, services
 * discovered, data available and no UART support.
 */
package com.midero.driver.receiver;

import android.annotation.TargetApi;
import android.content.IntentFilter;
import android.os.Build;

/**
 * TargetApi only silences lint API checks for API 18; it does not block use on older devices.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public final class GattUpdateIntentFilter extends IntentFilter {
    public GattUpdateIntentFilter() {
        addAction("com.nordicsemi.nrfUART.ACTION_GATT_CONNECTED");
        addAction("com.nordicsemi.nrfUART.ACTION_GATT_DISCONNECTED");
        addAction("com.nordicsemi.nrfUART.ACTION_GATT_SERVICES_DISCOVERED");
        addAction("com.nordicsemi.nrfUART.ACTION_DATA_AVAILABLE");
        addAction("com.nordicsemi.nrfUART.DEVICE_DOES_NOT_SUPPORT_UART");
    }
}

/*
 * An IntentFilter that matches exactly the two Bluetooth service turn-on and turn-off action
 * strings.
 */
package com.midero.driver.receiver;

import android.content.IntentFilter;

public final class ControlStateBltIntentFilter extends IntentFilter {
    public ControlStateBltIntentFilter() {
        addAction("com.midero.blt.TURN_ON_SERVICE_BLUETOOTH");
        addAction("com.midero.blt.TURN_OFF_SERVICE_BLUETOOTH");
    }
}

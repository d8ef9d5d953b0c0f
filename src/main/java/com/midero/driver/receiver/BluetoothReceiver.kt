/*
 * Listens for Bluetooth adapter state broadcasts and turns the fully-on and fully-off states into
 * calls on the callback passed to the constructor. Each of these two states, and any other state
 * it receives, is logged.
 */
package com.midero.driver.receiver

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.midero.driver.utils.Logger2

public class BluetoothReceiver(bluetoothStateCallBack: BluetoothStateCallBack) :
    BroadcastReceiver() {
    var bluetoothStateCallBack: BluetoothStateCallBack

    init {
        this.bluetoothStateCallBack = bluetoothStateCallBack
    }

    override fun onReceive(context: Context?, intent: Intent?) {

        // A null intent or a null action makes this comparison false, so the broadcast is ignored.
        if (intent?.action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
            // When the extra is missing, the default ERROR is used. ERROR and the transitional
            // turning-on and turning-off states all fall through to the logging-only branch.
            val state = intent?.getIntExtra(
                BluetoothAdapter.EXTRA_STATE,
                BluetoothAdapter.ERROR
            )
            when (state) {
                BluetoothAdapter.STATE_OFF -> {
                    Logger2.logInfo("BluetoothAdapter.STATE_OFF")
                    bluetoothStateCallBack.onBluetoothOff()
                }
                BluetoothAdapter.STATE_ON -> {
                    Logger2.logInfo("BluetoothAdapter.STATE_ON")
                    bluetoothStateCallBack.onBluetoothOn()
                }
                else -> {
                    Logger2.logInfo("defaulft ")
                }

            }

        }
    }

    /**
     * Implemented by whoever registers the receiver; both methods run on the thread that delivers
     * the broadcast.
     */
    interface BluetoothStateCallBack {
        public fun onBluetoothOn()
        public fun onBluetoothOff()
    }
}

/*
 * Runs as a started service that acts only on local broadcasts. controlReceiver starts or ends a
 * connection attempt. uartReceiver is built with this service as its UartStatusCallBack, and the
 * callback methods at the end rebroadcast link events as state actions. An attempt runs through
 * connectMeter (a direct address, or a name scan limited to ten seconds) and connect. gattCallback
 * then marks the link connected, discovers services and enables notifications. A thirty-second
 * timeout ends the attempt if no connection comes. close resets all this shared state before each
 * attempt, on the off broadcast and on destroy.
 */
package com.midero.driver.services

import android.annotation.SuppressLint
import android.app.Service
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import callback.UartStatusCallBack
import com.midero.driver.MainObj
import com.midero.driver.receiver.ControlStateBltIntentFilter
import com.midero.driver.receiver.GattUpdateIntentFilter
import com.midero.driver.receiver.UARTStatusChangeReceiver
import com.midero.driver.utils.AppPreferences
import com.midero.driver.utils.Logger2
import java.util.UUID

/**
 * The Bluetooth taxi meter link (Nordic nRF UART over BLE). It listens for the local
 * `com.midero.blt.TURN_ON/OFF_SERVICE_BLUETOOTH` broadcasts, finds the vehicle's meter (its
 * Bluetooth address, or its name by a scan), connects and subscribes to the UART TX
 * characteristic. GATT events go out as the local `com.nordicsemi.nrfUART.*` broadcasts; its own
 * UARTStatusChangeReceiver turns them into the `com.midero.state.blt.*` states that
 * MainActivityPresenterImpl's stateReceiver shows (guests in the car, no guests, lost, timeout).
 */
@SuppressLint("MissingPermission")
class UartService : Service(), UartStatusCallBack {
    /**
     * All delayed work, the connection timeout and the scan stop, is posted here on the main
     * thread, so close can drop it in one call.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var bluetoothGatt: BluetoothGatt? = null
    /**
     * True only while a name scan runs. The scan callback and the scan-stop runnable both check
     * it, so whichever comes first acts and the other does nothing.
     */
    private var scanning = false
    private var scanCallback: ScanCallback? = null
    /**
     * Set on STATE_CONNECTED and cleared by close. timeoutConnect reads it, and the disconnect
     * handler uses it to tell a failed attempt from a lost link.
     */
    private var connected = false
    private lateinit var uartReceiver: UARTStatusChangeReceiver

    /**
     * Fires CONNECT_TIMEOUT_MS after an attempt starts. If the link has not come up by then, the
     * attempt is torn down and reported as a timeout.
     */
    private val timeoutConnect = Runnable {
        if (!connected) {
            close()
            broadcast(TIME_OUT_CONNECT_BLUETOOTH)
        }
    }

    private val controlReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "com.midero.blt.TURN_ON_SERVICE_BLUETOOTH" -> connectMeter()
                "com.midero.blt.TURN_OFF_SERVICE_BLUETOOTH" -> {
                    close()
                    broadcast(CLOSE_BLUETOOTH)
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        uartReceiver = UARTStatusChangeReceiver(this)
        val lbm = LocalBroadcastManager.getInstance(this)
        // Both receivers listen only on LocalBroadcastManager, so only broadcasts from inside this
        // app reach them; onDestroy unregisters them.
        lbm.registerReceiver(controlReceiver, ControlStateBltIntentFilter())
        lbm.registerReceiver(uartReceiver, GattUpdateIntentFilter())
    }

    /**
     * After the system kills the service it is restarted with a null intent; it needs no intent,
     * since its work starts from the control broadcasts.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        val lbm = LocalBroadcastManager.getInstance(this)
        lbm.unregisterReceiver(controlReceiver)
        lbm.unregisterReceiver(uartReceiver)
        close()
        super.onDestroy()
    }

    /** The meter is the selected vehicle's bluetoothDevice (an address or a name), else pref address_mac. */
    private fun connectMeter() {
        val adapter = BluetoothAdapter.getDefaultAdapter()
        val prefs = AppPreferences.getInstance(this)
        // The vehicle's device is used first. The stored addressMac, which a successful name scan
        // saves, is the fallback.
        val device = MainObj.getInstance().vehicle?.bluetoothDevice ?: prefs.getString(AppPreferences.PrefKeys.addressMac)
        if (adapter == null || !adapter.isEnabled || device.isNullOrEmpty()) {
            broadcast(DEVICE_NOT_FOUND)
            return
        }
        // close runs first, so any earlier GATT, scan or pending runnable is dropped before the
        // new timeout is posted. Posting the timeout before close would remove it straight away.
        close()
        broadcast(ACTION_FIND_DEVICE)
        handler.postDelayed(timeoutConnect, CONNECT_TIMEOUT_MS)
        // A string like "AA:BB:CC:DD:EE:FF" passes and connects directly; a name such as "Meter 1"
        // fails the check and goes on to a scan.
        if (BluetoothAdapter.checkBluetoothAddress(device)) {
            connect(adapter.getRemoteDevice(device))
            return
        }
        val scanner = adapter.bluetoothLeScanner
        if (scanner == null) {
            broadcast(DEVICE_NOT_FOUND)
            return
        }
        val callback = object : ScanCallback() {
            override fun onScanResult(callbackType: Int, result: ScanResult) {
                // The advertised name must equal the stored value exactly. scanning is cleared
                // before stopScan, so later results for the same device are ignored.
                if (scanning && device == result.device.name) {
                    scanning = false
                    scanner.stopScan(this)
                    prefs.setString(AppPreferences.PrefKeys.addressMac, result.device.address)
                    connect(result.device)
                }
            }
        }
        scanning = true
        scanCallback = callback
        scanner.startScan(callback)
        // After SCAN_PERIOD_MS with no match, the scan stops and the timeout is cancelled, so only
        // DEVICE_NOT_FOUND is reported, not a later timeout as well.
        handler.postDelayed({
            if (scanning) {
                scanning = false
                scanner.stopScan(callback)
                handler.removeCallbacks(timeoutConnect)
                broadcast(DEVICE_NOT_FOUND)
            }
        }, SCAN_PERIOD_MS)
    }

    private fun connect(device: BluetoothDevice) {
        // autoConnect false asks for a direct connection now; the handle is kept so close can
        // release it.
        bluetoothGatt = device.connectGatt(this, false, gattCallback)
    }

    private fun close() {
        // null removes every runnable on the handler: the timeout and any scan-stop check.
        handler.removeCallbacksAndMessages(null)
        if (scanning) scanCallback?.let { BluetoothAdapter.getDefaultAdapter()?.bluetoothLeScanner?.stopScan(it) }
        scanning = false
        scanCallback = null
        connected = false
        bluetoothGatt?.disconnect()
        // disconnect ends the link and close frees the client. Clearing the field makes a second
        // close skip both calls.
        bluetoothGatt?.close()
        bluetoothGatt = null
    }

    private val gattCallback = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                connected = true
                handler.removeCallbacks(timeoutConnect)
                broadcast(ACTION_GATT_CONNECTED)
                // Services are discovered only after a connection; onServicesDiscovered carries on
                // the setup.
                gatt.discoverServices()
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // A drop before any connection, with a non-success status, also reports a connect
                // failure. A link that was up reports only the disconnect.
                if (!connected && status != BluetoothGatt.GATT_SUCCESS) broadcast(ACTION_GATT_CONNECT_FAIL)
                connected = false
                broadcast(ACTION_GATT_DISCONNECTED)
            }
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            val tx = gatt.getService(RX_SERVICE_UUID)?.getCharacteristic(TX_CHAR_UUID)
            // A failed discovery, or a missing UART service or TX characteristic, is reported as
            // no UART support.
            if (status != BluetoothGatt.GATT_SUCCESS || tx == null) {
                broadcast(DEVICE_DOES_NOT_SUPPORT_UART)
                return
            }
            gatt.setCharacteristicNotification(tx, true)
            // setCharacteristicNotification only enables delivery on the phone; writing
            // ENABLE_NOTIFICATION_VALUE to the CCCD asks the meter to send notifications.
            tx.getDescriptor(CCCD)?.let {
                it.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                gatt.writeDescriptor(it)
            }
            broadcast(ACTION_GATT_SERVICES_DISCOVERED)
        }

        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
            if (characteristic.uuid == TX_CHAR_UUID) {
                val intent = Intent(ACTION_DATA_AVAILABLE)
                // The raw bytes go out unchanged under EXTRA_DATA.
                intent.putExtra(EXTRA_DATA, characteristic.value)
                LocalBroadcastManager.getInstance(this@UartService).sendBroadcast(intent)
            }
        }
    }

    private fun broadcast(action: String) {
        // Each broadcast is also logged at error level, which gives a trace of the link's states.
        Logger2.logError("UART $action")
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(action))
    }

    /**
     * These UartStatusCallBack methods turn link events into the state broadcasts the main screen
     * shows; missing UART support is reported as a failed connection.
     */
    override fun onGattConnected() = broadcast(CONNECTED_CAR)

    override fun onGattDisconnected() = broadcast(LOST_CONNECT_CAR)

    override fun onGattServicesDiscovered() {}

    override fun onDeviceDoesNotSupportUart() = broadcast(ACTION_GATT_CONNECT_FAIL)

    override fun onInputOn() = broadcast(THERE_ARE_GUESTS_IN_THE_CAR)

    override fun onInputOff() = broadcast(NO_GUESTS_IN_THE_CAR)

    companion object {
        // GATT-level actions sent from gattCallback.
        const val ACTION_GATT_CONNECTED = "com.nordicsemi.nrfUART.ACTION_GATT_CONNECTED"
        const val ACTION_GATT_DISCONNECTED = "com.nordicsemi.nrfUART.ACTION_GATT_DISCONNECTED"
        const val ACTION_GATT_CONNECT_FAIL = "com.nordicsemi.nrfUART.ACTION_GATT_CONNECT_FAIL"
        const val ACTION_GATT_SERVICES_DISCOVERED = "com.nordicsemi.nrfUART.ACTION_GATT_SERVICES_DISCOVERED"
        const val ACTION_DATA_AVAILABLE = "com.nordicsemi.nrfUART.ACTION_DATA_AVAILABLE"
        const val DEVICE_DOES_NOT_SUPPORT_UART = "com.nordicsemi.nrfUART.DEVICE_DOES_NOT_SUPPORT_UART"
        const val EXTRA_DATA = "com.nordicsemi.nrfUART.EXTRA_DATA"

        // Screen-level states for the main screen's receiver.
        const val ACTION_FIND_DEVICE = "com.midero.state.blt.ACTION_FIND_DEVICE"
        const val DEVICE_NOT_FOUND = "com.midero.state.blt.DEVICE_NOT_FOUND"
        const val TIME_OUT_CONNECT_BLUETOOTH = "com.midero.state.blt.TIME_OUT_CONNECT_BLUETOOTH"
        const val CLOSE_BLUETOOTH = "com.midero.state.blt.CLOSE_BLUETOOTH"
        const val CONNECTED_CAR = "com.midero.state.blt.CONNECTED_CAR"
        const val LOST_CONNECT_CAR = "com.midero.state.blt.LOST_CONNECT_CAR"
        const val THERE_ARE_GUESTS_IN_THE_CAR = "com.midero.state.blt.THERE_ARE_GUESTS_IN_THE_CAR"
        const val NO_GUESTS_IN_THE_CAR = "com.midero.state.blt.NO_GUESTS_IN_THE_CAR"

        /** Nordic UART Service and its TX (notify) characteristic, with the notification descriptor. */
        val RX_SERVICE_UUID: UUID = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e")
        val TX_CHAR_UUID: UUID = UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e")
        val CCCD: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")

        // The scan gets 10 seconds. The 30-second timeout counts from the start of the attempt, so
        // it covers the scan time too.
        private const val SCAN_PERIOD_MS = 10_000L
        private const val CONNECT_TIMEOUT_MS = 30_000L
    }
}

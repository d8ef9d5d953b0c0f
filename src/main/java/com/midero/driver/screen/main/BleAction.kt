package com.midero.driver.screen.main

/**
 * Bluetooth meter states that MainActivityPresenterImpl passes to showBluetoothState with its
 * message: the MainStates value each BLE broadcast maps to.
 */
object BleAction {
    /** ACTION_FIND_DEVICE: searching for and connecting to the device. */
    val SCANNING: Int = MainStates.states.stateDone()
    /** DEVICE_NOT_FOUND. */
    val NOT_FOUND: Int = MainStates.states.stateOffline()
    /** ACTION_GATT_CONNECT_FAIL: the device does not support the meter connection. */
    val CONNECT_FAILED: Int = MainStates.states.stateRetry()
    /** TIME_OUT_CONNECT_BLUETOOTH. */
    val CONNECT_TIMEOUT: Int = MainStates.states.stateClosed()
    /** LOST_CONNECT_CAR: the device lost its link to the meter. */
    val LOST_CONNECTION: Int = MainStates.states.stateLoading()
}

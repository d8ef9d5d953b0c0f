package callback

/** What UARTStatusChangeReceiver reports from the nRF UART (Bluetooth taxi meter) broadcasts. */
interface UartStatusCallBack {
    fun onGattConnected()
    fun onGattDisconnected()
    fun onGattServicesDiscovered()
    fun onDeviceDoesNotSupportUart()
    fun onInputOn()
    fun onInputOff()
}

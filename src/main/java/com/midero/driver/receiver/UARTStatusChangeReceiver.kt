/*
 * Translates UART connection broadcasts into calls on the callback given to the constructor. The
 * GATT connection, service discovery and unsupported-device actions each map straight to one
 * callback method. Data broadcasts are decoded as UTF-8 JSON, and the integer "Input state" field
 * selects the input callback. Unknown actions are only logged.
 */
package com.midero.driver.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.midero.driver.utils.Logger2
import callback.UartStatusCallBack
import org.json.JSONObject
import java.nio.charset.Charset

public class UARTStatusChangeReceiver(uartStatusCallBack: UartStatusCallBack) : BroadcastReceiver() {

    var uartStatusCallBack: UartStatusCallBack


    init {this.uartStatusCallBack = uartStatusCallBack}


    override fun onReceive(context: Context?, intent: Intent?) {
        var action = intent?.action

        // Actions are matched as exact strings, and a null action falls to the logging branch.
        when(action){

            "com.nordicsemi.nrfUART.ACTION_GATT_CONNECTED" ->{
                uartStatusCallBack.onGattConnected()
            }
            "com.nordicsemi.nrfUART.ACTION_GATT_DISCONNECTED" -> {
                uartStatusCallBack.onGattDisconnected()
            }
            "com.nordicsemi.nrfUART.ACTION_GATT_SERVICES_DISCOVERED"->{
                uartStatusCallBack.onGattServicesDiscovered()
            }
            "com.nordicsemi.nrfUART.ACTION_DATA_AVAILABLE"->{
                // The payload may be absent. In that case text stays null and no callback is made.
                var rxValue: ByteArray? = intent?.getByteArrayExtra("com.nordicsemi.nrfUART.EXTRA_DATA")
                try {
                    var text: String ?=null
                    if (rxValue!=null) {
                       text= String(rxValue!!, Charset.forName("UTF-8"))
                    }


                    if (text!=null){
                        Logger2.logError("RX reciever data: "+text)
                        // For example, {"Input state":1} calls onInputOn and {"Input state":0}
                        // calls onInputOff. Any other integer is ignored silently.
                        var obj  = JSONObject(text)
                        var data = obj.getInt("Input state")
                        when(data){

                            0 -> {
                                uartStatusCallBack.onInputOff()

                            }
                            1->{
                                uartStatusCallBack.onInputOn()

                            }
                            else->{
                            }

                        }


                    }

                } catch (e: Exception) {
                    // Invalid JSON, a missing key or a value that is not an integer all end here.
                    // They are logged, and no input callback runs.
                    Logger2.logError(""+e.toString())
                }

            }
            "com.nordicsemi.nrfUART.DEVICE_DOES_NOT_SUPPORT_UART"->{
                uartStatusCallBack.onDeviceDoesNotSupportUart()
            }

            else->{
                // Unrecognised actions produce no callback; they are only logged along with the
                // action value.
                Logger2.logError("action default = "+action)
            }
        }

    }
}

package com.midero.driver.screen.setting

import com.google.gson.annotations.SerializedName

data class RingtoneSetting(
    @field:c_2("type_ringtone")
    var typeRingtone:Int = 0,

    @field:c_2("max_voloume")
    var maxVolume:Boolean = false
) {
    /**
     * Reports the name ObjRingtoneSetting instead of the data-class default.
     */
    override fun toString(): String {
        return "ObjRingtoneSetting(typeRingtone=$typeRingtone, maxVolume=$maxVolume)"
    }
}

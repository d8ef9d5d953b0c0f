/*
 * Holds the ringtone choice and maximum-volume flag; the annotations set the JSON keys used when
 * it is saved.
 */
package com.midero.driver.screen.setting

import com.google.gson.annotations.SerializedName

data class RingtoneSetting(
    @field:SerializedName("type_ringtone")
    var typeRingtone:Int = 0,

    @field:SerializedName("max_voloume")
    var maxVolume:Boolean = false
) {
    override fun toString(): String {
        return "ObjRingtoneSetting(typeRingtone=$typeRingtone, maxVolume=$maxVolume)"
    }
}

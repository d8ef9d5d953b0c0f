/*
 * Pairs an Android Location with a bearing, both copied in at construction.
 */
package com.midero.driver.model.eventbus

import android.location.Location

class LocationEvent2(lct: Location, bearing: Float) {
    var location: Location
    var bearing = 0f

    init {
        this.location = lct
        this.bearing = bearing
    }
}

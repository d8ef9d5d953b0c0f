/*
 * Holds trip id, name and type; status defaults to the string "true".
 */
package com.midero.driver.model.eventbus

class TripInfoEvent(val tripId: String?, val tripName: String?, val tripType: String?, var status:String?="true", var reason:String? = null, var extra: String? = null) {
}

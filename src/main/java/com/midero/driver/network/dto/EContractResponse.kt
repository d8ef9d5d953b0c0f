/*
 * Holds the parsed JSON body of an e-contract response for a booking, with Gson filling each
 * property from the key named in its SerializedName annotation. Nested classes map the nested
 * customer, driver, office, vehicle and waypoint objects, and the outer toString builds one line
 * from their own toString results.
 */
package com.midero.driver.network.dto

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var, so a key that is missing from the JSON, or sent as null,
 * leaves that property null instead of failing the parse.
 */
data class EContractResponse(
    @SerializedName("booking_id")
    var bookingId: String?,
    @SerializedName("customer")
    var customer: Customer?,
    @SerializedName("distance")
    var distance: Double?,
    @SerializedName("driver")
    var driver: Driver?,
    @SerializedName("office")
    var office: Office?,
    @SerializedName("start_time")
    var startTime: String?,
    @SerializedName("time")
    var time: Int?,
    @SerializedName("total_price")
    var totalPrice: Double?,
    @SerializedName("vehicle")
    var vehicle: Vehicle?,
    @SerializedName("waypoints")
    var waypoints: List<Waypoint?>?
) {
    /**
     * Customer and Driver read the same two keys and have the same shape, but they are separate
     * types.
     */
    data class Customer(
        @SerializedName("full_name")
        var fullName: String?,
        @SerializedName("phone_number")
        var phoneNumber: String?
    ) {
        override fun toString(): String {
            return "Customer(fullName=$fullName, phoneNumber=$phoneNumber)"
        }
    }

    data class Driver(
        @SerializedName("full_name")
        var fullName: String?,
        @SerializedName("phone_number")
        var phoneNumber: String?
    ) {
        override fun toString(): String {
            return "Driver(fullName=$fullName, phoneNumber=$phoneNumber)"
        }
    }

    /**
     * The company_name and econtract_name keys map to companyName and eContractName alongside the
     * other office fields.
     */
    data class Office(
        @SerializedName("address")
        var address: String?,
        @SerializedName("name")
        var name: String?,
        @SerializedName("tax_number")
        var taxNumber: String?,
        @SerializedName("telephone")
        var telephone: String?,

        @SerializedName("company_name")
        var companyName: String?,

        @SerializedName("econtract_name")
        var eContractName: String?
    ) {
        override fun toString(): String {
            return "Office(address=$address, name=$name, taxNumber=$taxNumber, telephone=$telephone, companyName=$companyName, eContractName=$eContractName)"
        }
    }

    data class Vehicle(
        @SerializedName("license_plate")
        var licensePlate: String?,
        @SerializedName("seat_number")
        var seatNumber: Int?
    ) {
        override fun toString(): String {
            return "Vehilce(licensePlate=$licensePlate, seatNumber=$seatNumber)"
        }
    }

    /**
     * The JSON keys "x" and "y" land in xCoordinate and yCoordinate, so for {"x":1.5,"y":2.0}
     * these hold 1.5 and 2.0.
     */
    data class Waypoint(
        @SerializedName("geocode")
        var geocode: String?,
        @SerializedName("x")
        var xCoordinate: Double?,
        @SerializedName("y")
        var yCoordinate: Double?
    ) {
        /**
         * Labels the coordinates with their JSON names, printing "x=1.5, y=2.0" for the example
         * above.
         */
        override fun toString(): String {
            return "Waypoint(geocode=$geocode, x=$xCoordinate, y=$yCoordinate)"
        }
    }

    /**
     * Nested objects print through their own toString overrides. A null waypoints list prints
     * "null", and each null entry inside the list also prints "null".
     */
    override fun toString(): String {
        return "EContractResponse(bookingId=$bookingId, customer=$customer, distance=$distance, driver=$driver, office=$office, startTime=$startTime, time=$time, totalPrice=$totalPrice, vehilce=$vehicle, waypoints=$waypoints)"
    }
}

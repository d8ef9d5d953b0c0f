/*
 * Holds one customer's position as separate latitude and longitude strings plus a combined "lat
 * lng" string, and can turn them into a Maps LatLng.
 */
package com.midero.driver.model.object;

import com.google.android.gms.maps.model.LatLng;

public class CustomerLocation {
    private String customerId; //  ID khách
    private String coordinate;
    private String latitude;
    private String longitude;

    public CustomerLocation(String idCustomer, String latCoordinate, String longCoordinate) {
        customerId = idCustomer;
        latitude = latCoordinate;
        longitude = longCoordinate;
        // Joins the two with a single space; for example "10.5" and "106.7" give "10.5 106.7".
        coordinate = latCoordinate + " " + longCoordinate;
    }

    public String getCoordinate() {
        return coordinate;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getLatitude() {
        return latitude;
    }

    /**
     * Parses the separate latitude and longitude fields, not coordinate. A non-numeric string
     * throws NumberFormatException and a null one throws NullPointerException.
     */
    public LatLng toLatLng() {
        return new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
    }

    public String getLongitude() {
        return longitude;
    }

    /**
     * Changes only the combined string; latitude, longitude and toLatLng keep the constructor's
     * values.
     */
    public void setCoordinate(String coordinate) {
        this.coordinate = coordinate;
    }

    public void setCustomerId(String idCustomer) {
        this.customerId = idCustomer;
    }

}

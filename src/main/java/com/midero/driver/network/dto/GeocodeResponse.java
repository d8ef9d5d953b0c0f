/*
 * Maps a geocoding reply into public fields that Gson fills directly: a status string and results,
 * each with address components, a formatted address, geometry, a place id and types.
 * getAdministrativeArea picks one component of the first result and folds its long name through
 * removeAccents into an ASCII, space-free, lower-case key. getFormattedAddress reads the first
 * result as is.
 */
package com.midero.driver.network.dto;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.text.Normalizer;
import java.util.List;

public class GeocodeResponse {
    @SerializedName("results")
    public List<GeocodeResult> results;
    @SerializedName("status")
    public String status;

    public static class AddressComponent {
        @SerializedName("long_name")
        public String longName;
        @SerializedName("short_name")
        public String shortName;
        @SerializedName("types")
        public List<String> types;
    }

    public static class Bounds {
        @SerializedName("northeast")
        public NorthEastPoint northeast;
        @SerializedName("southwest")
        public SouthWestPoint southwest;
    }

    public static class Geometry {
        @SerializedName("bounds")
        public Bounds bounds;
        @SerializedName("location")
        public LatLng2 location;
        @SerializedName("location_type")
        public String location_type;
        @SerializedName("viewport")
        public Viewport viewport;
    }

    public static class GeocodeResult {
        @SerializedName("address_components")
        public List<AddressComponent> addressComponents;
        @SerializedName("formatted_address")
        public String formattedAddress;
        @SerializedName("geometry")
        public Geometry geometry;
        @SerializedName("place_id")
        public String placeId;
        @SerializedName("types")
        public List<String> types;
    }

    public static class LatLng2 {
        @SerializedName("lat")
        public double lat;
        @SerializedName("lng")
        public double lng;
    }

    public static class NorthEastPoint {
        @SerializedName("lat")
        public double lat;
        @SerializedName("lng")
        public double lng;
    }

    public static class SouthWestPoint {
        @SerializedName("lat")
        public double lat;
        @SerializedName("lng")
        public double lng;
    }

    public static class Viewport {
        @SerializedName("northeast")
        public NorthEastPoint northeast;
        @SerializedName("southwest")
        public SouthWestPoint southwest;
    }

    @NonNull
    public String removeAccents(String str) {
        // Đ and đ are mapped by hand because NFD does not split them into a base letter and a
        // mark; both become d.
        str = str.replaceAll("Đ", "d")
                .replaceAll("đ", "d");
        StringBuilder sb = new StringBuilder(str.length());

        // Dùng Normalizer để tách dấu khỏi ký tự
        str = Normalizer.normalize(str, Normalizer.Form.NFD);
        // For example, "Đà Nẵng" becomes "dà Nẵng", then "da Nang" after NFD and filtering, and
        // "danang" at the end.
        for (char c : str.toCharArray()) {
            // Chỉ giữ lại ký tự ASCII cơ bản
            if (c <= 127) {
                sb.append(c);
            }
        }
        // Only plain space characters are removed, not tabs or other whitespace; toLowerCase uses
        // the default locale.
        return sb.toString().trim().replaceAll(" ", "").toLowerCase();
    }

    // Accent-free, lower-case name of the first-level administrative area of the first result
    public String getAdministrativeArea() {
        // Expects a non-null status and, when it is OK, at least one result; only the first result
        // is searched.
        if (status.equals("OK")) {
            for (int i = 0; i < results.get(0).addressComponents.size(); i++) {
                // The first and second types must match in this order; a component listing them
                // the other way round is skipped.
                if (results.get(0).addressComponents.get(i).types.get(0).equals("administrative_area_level_1") && results.get(0).addressComponents.get(i).types.get(1).equals("political")) {
                    return removeAccents(results.get(0).addressComponents.get(i).longName);
                }
            }
        }
        // Reached when status is not OK or no component matches.
        return null;
    }

    public String getFormattedAddress() {
        // Reads the first result without checking status, so it needs a non-empty results list.
        return results.get(0).formattedAddress;
    }
}

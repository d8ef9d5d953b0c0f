/*
 * Collects tracking entries for one journey id and turns them into a JSONObject through Gson. The
 * list starts empty, and addTracking appends to it. clearTracking empties the list, while reset
 * sets the id to -1 and drops the list entirely.
 */
package com.midero.driver.model.object;

import com.google.gson.annotations.SerializedName;
import journey.LocationJourney;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class JourneyTracking {
    @SerializedName(value = "journey_info_id")
    public int journeyInfoId;
    @SerializedName(value = "tracking")
    public List<LocationJourney.Tracking> tracking;

    public JourneyTracking(int journey_info_id) {
        this.journeyInfoId = journey_info_id;
        this.tracking = new ArrayList<>();
    }

    public void clearTracking() {
        // The null check is needed because reset() sets tracking to null.
        if (tracking != null)
            tracking.clear();
    }

    public void reset() {
        journeyInfoId = -1;
        // After this, addTracking throws NullPointerException, and toJson omits the "tracking" key
        // because Gson skips nulls.
        tracking = null;
    }

    public void addTracking(LocationJourney.Tracking lctJourney) {
        tracking.add(lctJourney);
    }

    public JSONObject toJson() {
        return JsonConverter.toJson(this);
    }

    /**
     * Holds one point's sequence number, coordinate string, orientation, battery, network speed
     * and strength, and distance, all set once through the constructor.
     */
    public static class TrackingPointData {
        @SerializedName("sequence_number")
        public int sequenceNumber;
        @SerializedName("coordinate")
        public String coordinate;
        @SerializedName("orientation")
        public float orientation;
        @SerializedName("battery")
        public float battery;
        @SerializedName("network_speed")
        public float networkSpeed;
        @SerializedName("network_strength")
        public float networkStrength;
        @SerializedName("distance")
        public double distance;

        public TrackingPointData(int sequence_number, String coordinate, float orientation, float battery,
                                 float network_speed, float network_strength, double distance) {
            this.sequenceNumber = sequence_number;
            this.coordinate = coordinate;
            this.orientation = orientation;
            this.battery = battery;
            this.networkSpeed = network_speed;
            this.networkStrength = network_strength;
            this.distance = distance;
        }
    }
}

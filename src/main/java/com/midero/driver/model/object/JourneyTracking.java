package com.midero.driver.model.object;

import journey.LocationJourney;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Points for one journey, collected in memory before conversion with toJson.
 */
public class JourneyTracking {
    @l4.c_2(value = "journey_info_id")
    public int journeyInfoId;
    @l4.c_2(value = "tracking")
    public List<LocationJourney.Tracking> tracking;

    public JourneyTracking(int journey_info_id) {
        this.journeyInfoId = journey_info_id;
        this.tracking = new ArrayList<>();
    }

    /**
     * Empties the list but keeps it, so addTracking still works afterwards.
     */
    public void clearTracking() {
        if (tracking != null)
            tracking.clear();
    }

    /**
     * After this, journeyInfoId is -1 and tracking is null. addTracking then throws
     * NullPointerException until tracking is assigned again.
     */
    public void reset() {
        journeyInfoId = -1;
        tracking = null;
    }

    /**
     * Requires tracking to be non-null, which holds after the constructor and clearTracking but
     * not after reset.
     */
    public void addTracking(LocationJourney.Tracking lctJourney) {
        tracking.add(lctJourney);
    }

    public JSONObject toJson() {
        return JsonConverter.toJson(this);
    }

    /**
     * A single sample bundling position text, orientation, battery, network and distance values,
     * set once in the constructor.
     */
    public static class TrackingPointData {
        @l4.c_2("sequence_number")
        public int sequenceNumber;
        @l4.c_2("coordinate")
        public String coordinate;
        @l4.c_2("orientation")
        public float orientation;
        @l4.c_2("battery")
        public float battery;
        @l4.c_2("network_speed")
        public float networkSpeed;
        @l4.c_2("network_strength")
        public float networkStrength;
        @l4.c_2("distance")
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

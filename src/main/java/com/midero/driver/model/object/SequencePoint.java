/*
 * Holds the single sequence_point number that Gson reads from a reply; it stays 0 when the key is
 * absent.
 */
package com.midero.driver.model.object;

import com.google.gson.annotations.SerializedName;

public class SequencePoint {
    @SerializedName("sequence_point")
    private int sequencePoint;

    public SequencePoint() {
    }

    public int getSequencePoint() {
        return sequencePoint;
    }

    public void setSequencePoint(int sequence_point) {
        this.sequencePoint = sequence_point;
    }
}

/*
 * Wraps one SequencePoint given at construction; the getter hands back the same reference, and
 * setFinishPoint replaces it.
 */
package com.midero.driver.model.eventbus;

import com.midero.driver.model.object.SequencePoint;

public class FinishPointEvent {
    private SequencePoint finishPoint;

    public FinishPointEvent(SequencePoint finishPoint) {
        this.finishPoint = finishPoint;
    }

    public SequencePoint getFinishPoint() {
        return finishPoint;
    }

    public void setFinishPoint(SequencePoint objFinishPoint) {
        this.finishPoint = objFinishPoint;
    }
}

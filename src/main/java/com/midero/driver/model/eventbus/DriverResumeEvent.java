/*
 * Wraps one ObjDriverResume given at construction. The getter returns the same reference rather
 * than a copy, so changes made to that object are seen by both sides.
 */
package com.midero.driver.model.eventbus;

import com.midero.driver.model.object.ObjDriverResume;

public class DriverResumeEvent {
    private ObjDriverResume driverResume; // thong tin resume

    public DriverResumeEvent(ObjDriverResume driverResume) {
        this.driverResume = driverResume;
    }

    public ObjDriverResume getDriverResume() {
        return driverResume;
    }

    public void setDriverResume(ObjDriverResume objDriverResume) {
        this.driverResume = objDriverResume;
    }
}

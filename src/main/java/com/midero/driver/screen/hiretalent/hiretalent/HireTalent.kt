package com.midero.driver.screen.hiretalent.hiretalent

/**
 * Steps of a rental-driver ("hire talent") trip, in order: at the pick-up, vehicle confirmed by
 * photos, started, and stopped. StepAdapter colours the trip's places by the step.
 */
class HireTalent {
    enum class Status {
        arrived,
        confirmation,
        start,
        stop
    }
}

/*
 * Finds the one valid vehicle whose code equals the given vehicle's; single throws when none or
 * several match.
 */
package com.midero.driver.screen.main

import com.midero.driver.model.bindview.VehicleBindView

class VehicleMatcher(private val vehicle: VehicleBindView) : (List<VehicleBindView>) -> VehicleBindView? {

    override fun invoke(listServices: List<VehicleBindView>): VehicleBindView {
        return listServices.filter { v -> v.isValid() }
            .single { v -> vehicle.getVehicleCode() == v.getVehicleCode() }
    }

}

package com.midero.driver.db.dao;

import androidx.room.a0_2;
import androidx.room.q0_2;

import app.entity.VehicleSummary;

import io.reactivex.k0_2;

import java.util.List;

@androidx.room.b_2
public interface VehicleQueryDao {
    /**
     * Both queries select every column but map the rows to VehicleSummary, not VehicleEntity.
     */
    @a0_2("SELECT * FROM vehicle WHERE id = :idVehicle")
    @q0_2
    @m6.d_2
    k0_2<VehicleSummary> findById(int idVehicle);

    @a0_2("SELECT * FROM vehicle")
    @q0_2
    @m6.d_2
    k0_2<List<VehicleSummary>> findAll();

}

/*
 * Declares two Room queries over the vehicle table, returning VehicleSummary by id or for all
 * rows, each run by Room inside one transaction.
 */
package com.midero.driver.db.dao;

import org.jetbrains.annotations.NotNull;
import androidx.room.Query;
import androidx.room.Transaction;

import app.entity.VehicleSummary;

import io.reactivex.Single;

import java.util.List;

@androidx.room.Dao
public interface VehicleQueryDao {
    @Query("SELECT * FROM vehicle WHERE id = :idVehicle")
    @Transaction
    @NotNull
    Single<VehicleSummary> findById(int idVehicle);

    @Query("SELECT * FROM vehicle")
    @Transaction
    @NotNull
    Single<List<VehicleSummary>> findAll();

}

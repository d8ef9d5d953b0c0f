/*
 * Declares Room access to the vehicle table and to the service row linked to a vehicle. Each
 * method returns a Completable or a Single, so nothing runs until a subscriber arrives.
 */
package com.midero.driver.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import org.jetbrains.annotations.NotNull;

import app.entity.ServiceEntity;
import app.entity.VehicleEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface VehicleDao {

    /**
     * With REPLACE, a vehicle whose primary key already exists overwrites the stored row instead
     * of failing. insert below behaves the same way.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @NotNull
    Completable insertAll(@NotNull List<VehicleEntity> driverEntities);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @NotNull
    Completable insert(@NotNull VehicleEntity driverEntity);

    /**
     * Delete and update match the stored row by primary key. If no stored row matches, nothing
     * changes.
     */
    @Delete
    @NotNull
    Completable delete(@NotNull VehicleEntity driverEntity);

    @Update
    @NotNull
    Completable update(@NotNull VehicleEntity driverEntity);

    /**
     * The argument id_ is bound to the :id_ placeholder.
     */
    @Query("SELECT * from vehicle WHERE id=:id_")
    @NotNull
    Single<VehicleEntity> getById(int id_);


    @Query("DELETE FROM vehicle")
    @NotNull
    Completable deleteAll();

    /**
     * An empty table gives an empty list rather than an error.
     */
    @Query("SELECT * from vehicle")
    @NotNull
    Single<List<VehicleEntity>> getAll();

    /**
     * The service of the stored vehicle with this code; like getById, fails with
     * EmptyResultSetException when no stored vehicle has the code or its service is not stored.
     */
    @Query("SELECT service.* FROM service INNER JOIN vehicle ON vehicle.service_id = service.service_id WHERE vehicle.vehicle_code = :vehicleCode")
    @NotNull
    Single<ServiceEntity> findByVehicleCode(String vehicleCode);
}

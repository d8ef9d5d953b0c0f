package com.midero.driver.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import annotations.NeverNull;

import app.entity.VehicleEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface VehicleDao {

    /**
     * With REPLACE, a row that conflicts with an inserted one is deleted and the new row is
     * written in its place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @NeverNull
    Completable insertAll(@NeverNull List<VehicleEntity> driverEntities);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @NeverNull
    Completable insert(@NeverNull VehicleEntity driverEntity);

    /**
     * Rows are matched by primary key. If no row matches, nothing changes and the Completable
     * still completes.
     */
    @Delete
    @NeverNull
    Completable delete(@NeverNull VehicleEntity driverEntity);

    @Update
    @NeverNull
    Completable update(@NeverNull VehicleEntity driverEntity);

    /**
     * With no vehicle for this id, Room fails the Single with EmptyResultSetException instead of
     * emitting null.
     */
    @Query("SELECT * from vehicle WHERE id=:id_")
    @NeverNull
    Single<VehicleEntity> getById(int id_);


    @Query("DELETE FROM vehicle")
    @NeverNull
    Completable deleteAll();

    @Query("SELECT * from vehicle")
    @NeverNull
    Single<List<VehicleEntity>> getAll();

}

/*
 * Declares the Room operations on the service table. Inserts replace conflicting rows and, with
 * the bulk delete, return a Completable. Reads return a Single. Update and delete of one entity
 * run at once and return nothing.
 */
package com.midero.driver.db.dao;

import org.jetbrains.annotations.NotNull;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import app.entity.ServiceEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface ServiceDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @NotNull
    Completable insertAll(@NotNull List<ServiceEntity> serviceList);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @NotNull
    Completable insert(@NotNull ServiceEntity service);

    @Query("SELECT * FROM service")
    @NotNull
    Single<List<ServiceEntity>> getAll();

    /**
     * The Single fails instead of emitting when no row has the given service_id.
     */
    @Query("SELECT * FROM service WHERE service_id = :id")
    @NotNull
    Single<ServiceEntity> getById(int id);

    @Update
    void update(@NotNull ServiceEntity service);

    @Delete
    void delete(@NotNull ServiceEntity service);

    @Query("DELETE from service")
    @NotNull
    Completable deleteAll();

}

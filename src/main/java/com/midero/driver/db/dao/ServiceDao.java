package com.midero.driver.db.dao;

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
    @m6.d_2
    Completable insertAll(@m6.d_2 List<ServiceEntity> serviceList);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @m6.d_2
    Completable insert(@m6.d_2 ServiceEntity service);

    /**
     * An empty table gives an empty list; getById instead errors when no row matches.
     */
    @Query("SELECT * FROM service")
    @m6.d_2
    Single<List<ServiceEntity>> getAll();

    @Query("SELECT * FROM service WHERE service_id = :id")
    @m6.d_2
    Single<ServiceEntity> getById(int id);

    /**
     * update and delete run on the calling thread when called. The Rx methods here run only on
     * subscription.
     */
    @Update
    void update(@m6.d_2 ServiceEntity service);

    @Delete
    void delete(@m6.d_2 ServiceEntity service);

    @Query("DELETE from service")
    @m6.d_2
    Completable deleteAll();

}

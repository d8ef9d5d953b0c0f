/*
 * Declares Room access to the LctTracking table. Inserts replace any row they conflict with, and
 * deleteAll clears the table, both returned as RxJava Completable values. Reads come back as a
 * Single list, selected by a row cap, by a fixed state value or by a range of timeIs.
 */
package com.midero.driver.db.dao;

import org.jetbrains.annotations.NotNull;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import app.entity.LctTrackingEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface LctTrackingDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @NotNull
    Completable insertAll(@NotNull List<LctTrackingEntity> list);

    @NotNull
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insert(@NotNull LctTrackingEntity lct);

    @Query("DELETE from LctTracking")
    @NotNull
    Completable deleteAll();

    /**
     * With no ORDER BY, SQLite decides which 500 rows come back. A table holding fewer rows
     * returns all of them.
     */
    @Query("SELECT * from LctTracking LIMIT 500")
    @NotNull
    Single<List<LctTrackingEntity>> getFirst500();

    @Query("SELECT * from LctTracking WHERE state = 1")
    @NotNull
    Single<List<LctTrackingEntity>> getStateOne();

        @Query("SELECT * from LctTracking WHERE state = 2")
    @NotNull
    Single<List<LctTrackingEntity>> getStateTwo();

        @Query("SELECT * from LctTracking WHERE state = 3")
    @NotNull
    Single<List<LctTrackingEntity>> getStateThree();

    /**
     * BETWEEN includes both ends, so a row whose timeIs equals startDate or endDate is returned.
     * Both bounds are bound as strings.
     */
    @Query("SELECT * from LctTracking WHERE timeIs BETWEEN :startDate AND :endDate")
    @NotNull
    Single<List<LctTrackingEntity>> getByDateRange(@NotNull String startDate, @NotNull String endDate);

    @NotNull
    @Query("SELECT * from LctTracking WHERE state = :state AND timeIs BETWEEN :startDate AND :endDate")
    Single<List<LctTrackingEntity>> getByStateInDateRange(int state, @NotNull String startDate, @NotNull String endDate);
}

/*
 * Declares Room operations on the shb_response table. A replacing insert and a bulk delete return
 * a Completable, and a read returns a Single of one SHBResponse.
 */
package com.midero.driver.db.dao;

import org.jetbrains.annotations.NotNull;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.midero.driver.model.response.SHBResponse;

import io.reactivex.Completable;
import io.reactivex.Single;

@Dao
public interface ShbResponseDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @NotNull
    Completable insert(@NotNull SHBResponse shbResponse);

    @Query("SELECT * FROM shb_response")
    @NotNull
    Single<SHBResponse> getAll();

    @Query("DELETE FROM shb_response")
    @NotNull
    Completable deleteAll();

}

package com.midero.driver.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.midero.driver.model.response.ShbResponse;

import io.reactivex.Completable;
import io.reactivex.Single;

@Dao
public interface ShbResponseDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @m6.d_2
    Completable insert(@m6.d_2 ShbResponse shbResponse);

    /**
     * Despite the name, this yields one response, and errors when the table is empty.
     */
    @Query("SELECT * FROM shb_response")
    @m6.d_2
    Single<ShbResponse> getAll();

    @Query("DELETE FROM shb_response")
    @m6.d_2
    Completable deleteAll();

}

/*
 * Starts Room operations on location-tracking rows through RxJava on the IO scheduler and returns
 * to the caller at once. Each operation keeps its subscription in its own field, so dispose() can
 * cancel the query, insert, bulk insert and clear. Failures are silently dropped, except that an
 * empty query result is logged.
 */
package com.midero.driver.db.daoimpl

import android.content.Context
import android.location.Location
import androidx.room.EmptyResultSetException
import app.entity.LctTrackingEntity
import com.midero.driver.db.MideroDB
import com.midero.driver.utils.Logger2
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class LocationDaoImpl(ct: Context) {
    var saveDisposable: Disposable? = null
    var insertDisposable: Disposable? = null
    var queryDisposable: Disposable? = null
    var clearDisposable: Disposable? = null
    var pendingDisposable: Disposable? = null
    var context: Context = ct

    /**
     * Cancels work not yet finished; rows already written or deleted stay that way.
     */
    fun dispose() {
        saveDisposable?.dispose()
        insertDisposable?.dispose()
        queryDisposable?.dispose()
        clearDisposable?.dispose()
    }

    // The returned list is filled asynchronously once the query completes.
    fun fetchLocations(): MutableList<LctTrackingEntity> {
        var result: MutableList<LctTrackingEntity> = ArrayList()

        // Only EmptyResultSetException is logged; any other error leaves the list empty with no
        // signal to the caller.
        queryDisposable = MideroDB.getDatabase(context).lctTrackingDao().getFirst500()
            .subscribeOn(Schedulers.io())
            .subscribe({ result.addAll(it) },
                { e ->
                    if (e is EmptyResultSetException) {
                        Logger2.logError("list tracking empty")
                    }
                })

        return result
    }

    /**
     * The speed value is stored in the entity's state field and liveTrack in its socket field;
     * latitude and longitude are copied from the Location.
     */
    fun insertLocation(lct: Location, driverId: String?, liveTrack: Boolean, time: String, speed: Int) {
        insertDisposable = MideroDB.getDatabase(context).lctTrackingDao().insert(
            LctTrackingEntity(
                driverId = driverId,
                latitude = lct.latitude,
                longitude = lct.longitude,
                state = speed,
                socket = liveTrack,
                timeInsert = time
            )
        ).subscribeOn(Schedulers.io())
            .subscribe({ /* Insert success. */ },
                { /* Do nothing. */ })
    }

    /**
     * callback.onComplete runs on the IO thread and only after insertAll succeeds; on failure it
     * is never called.
     */
    fun insertLocations(list: MutableList<LctTrackingEntity>, callback: DaoCallback) {
        saveDisposable = MideroDB.getDatabase(context).lctTrackingDao().insertAll(list)
            .subscribeOn(Schedulers.io())
            .subscribe({ callback.onComplete() },
                { /* Do nothing. */ })
    }

    fun clearLocations() {
        // Neither success nor failure of the delete is reported to the caller.
        clearDisposable = MideroDB.getDatabase(context).lctTrackingDao().deleteAll()
            .subscribeOn(Schedulers.io())
            .subscribe({ },
                { /* Do nothing. */ })
    }

}

/*
 * Defines the app's Room database over nine entity tables and hands out one shared instance.
 * Callers obtain it through getDatabase and then reach the tables through the DAO accessors. Field
 * types on the entities are converted by ListJsonConverter.
 */
package com.midero.driver.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.midero.driver.db.converter.ListJsonConverter
import com.midero.driver.db.dao.LctTrackingDao
import com.midero.driver.db.dao.ServiceDao
import com.midero.driver.db.dao.ShbResponseDao
import com.midero.driver.db.dao.VehicleDao
import com.midero.driver.db.dao.VehicleQueryDao
import com.midero.driver.model.response.District
import com.midero.driver.model.response.LeadStatus
import com.midero.driver.model.response.LoanPurpose
import com.midero.driver.model.response.Office
import com.midero.driver.model.response.Province
import com.midero.driver.model.response.SHBResponse
import app.entity.LctTrackingEntity
import app.entity.ServiceEntity
import app.entity.VehicleEntity

/**
 * Version 14 is compared with the schema on disk when the database opens. A mismatch with no
 * migration triggers the destructive fallback configured in getDatabase.
 */
@Database(
    entities = [VehicleEntity::class, ServiceEntity::class, LctTrackingEntity::class,
        LoanPurpose::class,
        District::class,
        Province::class,
        LeadStatus::class,
        SHBResponse::class, Office::class], version = 14
)
@TypeConverters(ListJsonConverter::class)
abstract class MideroDB : RoomDatabase() {
    abstract fun shbResponseDao(): ShbResponseDao

    abstract fun vehicleDao(): VehicleDao

    abstract fun vehicleQueryDao(): VehicleQueryDao

    abstract fun serviceDao(): ServiceDao

    abstract fun lctTrackingDao(): LctTrackingDao

    companion object {

        /**
         * Volatile makes a finished assignment visible to other threads, which the unlocked first
         * check relies on.
         */
        @Volatile
        private lateinit var INSTANCE: MideroDB

        fun getDatabase(context: Context): MideroDB {
            if (!::INSTANCE.isInitialized) {
                synchronized(MideroDB::class) {
                    // Checked again inside the lock, so two threads that both passed the first
                    // check build only one database.
                    if (!::INSTANCE.isInitialized) {
                        // Uses applicationContext so the singleton does not keep the caller's
                        // Activity or Service alive. Any schema mismatch without a migration drops
                        // and recreates all tables, losing stored rows.
                        INSTANCE = Room.databaseBuilder(
                            context.applicationContext,
                            MideroDB::class.java, "room-vehicle-database.db"
                        )
                            .fallbackToDestructiveMigration()
                            .build()
                    }
                }
            }
            return INSTANCE
        }
    }
}

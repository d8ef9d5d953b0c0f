/*
 * Holds an office name parsed from JSON and stored by Room.
 */
package com.midero.driver.model.response

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Kotlin callers that omit id get the primary key 1.
 */
@Entity(tableName = "office")
data class Office(
    @PrimaryKey
    var id:Int = 1,
    @SerializedName("name")
    var officeName: String?
)
{
}

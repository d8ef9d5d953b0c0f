/*
 * Maps a server key/value status pair and stores it as a Room row.
 */
package com.midero.driver.model.response

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * The "key" string is the primary key.
 */
@Entity(tableName = "lead_status")
data class LeadStatus(
    @PrimaryKey
    @SerializedName("key")
    var keyStatus: String,
    @SerializedName("value")
    var content: String?
)
{
}

package com.midero.driver.model.response

import androidx.room.Entity
import androidx.room.PrimaryKey
import l4.c_2

/**
 * Each row is keyed by the "key" value, so one row per status key.
 */
@Entity(tableName = "lead_status")
data class LeadStatus(
    @PrimaryKey
    @c_2("key")
    var keyStatus: String,
    @c_2("value")
    var content: String?
)
{
}

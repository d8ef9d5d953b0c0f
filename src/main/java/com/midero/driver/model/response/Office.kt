package com.midero.driver.model.response

import androidx.room.Entity
import androidx.room.PrimaryKey
import l4.c_2

/**
 * Id defaults to 1 and has no field mapping, so offices share key 1 unless set.
 */
@Entity(tableName = "office")
data class Office(
    @PrimaryKey
    var id:Int = 1,
    @c_2("name")
    var officeName: String?
)
{
}

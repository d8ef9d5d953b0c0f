package com.midero.driver.model.response

import androidx.room.Entity
import androidx.room.PrimaryKey
import l4.c_2

/**
 * Keyed by id; id, code and name may all be null.
 */
@Entity(tableName = "loan_purpose_table")
data class LoanPurpose(
    @PrimaryKey
    @c_2("id")
    var id: Int?,
    @c_2("code")
    var code: String?,
    @c_2("name")
    var name: String?
)
{

}

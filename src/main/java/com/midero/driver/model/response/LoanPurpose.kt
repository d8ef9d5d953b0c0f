/*
 * Holds a loan purpose with id, code and name that Gson parses from JSON and Room stores.
 */
package com.midero.driver.model.response

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Rows in loan_purpose_table are keyed on id.
 */
@Entity(tableName = "loan_purpose_table")
data class LoanPurpose(
    @PrimaryKey
    @SerializedName("id")
    var id: Int?,
    @SerializedName("code")
    var code: String?,
    @SerializedName("name")
    var name: String?
)
{

}

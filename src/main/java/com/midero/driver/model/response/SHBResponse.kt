/*
 * Server payload of lookup lists and an office, read by Gson from the annotated JSON keys and
 * stored by Room in table shb_response.
 */
package com.midero.driver.model.response

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.midero.driver.db.converter.ListJsonConverter
import com.google.gson.annotations.SerializedName

/**
 * Left at its default of 1, idTb gives every saved response the same primary key; the lists pass
 * through ListJsonConverter and the office's columns are embedded in this row.
 */
@Entity(tableName = "shb_response")
data class SHBResponse (
    @PrimaryKey
    @SerializedName("idTb")
    var idTb: Int = 1, //fake id

    @SerializedName("district")
    @TypeConverters(ListJsonConverter::class)
    var district: MutableList<District>?,

    @SerializedName("loan_purpose")
    @TypeConverters(ListJsonConverter::class)
    var loanPurpose: MutableList<LoanPurpose>?,

    @SerializedName("province")
    @TypeConverters(ListJsonConverter::class)
    var province: MutableList<Province>?,

    @SerializedName("office")
    @Embedded
    var office: Office?,

    @SerializedName("lead_status")
    @TypeConverters(ListJsonConverter::class)
    var lead_status: MutableList<LeadStatus>?,
)

/*
 * Gson fills Province from JSON and Room stores it as a province_table row keyed by id, so one
 * class serves both.
 */
package com.midero.driver.model.response

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "province_table")
data class Province(

        @SerializedName("id")
        @PrimaryKey var id: Int?,
        @SerializedName("code")
        var code: String?,
        @SerializedName("name")
        var name: String?,
        @SerializedName("type")
        var type: String?
)

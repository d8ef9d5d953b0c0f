package com.midero.driver.model.response

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Room stores this in district_table keyed by id. The same objects are parsed from JSON.
 */
@Entity(tableName = "district_table")
data class District(
    @SerializedName("id")
    @PrimaryKey
    var id: Int?, // id: định danh duy nhất cho huyện

    @SerializedName("code")
    var code: String?, // code: mã của huyện

    @SerializedName("name")
    var name: String?, // name: tên của district

    @SerializedName("province_code")
    var provinceCode: String?, // provinceCode: mã của tỉnh mà huyện thuộc về

    @SerializedName("type")
    var type: String? // type: loại của huyện
)

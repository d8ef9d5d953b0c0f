/*
 * Lets Room store lists of District, LeadStatus, LoanPurpose and Province in a single column by
 * turning them into JSON strings and back. Each element type has one encode and one decode method.
 * Every method builds a TypeToken for the concrete list type, so Gson keeps the element class that
 * erasure would otherwise drop.
 */
package com.midero.driver.db.converter

import androidx.room.TypeConverter
import com.midero.driver.model.response.District
import com.midero.driver.model.response.LeadStatus
import com.midero.driver.model.response.LoanPurpose
import com.midero.driver.model.response.Province
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ListJsonConverter {

    /**
     * One Gson instance is reused by all eight converter methods.
     */
    val gson = Gson()

    @TypeConverter
    fun encodeDataList(list: List<District>?): String {
        val type = object : TypeToken<List<District>>() {}.type
        // A null list is written by Gson as the text "null", not as SQL NULL.
        return gson.toJson(list, type)
    }

    @TypeConverter
    fun encodeItemList(list: List<LeadStatus>?): String {
        val type = object : TypeToken<List<LeadStatus>>() {}.type
        return gson.toJson(list, type)
    }

    @TypeConverter
    fun encodeRecordList(list: List<LoanPurpose>?): String {
        val type = object : TypeToken<List<LoanPurpose>>() {}.type
        return gson.toJson(list, type)
    }

    @TypeConverter
    fun encodeSummaryList(list: List<Province>?): String {
        val type = object : TypeToken<List<Province>>() {}.type
        return gson.toJson(list, type)
    }

    @TypeConverter
    fun decodeDataList(string: String?): List<District>? {
        // Without this anonymous TypeToken subclass, Gson would not know the element class and
        // would fill the list with generic map objects instead of District.
        val type = object : TypeToken<List<District>>() {}.type
        // For a null or empty string Gson returns null, and the stored text "null" also decodes to
        // null.
        return gson.fromJson<List<District>>(string, type)
    }

    @TypeConverter
    fun decodeItemList(string: String?): List<LeadStatus>? {
        val type = object : TypeToken<List<LeadStatus>>() {}.type
        return gson.fromJson<List<LeadStatus>>(string, type)
    }

    @TypeConverter
    fun decodeRecordList(string: String?): List<LoanPurpose>? {
        val type = object : TypeToken<List<LoanPurpose>>() {}.type
        return gson.fromJson<List<LoanPurpose>>(string, type)
    }

    @TypeConverter
    fun decodeSummaryList(string: String?): List<Province>? {
        val type = object : TypeToken<List<Province>>() {}.type
        return gson.fromJson<List<Province>>(string, type)
    }
}

package com.midero.driver.utils

import com.google.gson.Gson

/**
 * Gson conversions used for the JSON kept in preferences, callable from Java as statics.
 */
object JsonUtils {
    private val gson = Gson()

    @JvmStatic
    fun toJson(obj: Any?): String = gson.toJson(obj)

    /**
     * A null json gives null; text that is not valid JSON for cls throws JsonSyntaxException.
     */
    @JvmStatic
    fun <T> fromJson(json: String?, cls: Class<T>): T? = gson.fromJson(json, cls)
}

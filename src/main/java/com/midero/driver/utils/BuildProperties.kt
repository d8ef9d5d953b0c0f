/*
 * Loads the system partition's build.prop file into a Properties table once, at construction, and
 * offers lookups over it. Instances come only from newInstance, which propagates the IOException
 * when the file is missing or unreadable. The stream is closed by use even if loading fails.
 */
package com.midero.driver.utils

import android.os.Environment
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.Enumeration
import java.util.Properties

class BuildProperties {
    @Throws(IOException::class)
    private constructor() {
        properties = Properties()
        val fileInputStream = FileInputStream(File(Environment.getRootDirectory(), "build.prop"))
        fileInputStream.use { properties.load(it) }
    }

    fun hasKey(key: Any): Boolean {
        return properties.containsKey(key)
    }

    fun hasValue(value: Any): Boolean {
        return properties.containsValue(value)
    }

    private val properties: Properties

    /**
     * Exposes the table's own entry set rather than a copy, so callers iterate the loaded data
     * directly.
     */
    val entries: Set<Map.Entry<Any, Any>>
        get() = properties.entries

    /**
     * Null when name is absent.
     */
    fun getProperty(name: String?): String? {
        return properties.getProperty(name)
    }

    /**
     * Returns defaultValue only when the key is absent from the loaded table.
     */
    fun getPropertyOrDefault(name: String?, defaultValue: String?): String? {
        return properties.getProperty(name, defaultValue)
    }

    val keys: Set<Any>
        get() = properties.keys

    fun isEmpty(): Boolean {
        return properties.isEmpty()
    }

    val keyEnumeration: Enumeration<Any>
        get() = properties.keys()

    fun size(): Int {
        return properties.size
    }

    val values: Collection<Any>
        get() = properties.values

    companion object {
        @Throws(IOException::class)
        fun newInstance(): BuildProperties {
            return BuildProperties()
        }
    }
}

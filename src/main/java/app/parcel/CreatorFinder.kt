/*
 * Reads the static CREATOR field of the reified type T by reflection.
 */
package app.parcel

import android.os.Parcelable

@Throws(IllegalAccessException::class, NoSuchFieldException::class)
inline fun <reified T : Parcelable> findCreator(): Parcelable.Creator<T> {
    // Only a field declared on T itself is found. A null or wrongly typed value throws
    // IllegalArgumentException.
    val field = T::class.java.getDeclaredField("CREATOR")
    @Suppress("UNCHECKED_CAST")
    return (field.get(null) as? Parcelable.Creator<T>)
        ?: throw IllegalArgumentException("Could not access CREATOR field in class ${T::class.simpleName}")
}

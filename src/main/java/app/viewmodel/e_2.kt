package app.viewmodel

/**
 * A mutable implementation of [a_2]. Adding an entry for an existing key replaces the old
 * value with the new one.
 *
 * @param initialExtras initial values to construct this instance with
 */
class e_2(
    initialExtras: a_2 = a_2.a_3
) : a_2() {

    /**
     * Returns the value for this key, or `null` if there is no value associated with the key.
     *
     * @param key the key of the element to get
     */
    override fun <T> a(key: a_2.b_2<T>): T? = b()[key] as T?

    /**
     * Sets the [value] for this [key]. If the key does not exist, a new entry is created. If
     * the key already exists, the old value is replaced with the new one.
     *
     * @param key the key of the element to set
     * @param value the new value associated with the given key
     */
    fun <T> c(key: a_2.b_2<T>, value: T) {
        // An existing value for the key is overwritten. A stored null reads back the same as a
        // missing key.
        b()[key] = value
    }

    /**
     * Entries are copied once at construction, so later additions to initialExtras do not appear
     * here.
     */
    init {
        b().putAll(initialExtras.b())
    }
}

package app.viewmodel

/**
 * Holds key/value pairs, keyed by [b_2], that are handed to a view model initializer.
 */
abstract class a_2 {
    /**
     * A key for accessing a value stored in [a_2].
     */
    interface b_2<T>

    /**
     * The stored key/value pairs.
     */
    private val a: MutableMap<b_2<*>, Any?> = mutableMapOf()

    /**
     * Returns the value associated with the given key,
     * or `null` if there is no value associated with the key.
     *
     * @param key the key whose associated value is to be returned
     */
    abstract fun <T> a(key: b_2<T>): T?

    /**
     * Returns the stored key/value pairs.
     */
    fun b(): MutableMap<b_2<*>, Any?> = a

    /**
     * An instance without any values.
     */
    object a_3 : a_2() {
        /**
         * This method always returns `null`.
         */
        override fun <T> a(key: b_2<T>): T? = null
    }
}

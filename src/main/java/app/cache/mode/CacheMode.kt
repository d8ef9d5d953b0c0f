package app.cache.mode

/**
 * Kind of properties value cache mode.
 */
enum class CacheMode {

    /**
     * Cache container based on a sparse array.
     */
    SPARSE_ARRAY,

    /**
     * Cache container based on [HashMap].
     */
    HASH_MAP,

    /**
     * Mode in which properties value caching is not performed.
     */
    NO_CACHE;

    /**
     * DEFAULT is HASH_MAP; changing it changes every caller that relies on DEFAULT.
     */
    companion object {

        /**
         * Default [CacheMode].
         */
        val DEFAULT: CacheMode = HASH_MAP

    }

}

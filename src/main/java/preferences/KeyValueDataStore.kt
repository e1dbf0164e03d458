package preferences

interface KeyValueDataStore {
    fun putBoolean(key: String, value: Boolean)

    fun putString(key: String, value: String)

    /**
     * Removes the given [keys] from this store.
     */
    fun remove(vararg keys: String)

    /**
     * Implementations decide what an absent key reads as.
     */
    fun getBoolean(key: String): Boolean?
    fun getString(key: String): String?
}

package preferences

interface KeyValueDataStore {
    fun putBoolean2(key: String, value: Boolean)

    fun putString2(key: String, value: String)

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

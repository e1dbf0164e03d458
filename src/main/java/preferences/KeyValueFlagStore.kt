/*
 * Stores each flag as a boolean under its own name in a key-value store.
 */
package preferences

class KeyValueFlagStore(private val keyValueDataStore: KeyValueDataStore) : FlagStore {

    override fun isEnabled(flag: String): Boolean {
        // Null reads as disabled.
        return keyValueDataStore.getBoolean(flag) == true
    }

    override fun setEnabled(flag: String, enabled: Boolean) {
        keyValueDataStore.putBoolean(flag, enabled)
    }
}

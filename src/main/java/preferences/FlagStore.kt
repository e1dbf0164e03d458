/*
 * Boolean feature flags addressed by name, readable and writable.
 */
package preferences

interface FlagStore {

    fun isEnabled(flag: String): Boolean

    fun setEnabled(flag: String, enabled: Boolean)
}

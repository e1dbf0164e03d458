/*
 * Read-only property with no receiver; get(), the descriptor and its getter take no arguments.
 */
package reflect

interface ZeroArgPropertyDescriptor<out V> : PropertyAccessor<V>, Function0<V> {
    fun get(): V

    override val getter: ZeroArgPropertyGetter<V>

    interface ZeroArgPropertyGetter<out V> : PropertyAccessor.PropertyGetter<V>, Function0<V>
}

/*
 * Read-only property reached through one receiver; the descriptor and its getter are both
 * functions of that receiver.
 */
package reflect

interface OneArgPropertyDescriptor<T, out V> : PropertyAccessor<V>,
        Function1<T, V> {
    operator fun get(receiver: T): V

    override val getter: OneArgPropertyGetter<T, V>

    interface OneArgPropertyGetter<in T, out V> : PropertyAccessor.PropertyGetter<V>, Function1<T, V>
}

/*
 * Read-only property read from two receivers; get, the descriptor and its getter all take both
 * receivers.
 */
package reflect

interface TwoArgPropertyDescriptor<D, E, out V> : PropertyAccessor<V>, Function2<D, E, V> {
    operator fun get(receiver1: D, receiver2: E): V

    override val getter: TwoArgPropertyGetter<D, E, V>

    interface TwoArgPropertyGetter<in D, in E, out V> : PropertyAccessor.PropertyGetter<V>, Function2<D, E, V>
}

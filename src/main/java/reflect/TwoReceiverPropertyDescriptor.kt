/*
 * Writable two-receiver property; its setter is a three-argument function taking both receivers,
 * then the value.
 */
package reflect

interface TwoReceiverPropertyDescriptor<D, E, V> : TwoArgPropertyDescriptor<D, E, V>, PropertyDescriptor<V> {
    override val setter: TwoReceiverPropertySetter<D, E, V>

    interface TwoReceiverPropertySetter<in D, in E, V> : PropertyDescriptor.PropertySetter<V>, Function3<D, E, V, Unit>
}

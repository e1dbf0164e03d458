/*
 * Writable property with no receiver; its setter takes only the new value.
 */
package reflect

interface MutablePropertyDescriptor<V> : ZeroArgPropertyDescriptor<V>, PropertyDescriptor<V> {
    override val setter: MutablePropertySetter<V>

    interface MutablePropertySetter<V> : PropertyDescriptor.PropertySetter<V>, Function1<V, Unit>
}

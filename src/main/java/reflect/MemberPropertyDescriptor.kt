/*
 * Writable property reached through one receiver; its setter is called with that receiver and the
 * new value.
 */
package reflect

interface MemberPropertyDescriptor<T, V> : OneArgPropertyDescriptor<T, V>, PropertyDescriptor<V> {
    override val setter: MemberPropertySetter<T, V>

    fun set(receiver: T, value: V)

    interface MemberPropertySetter<in T, V> : PropertyDescriptor.PropertySetter<V>, Function2<T, V, Unit>
}

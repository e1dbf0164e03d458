/*
 * Adds a setter returning Unit that also links back to its property.
 */
package reflect

interface PropertyDescriptor<V> : PropertyAccessor<V> {

    val setter: PropertySetter<V>

    interface PropertySetter<V> : PropertyAccessor.PropertyHolder<V>, FunctionDescriptor2<Unit>
}

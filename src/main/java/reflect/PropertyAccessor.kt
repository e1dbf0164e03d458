/*
 * Base of the property descriptors here: exposes a getter that links back to its property.
 */
package reflect

interface PropertyAccessor<out V> : Callable<V> {

    val getter: PropertyGetter<V>

    interface PropertyHolder<out V> {
        val property: PropertyAccessor<V>
    }

    interface PropertyGetter<out V> : PropertyHolder<V>, FunctionDescriptor2<V>
}

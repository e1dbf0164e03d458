/*
 * Lifts each stream item into an Option via toOption. T is bound to Any because RxJava 2 streams
 * never carry null items.
 */
package api

import io.reactivex.functions.Function
import app.option.Option
import app.option.toOption

class ItemOptionalMapper<T : Any, R> : Function<T, Option<T>> {

    companion object {
        @JvmField
        val instance: ItemOptionalMapper<Any, Any> = ItemOptionalMapper()
    }

    override fun apply(it: T) = it.toOption()
}

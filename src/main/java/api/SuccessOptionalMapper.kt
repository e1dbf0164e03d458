/*
 * Wraps each successful stream item in an Option via toOption. The T : Any bound matches RxJava 2,
 * which never emits nulls.
 */
package api

import io.reactivex.functions.Function
import app.option.Option
import app.option.toOption

class SuccessOptionalMapper<T : Any, R> : Function<T, Option<T>> {

    companion object {
        @JvmField
        val instance: SuccessOptionalMapper<Any, Any> = SuccessOptionalMapper()
    }

    override fun apply(it: T) = it.toOption()
}

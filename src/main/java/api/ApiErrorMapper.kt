/*
 * Maps an error from an Rx stream to Option.None, so a failed call ends as an empty value, unless
 * isDeprecatedApiException() holds for it, in which case a new DeprecatedApiException is thrown
 * and the stream fails instead.
 */
package api

import com.alnerel.myaccount.utility.isDeprecatedApiException
import com.alnerel.myaccount.webservice.DeprecatedApiException
import io.reactivex.functions.Function
import app.option.Option

class ApiErrorMapper<T : Any, R> : Function<Throwable, Option<T>> {

    companion object {
        @JvmField
        val instance: ApiErrorMapper<Nothing, Any> = ApiErrorMapper()
    }

    override fun apply(error: Throwable): Option<T> {

        if (error.isDeprecatedApiException()) {
            throw DeprecatedApiException()
        }

        return Option.None
    }
}

package suppression.direct

import suppression.compat.ReflectiveSuppressionStrategy

/**
 * Strategy that calls [Throwable.addSuppressed] on the [cause] directly.
 */
open class DirectSuppressionStrategy : ReflectiveSuppressionStrategy() {

    /**
     * Calls the method directly, without the base class's reflective lookup.
     */
    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        cause.addSuppressed(exception)
    }
}

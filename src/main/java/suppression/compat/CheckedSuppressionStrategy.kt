package suppression.compat

/**
 * Strategy that calls [Throwable.addSuppressed] on the [cause] directly.
 */
open class CheckedSuppressionStrategy : ReflectiveSuppressionStrategy() {

    /**
     * Calls the method directly, without the base class's reflective lookup.
     */
    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        cause.addSuppressed(exception)
    }
}

package callbacks

/**
 * Runs an action, such as a click; [T] names the result it reports ([results.EmptyResult] when
 * none). It is a plain function, so Kotlin callers pass a lambda.
 */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias ActionCallback<T> = () -> Unit

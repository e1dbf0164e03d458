package app.option

import java.util.NoSuchElementException

/**
 * Returns the value of a `Some`, or the result of [default] for `None`.
 */
public inline fun <T : Any> Option<T>.getOrElse(default: (() -> T)): T = when (this) {
  is Option.None -> default()
  is Option.Some<T> -> this.value
}


/**
 * Returns null only for None, since a Some cannot hold null.
 */
public fun <T : Any> Option<T>.getOrNull(): T? = when (this) {
  is Option.None -> null
  is Option.Some<T> -> this.value
}

/**
 * For None this throws NoSuchElementException instead of returning a value.
 */
public inline fun <T : Any> Option<T>.getOrThrow(): T = this.getOrElse { throw NoSuchElementException("Optional.None doesn't contain a value") }

/**
 * True for Some, false for None.
 */
public fun Option<*>.isSome(): Boolean = when (this) {
  is Option.None -> false
  is Option.Some<*> -> true
}

/**
 * Returns a `Some(value)` for non-null and `None` for null values.
 */
public fun <T : Any> T?.toOption(): Option<T> = when (this) {
  null -> Option.None
  else -> Option.Some(this)
}

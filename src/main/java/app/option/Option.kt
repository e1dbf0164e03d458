/*
 * A sealed two-case container where Some wraps a non-null value and None is a singleton; toString
 * names the case, and two Some instances are equal when their wrapped values are equal.
 */
package app.option

/**
 * Represents value which is either `Some` or `None`.
 */
sealed class Option<out T : Any> {
  override fun toString(): String = when (this) {
    is None -> "None"
    is Some<T> -> "Some($value)"
  }

  class Some<T : Any>(val value: T) : Option<T>() {
    override fun equals(other: Any?): Boolean {
      return this === other || other is Some<*> && value == other.value
    }

    override fun hashCode(): Int = value.hashCode()
  }
  object None : Option<Nothing>()
}

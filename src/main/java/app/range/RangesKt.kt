/*
 * Top-level Int and Long helpers that forward straight to RangeFunctions, which holds the
 * behaviour. until and rangeTo are internal but marked @PublishedApi, so public inline functions
 * may call them, and their inline bodies are copied into callers.
 */
package app.range

fun maxOf(a: Int, b: Int): Int = RangeFunctions.maxOf(a, b)

fun maxOf(a: Long, b: Long): Long = RangeFunctions.maxOf(a, b)

fun minOf(a: Int, b: Int): Int = RangeFunctions.minOf(a, b)

fun minOf(a: Long, b: Long): Long = RangeFunctions.minOf(a, b)

public inline fun Int.coerceIn(minimumValue: Int, maximumValue: Int): Int = RangeFunctions.coerceIn(this, minimumValue, maximumValue)

fun progression(from: Int, to: Int): IntProgression = RangeFunctions.progression(from, to)

@PublishedApi
internal inline fun until(from: Int, to: Int): IntRange = RangeFunctions.until(from, to)

@PublishedApi
internal inline operator fun IntProgression.rangeTo(other: Int): IntProgression = RangeFunctions.rangeTo(this, other)

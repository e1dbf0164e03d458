/*
 * Iterates Int values from first by step up to and including last, which must be the exact final
 * element. hasRemaining marks the end, so next is never stepped past last.
 */
package app.range

import java.util.NoSuchElementException

internal class IntProgressionIterator(first: Int, private val last: Int, private val step: Int) : IntIterator() {
    private var hasRemaining = if (step > 0) first <= last else first >= last
    private var next = if (hasRemaining) first else last

    override fun hasNext(): Boolean = hasRemaining

    /**
     * Returns next element.
     */
    override fun nextInt(): Int {
        val value = next
        // For (1, 5, 2) this yields 1, 3, 5, then throws, and at last the value is returned
        // without adding step.
        if (value == last) {
            if (!hasRemaining) throw NoSuchElementException()
            hasRemaining = false
        }
        else {
            next += step
        }
        return value
    }
}

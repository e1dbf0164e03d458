package app.range

/**
 * A range of values of type `Int`.
 */
class IntRange(start: Int, endInclusive: Int) : IntProgression(start, endInclusive, 1), ClosedRange<Int> {

    override val start: Int get() = first

    override val endInclusive: Int get() = last

    /**
     * Every empty range equals every other empty range, whatever its bounds.
     */
    override fun equals(other: Any?): Boolean =
            other is IntRange && (this.isEmpty() && other.isEmpty() ||
                    this.first == other.first && this.last == other.last)

    /**
     * Empty ranges all hash to -1 so this agrees with equals. For example, 1..0 and 5..2 both give
     * -1.
     */
    override fun hashCode(): Int =
            if (isEmpty()) -1 else (31 * first + last)

    override fun isEmpty(): Boolean = first > last

    override fun toString(): String = "$first..$last"

    companion object {
        /** An empty range of values of type Int. */
        val EMPTY = IntRange(1, 0)
    }
}

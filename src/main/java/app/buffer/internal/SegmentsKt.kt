/*
 * Provides a range-limited binary search over a sorted IntArray and an okio SegmentedByteString
 * extension that runs this search over E() to turn a position into an index.
 */
package app.buffer.internal

import okio.SegmentedByteString

fun binarySearchInts(array: IntArray, element: Int, fromIndex: Int, toIndex: Int): Int {
    var low = fromIndex
    var high = toIndex - 1
    while (low <= high) {
        // The unsigned shift halves the sum without going negative when low + high exceeds
        // Int.MAX_VALUE.
        val mid = (low + high).ushr(1)
        val midVal = array[mid]
        when {
            midVal < element -> low = mid + 1
            midVal > element -> high = mid - 1
            else -> return mid
        }
    }
    // On a miss, insertion point p is encoded as -p - 1. For example, searching 5 in [2, 4, 6]
    // ends with low at 2 and returns -3.
    return -low - 1
}

fun SegmentedByteString.segmentIndex(pos: Int): Int {
    // The search looks for pos + 1 over indices 0 until F().size. inv() turns a miss back into its
    // insertion point, since inverting -p - 1 gives p.
    val s = binarySearchInts(E(), pos + 1, 0, F().size)
    return if (s < 0) s.inv() else s
}

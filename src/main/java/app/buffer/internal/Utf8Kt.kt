/*
 * Decodes UTF-8 bytes one code point at a time to turn a code point count into a UTF-16 char
 * count, and adds hex digit helpers and a forwarding ByteString extension. The sign-extended lead
 * byte selects the one-, two-, three- or four-byte form. Every continuation byte is checked, and
 * scanning stops at the first truncated, malformed, overlong or surrogate sequence. Reaching the
 * end of the array returns the chars counted so far, even when fewer code points than requested
 * were present.
 */
package app.buffer.internal

import okio.ByteString
import ya.f_2

/**
 * Returns the number of UTF-16 chars taken by the first [codePointCount] code points of [s].
 * Returns -1 if a control character other than '\n' and '\r', the replacement character or a
 * malformed sequence comes before that point.
 */
fun utf8CodePointToCharIndex(s: ByteArray, codePointCount: Int): Int {
    // j counts code points consumed and charCount holds their UTF-16 length. Each branch tests j
    // against codePointCount before validating, so a problem just past the target still yields a
    // count.
    var charCount = 0
    var j = 0
    var i = 0
    val limit = s.size

    while (i < limit) {
        val c0 = s[i].toInt()
        when {
            // ASCII byte: C0 controls and 0x7F are rejected, while LF and CR are allowed.
            c0 >= 0 -> {
                if (j == codePointCount) return charCount
                if (c0 != 10 && c0 != 13 && (c0 < 0x20 || c0 in 0x7F..0x9F) || c0 == 0xFFFD) {
                    // Unsupported characters.
                    return -1
                }
                charCount += 1
                i += 1
                j++
            }

            (c0 shr 5) == -2 -> {
                // Bytes are signed, so a lead byte of 0xC0..0xDF shifts right by 5 to -2. A
                // missing continuation byte ends the scan.
                if (limit <= i + 1) {
                    return if (j == codePointCount) charCount else -1
                }
                val c1 = s[i + 1].toInt()
                if ((c1 and 0xc0) != 0x80) {
                    return if (j == codePointCount) charCount else -1
                }
                // Folds the lead and continuation bits into one value: the bytes 0xC3 0xA9 give
                // 0xE9.
                val codePoint = c1 xor (0xf80 xor (c0 shl 6))
                when {
                    // A value below 0x80 is an overlong two-byte form and ends the scan.
                    codePoint < 0x80 -> {
                        return if (j == codePointCount) charCount else -1
                    }

                    else -> {
                        if (j == codePointCount) return charCount
                        if (codePoint != 0x0a && codePoint != 0x0d && (codePoint < 0x20 || codePoint in 0x7f..0x9f) || codePoint == 0xfffd) {
                            return -1
                        }
                        charCount += if (codePoint < 0x10000) {
                            1
                        } else {
                            2
                        }
                        j++
                    }
                }
                i += 2
            }

            (c0 shr 4) == -2 -> {
                // A lead byte of 0xE0..0xEF needs two continuation bytes after it.
                if (limit <= i + 2) {
                    return if (j == codePointCount) charCount else -1
                }
                val c1 = s[i + 1].toInt()
                if ((c1 and 0xc0) != 0x80) {
                    return if (j == codePointCount) charCount else -1
                }
                val c2 = s[i + 2].toInt()
                if ((c2 and 0xc0) != 0x80) {
                    return if (j == codePointCount) charCount else -1
                }
                // Combines the three bytes: 0xE2 0x82 0xAC yields 0x20AC.
                val codePoint = c2 xor (0xfffe1f80.toInt() xor (c1 shl 6) xor (c0 shl 12))
                when {
                    codePoint < 0x800 -> {
                        return if (j == codePointCount) charCount else -1
                    }

                    // UTF-16 surrogate values are not valid code points in UTF-8, so they end the
                    // scan.
                    codePoint in 0xd800..0xdfff -> {
                        return if (j == codePointCount) charCount else -1
                    }

                    else -> {
                        if (j == codePointCount) return charCount
                        if (codePoint != 0x0a && codePoint != 0x0d && (codePoint < 0x20 || codePoint in 0x7f..0x9f) || codePoint == 0xfffd) {
                            return -1
                        }
                        charCount += if (codePoint < 0x10000) {
                            1
                        } else {
                            2
                        }
                        j++
                    }
                }
                i += 3
            }

            (c0 shr 3) == -2 -> {
                // A lead byte of 0xF0..0xF7 starts a four-byte form, which needs three
                // continuation bytes.
                if (limit <= i + 3) {
                    return if (j == codePointCount) charCount else -1
                }
                val c1 = s[i + 1].toInt()
                if ((c1 and 0xc0) != 0x80) {
                    return if (j == codePointCount) charCount else -1
                }
                val c2 = s[i + 2].toInt()
                if ((c2 and 0xc0) != 0x80) {
                    return if (j == codePointCount) charCount else -1
                }
                val c3 = s[i + 3].toInt()
                if ((c3 and 0xc0) != 0x80) {
                    return if (j == codePointCount) charCount else -1
                }
                val codePoint =
                    c3 xor (0x381f80 xor (c2 shl 6) xor (c1 shl 12) xor (c0 shl 18))
                when {
                    // Values above 0x10FFFF, surrogates, and overlong values below 0x10000 are all
                    // treated as malformed.
                    codePoint > 0x10ffff -> {
                        return if (j == codePointCount) charCount else -1
                    }

                    codePoint in 0xd800..0xdfff -> {
                        return if (j == codePointCount) charCount else -1
                    }

                    codePoint < 0x10000 -> {
                        return if (j == codePointCount) charCount else -1
                    }

                    else -> {
                        if (j == codePointCount) return charCount
                        if (codePoint != 0x0a && codePoint != 0x0d && (codePoint < 0x20 || codePoint in 0x7f..0x9f) || codePoint == 0xfffd) {
                            return -1
                        }
                        // Every code point reaching this point is at least 0x10000 and needs a
                        // surrogate pair, so U+1F600, for example, adds 2.
                        charCount += if (codePoint < 0x10000) {
                            1
                        } else {
                            2
                        }
                        j++
                    }
                }
                i += 4
            }

            else -> {
                // Invalid lead byte.
                return if (j == codePointCount) charCount else -1
            }
        }
    }
    // Running out of bytes returns the total so far: "ab" with codePointCount 5 gives 2.
    return charCount
}

/**
 * Forwards offset and byteCount unchanged to the buffer's K call.
 */
fun ByteString.writeByteStringTo(buffer: f_2, offset: Int, byteCount: Int) {
    buffer.K(k(), offset, byteCount)
}

/**
 * Accepts upper- and lower-case digits, so 'B' gives 11. Any other char throws
 * IllegalArgumentException.
 */
fun Char.hexDigitValue(): Int {
    return this.parseHexDigit()
}

/**
 * Lowercase only. Each index equals its nibble value, so hexDigits[10] is 'a'.
 */
val hexDigits = charArrayOf(
    '0', '1', '2', '3', '4', '5', '6', '7',
    '8', '9', 'a', 'b', 'c', 'd', 'e', 'f',
)

private fun Char.parseHexDigit(): Int {
    return when (this) {
        in '0'..'9' -> this - '0'
        in 'a'..'f' -> this - 'a' + 10
        in 'A'..'F' -> this - 'A' + 10
        else -> throw IllegalArgumentException("Unexpected hex digit: $this")
    }
}

/*
 * Pairs two line counts, maxLines and allowedLines; the code enforces no relation between them.
 */
package com.alnerel.myaccount.model

data class AllowedLines(
    val maxLines: Int,
    val allowedLines: Int
)

package com.alnerel.myaccount.component.model

/**
 * A usage record (call, message, data session) with the time it happened, by which usage lists
 * are sorted.
 */
interface SummarizableModel {
    val timestamp: String
}

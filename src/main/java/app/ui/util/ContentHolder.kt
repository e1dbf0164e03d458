package app.ui.util

/**
 * A simple wrapper for immutable data.
 */
open class ContentHolder<out T>(val content: T)

package viewstate

/**
 * State of a screen part that outlives the screen, kept in [ViewStateManager] under a tag.
 */
interface ViewState {
    val TAG: String
        get() = javaClass.name

    fun setEnabled(enabled: Boolean) {}
}

package viewstate

/**
 * Holds view states by tag for the life of the app, so that a screen that is opened again
 * finds the state it left.
 */
class ViewStateManager {

    private val viewStates = mutableMapOf<String, ViewState>()

    fun getViewState(tag: String): ViewState? = viewStates[tag]

    fun addViewState(tag: String, viewState: ViewState) {
        viewStates[tag] = viewState
    }

    fun updateViewState(tag: String, viewState: ViewState) {
        viewStates[tag] = viewState
    }

    fun saveState(tag: String, viewState: ViewState) {
        viewStates[tag] = viewState
    }

    fun clearViewState(tag: String) {
        viewStates.remove(tag)
    }
}

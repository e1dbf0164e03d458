package presenter

import app.widget.data.CardActionProvider

/**
 * A search screen's presenter: what a change of the query does, and what submitting it does. The
 * search field of BaseSearchActivity reads them as the primary and secondary actions.
 */
interface SearchPresenter : CardActionProvider {
    val onQueryChangedBehavior: (String?) -> Unit
    val onQuerySubmitBehavior: (String?) -> Unit

    override val primaryAction: (String?) -> Unit
        get() = onQueryChangedBehavior

    override val secondaryAction: (String?) -> Unit
        get() = onQuerySubmitBehavior
}

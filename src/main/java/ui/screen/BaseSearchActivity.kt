/*
 * Search screen base that inflates a search menu and sets up its SearchView expanded, with themed
 * hint and text colours. Each text change goes to the search presenter's primary action and each
 * submit to its secondary action. Subclasses only have to supply that presenter.
 */
package ui.screen

import android.annotation.SuppressLint
import android.view.Menu
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import com.dalnenex.dahdit.R
import com.alnerel.myaccount.AppResourceProviders
import app.widget.data.CardActionProvider
import javax.inject.Inject

@SuppressLint("Registered")
abstract class BaseSearchActivity : BaseToolbarScreenActivity() {

    abstract val searchPresenter: CardActionProvider
    @Inject lateinit var resourceProvider: AppResourceProviders

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(com.alnerel.myaccount.R.menu.search, menu)

        // The search item's action view must be a SearchView; a null menu or item makes this
        // non-null cast throw.
        configureSearchView(menu?.findItem(com.alnerel.myaccount.R.id.search)?.actionView as SearchView)
        return true
    }

    private fun configureSearchView(searchView: SearchView) {
        searchView.apply {
            setIconifiedByDefault(false)
            isFocusable = true
            isIconified = false
            queryHint = resourceProvider.stringProvider.queryHint()
            clearFocus()
            requestFocusFromTouch()

            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextChange(newText: String?): Boolean {
                    newText?.let { searchPresenter.primaryAction.invoke(newText) }
                    // Any non-null text counts as handled. Null text is neither forwarded nor
                    // marked handled.
                    return newText != null
                }

                override fun onQueryTextSubmit(query: String?): Boolean {
                    query?.let { searchPresenter.secondaryAction.invoke(query) }
                    // Submission follows the same rule: only a non-null query reaches the
                    // secondary action and is reported as handled.
                    return query != null
                }
            })
        }
        (searchView.findViewById<View>(R.id.search_src_text) as EditText).apply {
            setHintTextColor(resourceProvider.colors.tertiaryLabelColor())
            setTextColor(resourceProvider.colors.labelColor())
        }
    }
}

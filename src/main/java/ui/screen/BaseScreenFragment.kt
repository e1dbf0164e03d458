/*
 * Base fragment for blueprint screens that also provides a title, which is its abstract screen
 * name. Injection happens in onAttach, before the view is created. onCreateView then registers the
 * recycler view's item animator with the test registrar, keyed by that title. onDestroyView
 * empties the view cache.
 */
package ui.screen

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalnenex.blueprint.architecture.DefaultScreenViewArchitect
import com.dalnenex.blueprint.architecture.fragment.ScreenViewFragment
import com.alnerel.myaccount.R
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import screen.ScreenTitleProvider
import testing.TestRegistrar

abstract class BaseScreenFragment : ScreenViewFragment(), ScreenTitleProvider {


    @Inject
    lateinit var testRegistrar: TestRegistrar
    @Inject
    override lateinit var architect: DefaultScreenViewArchitect

    /** The screen's name; it is also the fragment's title (its tag). */
    abstract fun screenName(): String

    override fun getTitle() = screenName()

    private var viewCache: HashMap<*, *>? = null
    fun clearViewCache() {
        viewCache?.clear()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Runs after super.onAttach and before onCreateView, so testRegistrar is set by the time
        // registration reads it.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        // Keyed by title rather than class name, so fragments of one class that have different
        // screen names register separately.
        val testId = getTitle()
        rootView.run {
            val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
            recyclerView.itemAnimator?.let { testRegistrar.register(testId, it) }
        }
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}

/*
 * Base fragment for toolbar screens: it injects its dependencies on attach, inflates a shared
 * screen layout through ScreenViewInflater, and forwards resume and pause to the presenter when
 * that presenter handles events. Subclasses supply the presenter and the title, and the presenter
 * must be ready by onCreateView because inflation hands it to the architect. After inflation, the
 * recycler view's item animator, if it has one, is registered under the screen title with the test
 * registrar.
 */
package screen

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dalnenex.blueprint.architecture.ToolbarScreenView
import com.dalnenex.blueprint.architecture.ToolbarScreenViewArchitect
import com.dalnenex.blueprint.presenter.EventHandlingScreenPresenter
import com.dalnenex.blueprint.presenter.ScreenPresenter
import com.alnerel.myaccount.R
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import testing.TestRegistrar

abstract class BaseScreenFragment : Fragment(), ScreenTitleProvider {

    @Inject
    lateinit var architect: ToolbarScreenViewArchitect
    @Inject
    lateinit var testRegistrar: TestRegistrar

    private val screenInflater = ScreenViewInflater()

    override fun onAttach(context: Context) {
        // Fields are injected before super.onAttach, so architect and testRegistrar are set by
        // onCreateView.
        AndroidSupportInjection.inject(this)

        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The inflater reads presenter, so subclasses must have their presenter ready by
        // onCreateView.
        val localView = screenInflater.inflateView(this, inflater, container, architect)

        val title = getTitle()

        localView.findViewById<RecyclerView>(R.id.recycler_view).itemAnimator?.let {
            testRegistrar.register(title, it)
        }

        return localView
    }

    abstract val presenter: ScreenPresenter<ToolbarScreenView>

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Only event-handling presenters get resume and pause; others are left alone.
        if (presenter is EventHandlingScreenPresenter<*>) {
            (presenter as EventHandlingScreenPresenter<ToolbarScreenView>).resume()
        }
    }

    override fun onPause() {
        super.onPause()
        if (presenter is EventHandlingScreenPresenter<*>) {
            (presenter as EventHandlingScreenPresenter<ToolbarScreenView>).pause()
        }
    }
}

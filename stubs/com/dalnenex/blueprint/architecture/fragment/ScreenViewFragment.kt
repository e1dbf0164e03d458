// Stand-in for the in-house UI component library com.dalnenex.blueprint, written from its callers.
package com.dalnenex.blueprint.architecture.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dalnenex.blueprint.R
import com.dalnenex.blueprint.architecture.DefaultScreenView
import com.dalnenex.blueprint.architecture.DefaultScreenViewArchitect
import com.dalnenex.blueprint.presenter.EventHandlingScreenPresenter
import com.dalnenex.blueprint.presenter.ScreenPresenter

/** A fragment that is one screen of components, as ScreenViewActivity is for activities. */
abstract class ScreenViewFragment : Fragment() {

    abstract var architect: DefaultScreenViewArchitect

    abstract val presenter: ScreenPresenter<in DefaultScreenView>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.blueprint_screen_view, container, false)
        architect.initBlueprint(view, presenter)
        return view
    }

    override fun onResume() {
        super.onResume()
        (presenter as? EventHandlingScreenPresenter<*>)?.resume()
    }

    override fun onPause() {
        super.onPause()
        (presenter as? EventHandlingScreenPresenter<*>)?.pause()
    }
}

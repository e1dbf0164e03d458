// Stand-in for the in-house UI component library com.dalnenex.blueprint, written from its callers.
package com.dalnenex.blueprint.architecture.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.dalnenex.blueprint.R
import com.dalnenex.blueprint.architecture.DefaultScreenView
import com.dalnenex.blueprint.architecture.DefaultScreenViewArchitect
import com.dalnenex.blueprint.presenter.EventHandlingScreenPresenter
import com.dalnenex.blueprint.presenter.ScreenPresenter

/**
 * An activity that is one screen of components: it shows the list layout under the window's action
 * bar (where its theme gives one) with a back button, has the architect set up the screen view for
 * the presenter, and lets an event-handling presenter receive its rows' events while resumed.
 */
abstract class ScreenViewActivity : AppCompatActivity() {

    abstract var architect: DefaultScreenViewArchitect

    abstract val presenter: ScreenPresenter<in DefaultScreenView>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.blueprint_screen_view)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        architect.initBlueprint(findViewById<View>(android.R.id.content), presenter, supportActionBar)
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

// Stand-in for the in-house UI component library com.dalnenex.blueprint, written from its callers.
package com.dalnenex.blueprint.architecture.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.dalnenex.blueprint.R
import com.dalnenex.blueprint.architecture.ToolbarScreenView
import com.dalnenex.blueprint.architecture.ToolbarScreenViewArchitect
import com.dalnenex.blueprint.presenter.EventHandlingScreenPresenter
import com.dalnenex.blueprint.presenter.ScreenPresenter

/**
 * As ScreenViewActivity, under a toolbar that becomes the support action bar with a back button;
 * the screen view titles it.
 */
abstract class ToolbarScreenViewActivity : AppCompatActivity() {

    abstract var architect: ToolbarScreenViewArchitect

    abstract val presenter: ScreenPresenter<in ToolbarScreenView>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.blueprint_toolbar_screen_view)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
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

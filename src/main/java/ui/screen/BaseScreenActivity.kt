/*
 * Base activity for blueprint screens. It injects dependencies before the superclass onCreate
 * runs, then registers the recycler view's item animator with the test registrar under the
 * concrete class's canonical name. The Up button in the action bar acts as back.
 */
package ui.screen

import dagger.android.AndroidInjection
import android.os.Bundle
import android.view.MenuItem
import androidx.recyclerview.widget.RecyclerView
import com.dalnenex.blueprint.architecture.DefaultScreenViewArchitect
import com.dalnenex.blueprint.architecture.activity.ScreenViewActivity
import com.alnerel.myaccount.R
import javax.inject.Inject
import testing.TestRegistrar

abstract class BaseScreenActivity : ScreenViewActivity() {

    @Inject
    lateinit var testRegistrar: TestRegistrar

    @Inject
    override lateinit var architect: DefaultScreenViewArchitect

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)

        super.onCreate(savedInstanceState)

        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.itemAnimator?.let {
            // Anonymous and local subclasses have no canonical name, so nothing is registered for
            // them.
            javaClass.canonicalName?.let { canonicalName -> testRegistrar.register(canonicalName, it) }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}

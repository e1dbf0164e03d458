/*
 * Screen activity with a collapsing header app bar, built on AppCompatActivity rather than a
 * blueprint base class. onCreate injects dependencies, sets the layout, and installs the header's
 * toolbar as the action bar with a back icon. It then gives the recycler view a vertical list
 * layout, registers its item animator for tests, and hands the content root, the subclass
 * presenter and the action bar to the architect.
 */
package ui.screen

import dagger.android.AndroidInjection
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalnenex.blueprint.presenter.ScreenPresenter
import com.alnerel.myaccount.CollapsingToolbarScreenView
import com.alnerel.myaccount.R
import com.alnerel.myaccount.ToolbarScreenArchitect
import com.alnerel.myaccount.widget.CollapsingHeaderImageAppBarLayout
import javax.inject.Inject
import testing.TestRegistrar

abstract class CollapsingToolbarActivity : AppCompatActivity() {


    @Inject
    lateinit var architect: ToolbarScreenArchitect

    @Inject
    lateinit var testRegistrar: TestRegistrar

    abstract val presenter: ScreenPresenter<CollapsingToolbarScreenView>


    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)

        super.onCreate(savedInstanceState)

        setContentView(R.layout.collapsing_toolbar_activity)

        val appBarLayout = findViewById<View>(R.id.header_image_toolbar) as CollapsingHeaderImageAppBarLayout

        // Set before the home indicator calls and initBlueprint, since all of them go through
        // supportActionBar.
        setSupportActionBar(appBarLayout.toolbar)
        supportActionBar?.setHomeAsUpIndicator(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.ic_back))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        // Vertical and not reversed, so items run from top to bottom.
        recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        recyclerView.itemAnimator?.let {
                javaClass.canonicalName?.let { canonicalName -> testRegistrar.register(canonicalName, it) }
        }

        val contentContainer = findViewById<View>(android.R.id.content)
        // android.R.id.content is the window's content root, so the architect receives the whole
        // inflated layout.
        architect.initBlueprint(contentContainer, presenter, supportActionBar)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}

/*
 * Hosts the main screen as a passive view: the injected MainPresenter handles deep links, landing
 * content, navigation tabs and dynamic links, and acts through the MainView methods to swap
 * fragments, set tabs and set the logo. Lifecycle events are forwarded to the presenter. The
 * options menu is built and handled by an OptionsMenuController backed by MainMenuPresenter. The
 * storage permission result goes back to MainMenuPresenter, which enables the saved API response
 * switch; a denial instead shows a dialog that points to the app settings. Each new intent
 * replaces the stored one, so later reads of extras and dynamic links see it.
 */
package com.alnerel.myaccount

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.alnerel.myaccount.component.model.NavigationTab
import com.alnerel.myaccount.utility.toMap
import com.alnerel.myaccount.widget.XmBottomNavigationView
import config.RemoteConfig
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.AndroidInjection
import dagger.android.HasAndroidInjector
import java.net.URI
import java.util.Locale
import javax.inject.Inject
import ui.screen.OptionsMenuController

class MainActivity : AppCompatActivity(), HasAndroidInjector, MainView {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var presenter: MainPresenter

    @Inject
    lateinit var mainMenuPresenter: MainMenuPresenter

    @Inject
    lateinit var remoteConfig: RemoteConfig

    private lateinit var navigation: XmBottomNavigationView
    private lateinit var optionsMenuDelegate: OptionsMenuController

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return optionsMenuDelegate.inflateMenu(menu, menuInflater)
    }

    override fun onOptionsItemSelected(item: MenuItem) =
        optionsMenuDelegate.handleItemSelected(item)

    /**
     * Offers two ways out: the positive button closes the dialog and then asks the presenter to
     * open the app settings, and the negative one only closes it.
     */
    private fun showPermissionDeniedDialog(permission: String) {
        AlertDialog.Builder(ContextThemeWrapper(this, R.style.NativeDialog))
            .setTitle(R.string.title_permission)
            .setMessage(getString(R.string.message_permission, permission))
            .setPositiveButton(getString(R.string.settings).toUpperCase(Locale.getDefault())) { dialogInterface: DialogInterface, _: Int ->
                dialogInterface.dismiss()
                presenter.openAppSettings()
            }
            .setNegativeButton(R.string.ok, DismissClickListener)
            .show()
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun clearExtra(key: String) = intent.removeExtra(key)

    override fun addFragment(fragment: Fragment, tag: String?) {
        // Replaces whatever occupies the content container; commit only schedules the transaction,
        // so hasFragment may not find the new tag until it has run.
        supportFragmentManager.beginTransaction()
            .replace(R.id.content, fragment, tag)
            .commit()
    }

    override fun showNavigationTabs(selectedIndex: Int, tabs: List<NavigationTab>) {
        navigation.setTabs(selectedIndex, tabs)
    }

    override fun observeDynamicLinks(success: (String?) -> Unit, error: (Exception) -> Unit) {
        // Reads the link from the activity's current intent, which onNewIntent keeps up to date.
        FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
            .addOnSuccessListener(DynamicLinkSuccessListener(success))
            .addOnFailureListener(DynamicLinkFailureListener(error))
    }

    override fun setLogo(res: Drawable) {
        findViewById<ImageView>(R.id.logo).setImageDrawable(res)
    }

    override fun selectTab(tabId: Int) {
        // Setting the selected id acts like a tap, so the behavior installed by
        // setTabSelectionListener runs.
        navigation.selectedItemId = tabId
    }

    override fun setTabSelectionListener(behavior: (Int) -> Boolean) {
        // The Boolean returned by behavior decides whether the tapped item is shown as selected.
        navigation.setOnNavigationItemSelectedListener(NavigationItemSelectedListener(behavior))
    }

    override fun hasFragment(fragmentTag: String) =
        supportFragmentManager.findFragmentByTag(fragmentTag) != null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        presenter.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must run before super.onCreate so that fragments restored there can be
        // injected, and before the delegate below, which needs mainMenuPresenter.
        AndroidInjection.inject(this)
        optionsMenuDelegate = OptionsMenuController(R.menu.main, mainMenuPresenter)
        // The theme is set before super.onCreate and setContentView so that the layout inflates
        // with it.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        intent?.run {
            presenter.handleDeepLink(
                URI("$data"),
                extras?.toMap()
            )
        }

        setSupportActionBar(findViewById<View>(R.id.toolbar) as Toolbar)

        // Disable the Toolbar default App title.
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // Assigned before the presenter gets this view, because showNavigationTabs, selectTab and
        // setTabSelectionListener would throw on an unassigned lateinit field.
        navigation = findViewById(R.id.navigation)

        presenter.setMainView(this)
        presenter.onCreate()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replacing the stored intent lets onResume, clearExtra and observeDynamicLinks work on
        // the new intent rather than the launch one.
        setIntent(intent)
        intent?.run {
            presenter.handleDeepLink(
                URI("$data"),
                extras?.toMap()
            )
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only request code 100 is handled here. On a grant, setSaveApiResponseEnabled(true) runs
        // again and, with the permission now held, stores the flag. An empty grant array counts as
        // a denial, and an empty permission array shows no dialog.
        if (requestCode == 100) {
            if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                mainMenuPresenter.setSaveApiResponseEnabled(true)
            } else {
                // An interrupted request delivers empty arrays
                permissions.firstOrNull()?.let { showPermissionDeniedDialog(it) }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the landing follows the current intent's extras, minus any
        // removed through clearExtra.
        presenter.showLanding(intent.extras?.toMap())
        // The menu is presented again too, for the account signed in since it was first built.
        invalidateOptionsMenu()
    }

    override fun onStart() {
        super.onStart()

        // Dynamic links are requested again on every start, each time from the current intent.
        presenter.observeDynamicLinks()
    }
}

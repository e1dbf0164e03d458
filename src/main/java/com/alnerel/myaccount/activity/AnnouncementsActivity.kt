/*
 * Announcements screen that takes a list of summaries from its launching intent, hands it to a
 * presenter built by the injected factory, and loads it once in onCreate. It also serves as an
 * injector host for its children through the dispatching injector. The list's own scrolling is
 * switched off, and leaving by back keeps the task alive in the background.
 */
package com.alnerel.myaccount.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R
import com.alnerel.myaccount.component.model.AnnouncementSummary
import com.alnerel.myaccount.screen.presenter.AnnouncementsPresenter
import com.alnerel.myaccount.screen.presenter.AnnouncementsPresenterFactory
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import ui.screen.BaseToolbarScreenActivity

class AnnouncementsActivity : BaseToolbarScreenActivity(), HasAndroidInjector {

    @Inject
    lateinit var announcementsPresenterFactory: AnnouncementsPresenterFactory

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    /**
     * Returns the injected dispatcher so that objects attached to this activity can be injected
     * through it.
     */
    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override val presenter: AnnouncementsPresenter by lazy {
        // The extra is cast to a non-null list without a check; if it is absent the cast of null
        // fails on first access to presenter.
        val announcementsList = intent.extras?.getSerializable("announcementsList")
                as List<AnnouncementSummary>
        announcementsPresenterFactory.createPresenter(announcementsList)
    }

    // Sends the app to the background instead of leaving this screen.
    override fun onBackPressed() {
        moveTaskToBack(true)
        presenter.navigateAway()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findViewById<RecyclerView>(R.id.recycler_view)
            .layoutManager = object : LinearLayoutManager(this) {
            // Returning false stops the list from scrolling vertically on its own.
            override fun canScrollVertically(): Boolean = false
        }

        // Called after the layout manager is set, so the list can lay out the loaded items.
        presenter.loadAnnouncements()
    }

    companion object
}

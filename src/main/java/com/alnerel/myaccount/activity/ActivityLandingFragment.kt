/*
 * Fragment for the activity navigation tab that reuses the inflated view from the base class, adds
 * two decorations to its list, and starts the injected presenter whenever it resumes.
 */
package com.alnerel.myaccount.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R
import com.alnerel.myaccount.component.model.NavigationTab
import com.alnerel.myaccount.component.presenter.ActivityLandingPresenter
import com.alnerel.myaccount.view.OverlapItemDecoration
import com.alnerel.myaccount.view.ParallaxHeaderDecoration
import javax.inject.Inject
import ui.screen.BaseScreenFragment

class ActivityLandingFragment : BaseScreenFragment() {

    override fun screenName(): String {
        return NavigationTab.ACTIVITY.name
    }

    @Inject
    lateinit var activityLandingPresenter: ActivityLandingPresenter
    /**
     * Delegates to the injected instance, so injection must be done before the base class first
     * reads presenter.
     */
    override val presenter by lazy { activityLandingPresenter }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = super.onCreateView(inflater, container, savedInstanceState).apply {
        // The cast throws if the layout has no view with this id or the view is not a
        // RecyclerView.
        val recyclerView = findViewById<View>(R.id.recycler_view) as RecyclerView
        // The overlap size comes from a dimension resource, so it scales with screen density; this
        // decoration is added before the parallax one.
        recyclerView.addItemDecoration(OverlapItemDecoration(this@ActivityLandingFragment.resources.getDimensionPixelSize(R.dimen.activity_landing_my_data_card_overlap)))
        recyclerView.addItemDecoration(ParallaxHeaderDecoration())
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so the presenter is restarted after each
        // return.
        presenter.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}

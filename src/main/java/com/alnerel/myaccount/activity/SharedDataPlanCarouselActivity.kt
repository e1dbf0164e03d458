/*
 * Shows a shared data plan carousel for one line, with the presenter built lazily from the
 * optional lineKey and carouselType extras. The activity also acts as a Dagger HasAndroidInjector,
 * returning its injected DispatchingAndroidInjector so that components it hosts can be injected.
 * onCreate attaches a toolbar styler and sets a black title style. onStart refreshes and onStop
 * disposes, so each visible period gets a fresh load.
 */
package com.alnerel.myaccount.activity

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import ui.screen.BaseToolbarScreenActivity
import com.alnerel.myaccount.R
import com.alnerel.myaccount.ResourceIds
import com.alnerel.myaccount.screen.presenter.SharedDataPlanCarouselPresenter
import com.alnerel.myaccount.screen.presenter.SharedDataPlanCarouselPresenterFactory
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import screen.ToolbarStyler

class SharedDataPlanCarouselActivity : BaseToolbarScreenActivity(), HasAndroidInjector {

    @Inject
    lateinit var presenterFactory: SharedDataPlanCarouselPresenterFactory

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    private val presenterLazy: SharedDataPlanCarouselPresenter by lazy {
        val lineKey: String? = intent.extras?.getString("lineKey")
        val carouselType: String? = intent.extras?.getString("carouselType")
        // lineKey may reach the factory as null, while a missing carouselType becomes an empty
        // string.
        presenterFactory.createSharedDataPlanCarouselPresenter(lineKey,carouselType.orEmpty())
    }

    override val presenter: SharedDataPlanCarouselPresenter get() = presenterLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        presenter.attachToolbarView(ToolbarStyler(this))
        findViewById<Toolbar>(ResourceIds.toolbar).setTitleTextAppearance(this, R.style.ToolbarTitleText_Black)
    }

    override fun onStart() {
        super.onStart()
        presenter.refresh()
    }

    override fun onStop() {
        super.onStop()
        presenter.dispose()
    }

    companion object

}

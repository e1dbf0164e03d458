/*
 * Shows a settings screen on the plain screen base rather than the toolbar one, using an injected
 * presenter.
 */
package com.alnerel.myaccount.activity

import android.os.Bundle
import ui.screen.BaseScreenActivity
import com.alnerel.myaccount.screen.presenter.TabSettingsPresenter
import javax.inject.Inject

class TabSettingsActivity : BaseScreenActivity() {

    @Inject
    lateinit var tabSettingsPresenter: TabSettingsPresenter

    private val presenterLazy: TabSettingsPresenter by lazy { tabSettingsPresenter }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // showSettings runs once per creation, including after recreation, not on each resume.
        presenter.showSettings()
    }

    override val presenter: TabSettingsPresenter get() = presenterLazy
}

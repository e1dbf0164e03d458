/*
 * Contact info screen whose only job is to expose its injected presenter to BaseScreenActivity.
 */
package com.alnerel.myaccount.settings

import com.alnerel.myaccount.screen.presenter.ContactInfoPresenter
import javax.inject.Inject
import ui.screen.BaseScreenActivity

class ContactInfoActivity : BaseScreenActivity() {

    @Inject
    lateinit var contactInfoPresenter: ContactInfoPresenter

    /**
     * Cached presenter for this Activity
     */
    override val presenter: ContactInfoPresenter by lazy {
        // Read lazily, so touching presenter before injection throws for an uninitialized
        // lateinit.
        contactInfoPresenter
    }
}

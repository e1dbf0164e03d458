/*
 * Hosts a plain screen whose presenter comes from the "lineKey" extra, reloads it on each resume
 * and reports RESULT_OK to the caller on back.
 */
package com.alnerel.myaccount.activity

import android.app.Activity
import com.alnerel.myaccount.screen.presenter.PastUsagePresenter
import com.alnerel.myaccount.screen.presenter.PastUsagePresenterFactory
import javax.inject.Inject
import ui.screen.BaseScreenActivity

class PastUsageActivity : BaseScreenActivity() {

    @Inject lateinit var presenterFactory: PastUsagePresenterFactory

    override val presenter by lazy {
        // The extra is passed unchanged, so create may receive null when "lineKey" is absent.
        presenterFactory.create(intent.getStringExtra("lineKey"))
    }

    override fun onResume() {
        super.onResume()
        presenter.reload()
    }

    override fun onBackPressed() {
        // The result has to be set before super.onBackPressed finishes the activity, otherwise the
        // caller would not receive it.
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }

    companion object
}

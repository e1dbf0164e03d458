/*
 * Wraps an injected presenter for a plain screen: an analytics event is tracked once per onCreate
 * and a screen view on every resume.
 */
package com.alnerel.myaccount.activity

import android.os.Bundle
import com.alnerel.myaccount.screen.presenter.MyDataMultiLinePresenter
import javax.inject.Inject
import ui.screen.BaseScreenActivity

class MyDataMultiLineActivity : BaseScreenActivity() {

    @Inject
    lateinit var myDataMultiLinePresenter: MyDataMultiLinePresenter
    /**
     * No factory or extras are involved; the lazy delegate just returns the injected instance.
     */
    override val presenter: MyDataMultiLinePresenter by lazy { myDataMultiLinePresenter }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // "analyticsActionKey" may be absent, so trackEvent can receive null; onCreate runs again
        // when the activity is recreated, so the event is tracked again.
        presenter.trackEvent(getIntent().getStringExtra("analyticsActionKey"))
    }

    override fun onResume() {
        super.onResume()
        presenter.trackScreenView()
    }

    companion object

}

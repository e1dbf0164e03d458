/*
 * Support article screen whose presenter is made from the articleAlias and articleTitle extras,
 * tracked on each resume and disposed on each pause.
 */
package com.alnerel.myaccount.support

import com.alnerel.myaccount.screen.presenter.SupportArticlePresenter
import com.alnerel.myaccount.screen.presenter.SupportArticlePresenterFactory
import javax.inject.Inject
import ui.screen.BaseToolbarScreenActivity

class SupportArticleActivity : BaseToolbarScreenActivity(){
    companion object;

    @Inject
    lateinit var presenterFactory: SupportArticlePresenterFactory

    override val presenter: SupportArticlePresenter by lazy {
        // Either extra, or extras itself, may be missing; any null passes straight to the factory.
        presenterFactory.create(intent.extras?.getString("articleAlias"),
            intent.extras?.getString("articleTitle"))
    }

    override fun onPause() {
        super.onPause()
        // The lazy presenter is not recreated after dispose, so the next resume reuses the same
        // instance.
        presenter.dispose()
    }

    override fun onResume() {
        super.onResume()
        presenter.trackScreen()
    }
}

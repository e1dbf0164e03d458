/*
 * Support articles screen for one sub category; its presenter is built from the categorySlug and
 * subCategory extras and reloaded each time the screen resumes.
 */
package com.alnerel.myaccount.support

import com.alnerel.myaccount.screen.presenter.SupportSubCategoryArticlesPresenter
import com.alnerel.myaccount.screen.presenter.SupportSubCategoryArticlesPresenterFactory
import javax.inject.Inject
import ui.screen.BaseToolbarScreenActivity

class SupportSubCategoryArticlesActivity : BaseToolbarScreenActivity() {
    companion object

    @Inject
    lateinit var presenterFactory: SupportSubCategoryArticlesPresenterFactory

    override val presenter: SupportSubCategoryArticlesPresenter by lazy {
        // Unlike the other support screens, missing extras are not defaulted here, so
        // getStringExtra's null goes straight to the factory.
        presenterFactory.create(intent.getStringExtra("categorySlug"),
            intent.getStringExtra("subCategory"))
    }

    override fun onResume() {
        super.onResume()
        presenter.reload()
    }
}

/*
 * Support sub category screen with a collapsing toolbar; one presenter made from the CATEGORY_SLUG
 * extra serves the base as a ScreenPresenter and is reloaded on each resume.
 */
package com.alnerel.myaccount.support

import com.dalnenex.blueprint.presenter.ScreenPresenter
import com.alnerel.myaccount.CollapsingToolbarScreenView
import com.alnerel.myaccount.screen.presenter.SupportSubCategoryPresenter
import com.alnerel.myaccount.screen.presenter.SupportSubCategoryPresenterFactory
import javax.inject.Inject
import ui.screen.CollapsingToolbarActivity

class SupportSubCategoryActivity : CollapsingToolbarActivity(){
    companion object

    @Inject
    lateinit var presenterFactory: SupportSubCategoryPresenterFactory

    /**
     * Kept typed as the concrete presenter so onResume can call reload; the presenter property
     * below returns this same instance.
     */
    val subCategoryPresenter: SupportSubCategoryPresenter by lazy {
        // A missing CATEGORY_SLUG extra yields an empty slug rather than null.
        presenterFactory.createPresenter(intent.getStringExtra("CATEGORY_SLUG") ?: "")
    }

    override val presenter: ScreenPresenter<CollapsingToolbarScreenView>
        get() = subCategoryPresenter

    override fun onResume() {
        super.onResume()
        subCategoryPresenter.reload()
    }
}

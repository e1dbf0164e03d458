/*
 * Binds linkified text to its view by handing over the whole model for the text, then applying the
 * model's alignment as gravity.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.component.model.LinkifiedTextModel
import com.alnerel.myaccount.component.view.LinkifiedTextComponent

class LinkifiedTextPresenter : ComponentPresenter<LinkifiedTextComponent, LinkifiedTextModel> {
    override fun present(view: LinkifiedTextComponent, model: LinkifiedTextModel) {
        view.setText(model)
        view.setGravity(model.textAlignment)
    }
}

/*
 * A component model whose selected tab can be read and replaced.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.model.ComponentModel
import com.alnerel.myaccount.model.TabOption

interface TabSelectableModel: ComponentModel {
    var selectedTab: TabOption
}

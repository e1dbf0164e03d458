package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

data class LegalFooterModel(
    val copyright: String?,
    val versionName: String?
) : ComponentModel

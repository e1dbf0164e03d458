package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

/**
 * [textModels] List of sub paragraphs to be displayed.
 */
data class MultiPlainTextModel(
    val textModels: List<PlainTextModel>,
    val multiTextFlow: MultiTextFlow = MultiTextFlow()
) : ComponentModel

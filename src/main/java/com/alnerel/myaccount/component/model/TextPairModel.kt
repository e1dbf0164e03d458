/*
 * Requires implementers to supply two non-null strings, a primary and a secondary text.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

interface TextPairModel : ComponentModel {
    val primaryText: String
    val secondaryText: String
}

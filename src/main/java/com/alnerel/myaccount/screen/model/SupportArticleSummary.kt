/*
 * A data model holding a support article's title and URL, usable as a component.
 */
package com.alnerel.myaccount.screen.model

import com.dalnenex.blueprint.model.ComponentModel

data class SupportArticleSummary(val title: String, val url: String) : ComponentModel

/*
 * Pairs a support article title with its URL alias, compared by value.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

data class SupportArticle(val articleTitle: String, val urlAlias: String) : ComponentModel

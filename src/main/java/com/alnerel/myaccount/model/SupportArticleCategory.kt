/*
 * Value pairing a support article category's slug with its title; both nullable.
 */
package com.alnerel.myaccount.model

data class SupportArticleCategory (

    val slug: String?,
    val title: String?

)

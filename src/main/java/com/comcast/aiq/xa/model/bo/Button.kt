/*
 * Button of a card element; XaViewModel drops a button whose visible is "false".
 */
package com.comcast.aiq.xa.model.bo

data class Button(
    val title: String?,
    val type: String?,
    val image: String?,
    val target: String?,
    val visible: String?
)

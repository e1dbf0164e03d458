package com.comcast.aiq.xa.model.media

import com.comcast.aiq.xa.model.bo.Button

/**
 * A card with an image, a title, an HTML message and at most one button.
 */
data class MediaCard(
    val title: String?,
    val message: String?,
    val image: String?,
    val altText: String?,
    val button: Button?,
    val isThumbnailOnly: Boolean = false
)

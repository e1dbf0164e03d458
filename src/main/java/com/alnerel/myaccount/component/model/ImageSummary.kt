package com.alnerel.myaccount.component.model

import java.io.Serializable

/**
 * Model representing a link to an image.
 */
data class ImageSummary(val type: String?, val alt: String?, val url: String) : Serializable

/*
 * Groups a UrlField-marked URL with its Response and its Request.
 */
package com.alnerel.myaccount.model

import annotations.UrlField

data class Data(@UrlField val url: String, val response: Response, val request: Request)

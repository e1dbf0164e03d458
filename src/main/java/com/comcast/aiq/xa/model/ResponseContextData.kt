/*
 * Wraps a single mutable context identifier string as a data class.
 */
package com.comcast.aiq.xa.model

data class ResponseContextData(var context_id: String)

/*
 * Holds an id, a custGuid and an optional list of email addresses.
 */
package com.comcast.aiq.xa.model.bo

data class ContextDataResponse(val id: String?, val custGuid: String?, val emailAddresses: List<String>?)

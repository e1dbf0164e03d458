/*
 * All four fields are nullable, so any of them may be absent, including the icon list.
 */
package com.alnerel.myaccount.model

data class Result(val text: String?,
                  val autoContinueDelay: Int?,
                  val deepLink: String?,
                  val iconOptions: List<Icon>?)

/*
 * Holds text and optional icons, options and body lines for a level comparison; title and subtitle
 * are required, and the three style specs default to null so callers can omit them.
 */
package com.alnerel.myaccount.model

data class PlanDetailLevelComparison(val iconOptions: List<com.alnerel.myaccount.model.Icon>?, val title: String, val subtitle: String, val description: String?, val options: List<com.alnerel.myaccount.model.Option>?, val body1: String?, val body2: String?, val body3: String?, val titleSpec: com.alnerel.myaccount.model.StyleSpec? = null, val subtitleSpec: com.alnerel.myaccount.model.StyleSpec? = null, val descriptionSpec: com.alnerel.myaccount.model.StyleSpec? = null)

/*
 * Groups a GTP state, title, analytics event and card list, without implementing ComponentModel.
 */
package com.alnerel.myaccount.component.model

import com.alnerel.myaccount.model.GTPInfoCms

data class GTPInfoCmsSummary(val state: GTPInfoCms.GTPState, val title: String, val analyticsEvent: String, val cards: List<Card>)

/*
 * Banner component data with a required id and heading, plus optional icon, subheading and two
 * actions.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

data class BannerModel(val id: String, val iconUri: String?, val heading: String, val subheading: String?, val action: Action?, val controlAction: Action?) : ComponentModel

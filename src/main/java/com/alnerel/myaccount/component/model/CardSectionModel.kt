/*
 * Titled card list with an analytics event; plain class, so equality is identity.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

class CardSectionModel(val title: String, val analyticsEvent: String, val cards: List<Card>) :
    ComponentModel

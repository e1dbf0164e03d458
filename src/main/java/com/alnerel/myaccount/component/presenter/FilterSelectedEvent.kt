package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.event.ComponentEvent
import com.alnerel.myaccount.component.model.FilterOption

/**
 * Event carrying a filter option
 * @param filter The [FilterOption] of this event
 */
class FilterSelectedEvent(val filter: FilterOption) : ComponentEvent

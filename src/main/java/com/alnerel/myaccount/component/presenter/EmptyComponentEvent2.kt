/*
 * Declares a component event with no fields or behavior, for places that need a ComponentEvent but
 * carry no data.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.event.ComponentEvent

class EmptyComponentEvent2 : ComponentEvent

/*
 * A component event with no fields, for signals that carry no data.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.event.ComponentEvent

class EmptyEvent : ComponentEvent

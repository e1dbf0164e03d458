/*
 * A component event type with no fields and no behaviour of its own.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.event.ComponentEvent

class EmptyComponentEvent3: ComponentEvent

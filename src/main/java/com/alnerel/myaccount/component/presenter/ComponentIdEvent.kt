package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.event.ComponentEvent

/** Event carrying a component id
 * @param id the component id
 */
class ComponentIdEvent(val id: String) : ComponentEvent

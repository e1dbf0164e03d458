/*
 * Carries a component model and its expanded flag as a component event.
 */
package com.alnerel.myaccount.component.view

import com.dalnenex.blueprint.event.ComponentEvent
import com.dalnenex.blueprint.model.ComponentModel

class ComponentExpandEvent(val componentModel: ComponentModel, val isExpanded: Boolean) : ComponentEvent

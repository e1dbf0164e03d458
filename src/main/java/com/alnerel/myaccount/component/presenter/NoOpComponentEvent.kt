/*
 * Marker component event with no properties or behaviour of its own.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.event.ComponentEvent

class NoOpComponentEvent : ComponentEvent

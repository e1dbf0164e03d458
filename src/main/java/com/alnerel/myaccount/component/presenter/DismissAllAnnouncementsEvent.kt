/*
 * Event type with no data; its class alone identifies it to handlers.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.event.ComponentEvent

class DismissAllAnnouncementsEvent : ComponentEvent

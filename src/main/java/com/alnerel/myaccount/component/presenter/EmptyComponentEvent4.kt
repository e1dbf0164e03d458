package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.event.ComponentEvent

/** Event that carries no data. */
class EmptyComponentEvent4 : ComponentEvent

/*
 * A component event with no data, so only its type carries meaning.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.event.ComponentEvent

class EmptyComponentEvent6(): ComponentEvent

/*
 * Component event that carries a single HeroMode value to its receiver.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.event.ComponentEvent
import com.alnerel.myaccount.component.model.HeroMode

class HeroModeEvent(val heroMode: HeroMode) : ComponentEvent

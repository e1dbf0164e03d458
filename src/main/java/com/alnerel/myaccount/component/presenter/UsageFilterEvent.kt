/*
 * Component event that carries a single UsageFilter value as its only payload.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.event.ComponentEvent
import com.alnerel.myaccount.component.model.UsageFilter

class UsageFilterEvent(val filter: UsageFilter): ComponentEvent

/*
 * Component data that wraps a list of usage items and holds no other state.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel
import com.alnerel.myaccount.model.UsageItem

data class DataUsageModel(
                          val usage: List<UsageItem>) : ComponentModel

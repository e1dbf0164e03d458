/*
 * Bare RecyclerView holder that only wraps a row's root view.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BasicViewHolder(item: View) : RecyclerView.ViewHolder(item)

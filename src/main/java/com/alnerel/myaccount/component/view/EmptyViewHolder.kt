/*
 * RecyclerView holder that only wraps its item view, with no lookups or behavior.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

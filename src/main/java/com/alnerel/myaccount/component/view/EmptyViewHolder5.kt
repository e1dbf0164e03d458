/*
 * A RecyclerView holder that only wraps its item view and caches no child views.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class EmptyViewHolder5(itemView: View) : RecyclerView.ViewHolder(itemView)

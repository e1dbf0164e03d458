/*
 * View holder that keeps no view references beyond the item view.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class EmptyViewHolder3(itemView: View) : RecyclerView.ViewHolder(itemView)

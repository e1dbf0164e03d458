/*
 * A view holder with no fields of its own, only its item view.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class EmptyViewHolder2(itemView: View) : RecyclerView.ViewHolder(itemView)

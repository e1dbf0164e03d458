/*
 * RecyclerView holder that keeps only the item view, with no child lookups.
 */
package com.alnerel.myaccount.component.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class EmptyViewHolder4(itemView: View) : RecyclerView.ViewHolder(itemView)

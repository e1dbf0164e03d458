/*
 * Bare RecyclerView holder that stores the item view and resolves no children.
 */
package com.alnerel.myaccount.component.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class FallbackViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

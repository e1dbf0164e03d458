/*
 * Minimal RecyclerView holder that wraps the item view without resolving any children.
 */
package com.alnerel.myaccount.component.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class PlaceholderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

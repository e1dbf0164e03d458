/*
 * Wraps a row view that caches no child views and needs no binding.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class EmptyViewHolder6(view: View) : RecyclerView.ViewHolder(view)

/*
 * Wraps a view in a ViewHolder with no cached children.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class PlaceholderHolder(view: View) : RecyclerView.ViewHolder(view)

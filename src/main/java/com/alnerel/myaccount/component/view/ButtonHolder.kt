/*
 * Keeps the row's button, found once by ID when the holder is created, so binding code can reach
 * it without another lookup.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.Button

import androidx.recyclerview.widget.RecyclerView

import com.alnerel.myaccount.R

class ButtonHolder(view: View) : RecyclerView.ViewHolder(view) {
    val button = view.findViewById(R.id.view_more_articles_button) as Button
}

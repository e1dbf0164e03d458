/*
 * Caches the image, name text, details text and main view of a row; each lookup happens once, and
 * a missing id or a mismatched view type throws during construction.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alnerel.myaccount.R

class ImageTextViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val imageView: ImageView = view.findViewById(R.id.image_view)
    val nameText: TextView = view.findViewById(R.id.text_name)
    private val detailsText: TextView = view.findViewById(R.id.details)
    val mainView: View = view.findViewById(R.id.main_view)
}

/*
 * Caches a row's two side icons, its center progress wheel and its title. Each type comes from the
 * declared property, so no cast is written.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.dalnenex.progresswheel.ProgressWheelView
import com.alnerel.myaccount.R

class ThreeIconViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val leftIcon: AppCompatImageView = itemView.findViewById(R.id.leftIcon)
    val centerIcon: ProgressWheelView = itemView.findViewById(R.id.centerIcon)
    val rightIcon: AppCompatImageView = itemView.findViewById(R.id.rightIcon)
    val title: TextView = itemView.findViewById(R.id.title)
    /**
     * The caret is private, so no code outside this holder can reach it.
     */
    private val caret: View = itemView.findViewById<View>(R.id.caret)
}

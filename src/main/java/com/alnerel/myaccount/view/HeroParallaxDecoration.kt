/*
 * Before each list draw, finds the visible child at adapter position 0 and shifts its hero image
 * layers by fractions of that child's vertical offset, so layers move at different speeds.
 */
package com.alnerel.myaccount.view

import android.graphics.Canvas
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R

/**
 * Applies a parallax scroll to the hero images of the first item in the list.
 */
class HeroParallaxDecoration : RecyclerView.ItemDecoration() {


  override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
    super.onDraw(c, parent, state)
    for (i in 0 until parent.childCount) {
      val childView = parent.getChildAt(i)
      val itemPosition = parent.getChildAdapterPosition(childView)

      if (itemPosition == 0) {
        childView.findViewById<ImageView>(R.id.background_hero_image)?.apply {
          // Content scrolls a fifth of the offset, truncated toward zero: y = -103 gives -20.
          scrollY = (childView.y / 5).toInt()
        }

        childView.findViewById<ImageView>(R.id.horizon_hero_image)?.apply {
          // Moves half as far, opposite direction: y = -100 gives +50.
          translationY = -(childView.y * 0.5f)
        }

        childView.findViewById<ImageView>(R.id.foreground_hero_image)?.apply {
          // Scrolls only when the tag equals this exact integer.
          if (this.tag == 2131230974) {
            scrollY = (childView.y / 5).toInt()
          }
        }
      }
    }
  }
}

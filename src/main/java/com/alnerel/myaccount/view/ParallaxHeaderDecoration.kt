package com.alnerel.myaccount.view

import android.graphics.Canvas
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R

class ParallaxHeaderDecoration : RecyclerView.ItemDecoration() {

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            // Only the view at adapter position 0 gets the parallax. It is found only while
            // attached, so nothing is adjusted once the header has scrolled out.
            if (parent.getChildAdapterPosition(child) == 0) {
                // the hero images are optional in the header, so each one is checked for null
                val backgroundImage = child.findViewById<ImageView?>(R.id.background_hero_image)
                // Scrolls the background content by a fifth of the header's offset. With child.y
                // at -100, scrollY becomes -20.
                backgroundImage?.scrollY = (child.y / 5).toInt()

                val horizonImage = child.findViewById<ImageView?>(R.id.horizon_hero_image)
                // Moves opposite to the header at half its rate. With child.y at -100,
                // translationY is 50.
                horizonImage?.translationY = -(child.y * 0.5f)

                // the failed payment foreground scrolls by 1/5 of the header's offset
                val foregroundImage = child.findViewById<ImageView?>(R.id.foreground_hero_image)
                if (foregroundImage != null && foregroundImage.tag == R.drawable.failed_payment_foreground) {
                    foregroundImage.scrollY = (child.y / 5).toInt()
                }
            }
        }
    }
}

package app.graphics

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

/**
 * Returns this drawable as a bitmap of the given size. A [BitmapDrawable] whose bitmap matches the
 * requested config hands back its own bitmap, scaled if the size differs; any other drawable is
 * drawn into a new bitmap.
 */
fun Drawable.toBitmap(
    width: Int = intrinsicWidth,
    height: Int = intrinsicHeight,
    config: Bitmap.Config? = null
): Bitmap {
    // Only a BitmapDrawable whose bitmap config matches, or where no config was requested, can
    // reuse its bitmap. Anything else is drawn into a new bitmap below.
    if (this is BitmapDrawable
        && (config == null || bitmap.config == config)) {
        return when {
            // At the bitmap's own pixel size the drawable's own bitmap object is returned, so changes
            // to it show in the drawable.
            width == bitmap.width && height == bitmap.height -> bitmap
            else -> Bitmap.createScaledBitmap(bitmap, width, height, true)
        }
    }
    // The edges are copied into locals so the original bounds can be restored after drawing.
    val bounds = bounds
    val oldLeft = bounds.left
    val oldTop = bounds.top
    val oldRight = bounds.right
    val oldBottom = bounds.bottom

    val bitmap = Bitmap.createBitmap(width, height, config ?: Bitmap.Config.ARGB_8888)

    // The drawable draws within its bounds, so they must cover the whole new bitmap first.
    setBounds(0, 0, width, height)
    draw(Canvas(bitmap))

    // Restore original bounds of the drawable
    setBounds(oldLeft, oldTop, oldRight, oldBottom)

    return bitmap
}

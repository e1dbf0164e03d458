/*
 * Binds the views of one action row: four action slots with click handlers and icons, a linkified
 * text with click and touch callbacks, a link image, an option link, a background color and a
 * slide-up animation on the primary button. Every method reaches its view through the inherited
 * viewHolder and touches only that view. The primary, secondary, tertiary and quaternary slots map
 * to actionPrimary, actionSecondary, actionLink and actionSearch, except that the tertiary click
 * goes to caretLink. All icon setters go through loadIcon, which either sets the bundled search
 * icon or loads a bitmap into the button's left compound drawable.
 */
package com.alnerel.myaccount.component.view

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import com.alnerel.myaccount.R
import com.alnerel.myaccount.component.model.LinkifiedTextModel
import com.alnerel.myaccount.utility.applyAlphaSlideUpAnimation
import com.alnerel.myaccount.utility.loadImage
import com.alnerel.myaccount.utility.loadTarget
import com.alnerel.myaccount.utility.setTextLinkified

class ActionButton : ActionButtonView() {

    /**
     * Passing null for the left, top, right and bottom positions removes every compound drawable
     * from the button.
     */
    private fun clearCompoundDrawables(button: Button) {
        button.setCompoundDrawables(null, null, null, null)
    }

    // Uses the bundled search icon when no uri is given and it resolves; otherwise loads the icon from the uri.
    private fun loadIcon(iconUri: String, button: Button) {
        // AppCompatResources may return null, so a blank uri only gets the bundled icon when the
        // resource resolves.
        val drawable: Drawable? = androidx.appcompat.content.res.AppCompatResources.getDrawable(viewHolder.itemView.getContext(), R.drawable.ic_search_grey)
        // For example, iconUri "" or "  " with a resolved drawable shows the search icon on the
        // left; a blank uri with a null drawable falls to the else branch, and the blank uri is
        // passed to loadTarget.
        if (iconUri.isBlank() && drawable != null) {
            button.setCompoundDrawablesWithIntrinsicBounds(drawable, null,null, null)
        } else {
            // The prepare and failure callbacks both clear the drawables, so the button's previous
            // icon does not stay visible while loading or after a failed load.
            object : Target {
                override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                    button.setCompoundDrawables(null, null, null, null)
                }

                override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
                    button.setCompoundDrawables(null, null, null, null)
                }

                override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
                    // The bitmap is wrapped with the item's resources and set with intrinsic
                    // bounds, since setCompoundDrawables would need bounds set on the drawable
                    // first.
                    button.setCompoundDrawablesWithIntrinsicBounds(
                        BitmapDrawable(viewHolder.itemView.getResources(), bitmap),
                        null,
                        null,
                        null
                    )
                }
            }.loadTarget(viewHolder.itemView.getContext(), iconUri)
        }
    }

    fun animatePrimaryButton() {
        val button: Button = viewHolder.actionPrimary
        // The trailing lambda clears the button's animation whenever applyAlphaSlideUpAnimation
        // invokes it.
        button.applyAlphaSlideUpAnimation {
                button.clearAnimation()
            }
    }

    /**
     * The four clear methods use the same views that the matching set*Icon methods load into.
     */
    fun clearPrimaryDrawables() {
        clearCompoundDrawables(viewHolder.actionPrimary)
    }

    fun clearSecondaryDrawables() {
        clearCompoundDrawables(viewHolder.actionSecondary)
    }

    fun clearTertiaryDrawables() {
        clearCompoundDrawables(viewHolder.actionLink)
    }

    fun clearQuaternaryDrawables() {
        clearCompoundDrawables(viewHolder.actionSearch)
    }

    fun setBackgroundColor(color: Int?) {
        // A null color becomes 0, which as an ARGB int is fully transparent.
        viewHolder.itemView.setBackgroundColor(color?: 0)
    }

    /**
     * Each set*ClickListener replaces any earlier listener on its view, and calls behavior without
     * the clicked View.
     */
    fun setPrimaryClickListener(behavior: () -> Unit) {
        viewHolder.actionPrimary.setOnClickListener {
            behavior()
        }
    }

    fun setSecondaryClickListener(behavior: () -> Unit) {
        viewHolder.actionSecondary.setOnClickListener {
            behavior()
        }
    }

    fun setTertiaryClickListener(behavior: () -> Unit) {
        // This binds caretLink, while setActionClickListener and setTertiaryIcon use
        // actionLink, a separate view.
        viewHolder.caretLink.setOnClickListener {
            behavior()
        }
    }

    fun setLinkUri(uri: String) {
        // This loads into viewHolder.icon, not into any of the four action buttons.
        viewHolder.icon.loadImage(uri)
    }

    fun setOptionClickListener(behavior: () -> Unit) {
        // actionLeftLink is not one of the four action slots.
        viewHolder.actionLeftLink.setOnClickListener {
            behavior()
        }
    }

    fun setActionClickListener(behavior: () -> Unit) {
        viewHolder.actionLink.setOnClickListener {
            behavior()
        }
    }

    fun setLinkifiedText(linkifiedTextModel: LinkifiedTextModel) {
        viewHolder.linkifiedText.setTextLinkified(linkifiedTextModel)
    }

    fun setLinkClickListener(behavior: () -> Unit) {
        // Both this and setLinkTouchListener bind linkifiedText, and the touch listener runs
        // before the click.
        viewHolder.linkifiedText.setOnClickListener {
            behavior()
        }
    }

    fun setLinkTouchListener(behavior: (isDown: Boolean) -> Unit) {
        viewHolder.linkifiedText.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
                // isDown is true only for ACTION_DOWN; every other action, such as move, up or
                // cancel, reports false. Returning false passes the event on to the view's own
                // touch handling, so clicks and link taps still work.
                behavior(motionEvent.action  == MotionEvent.ACTION_DOWN)
                return false
            }
        })
    }

    fun setQuaternaryClickListener(behavior: () -> Unit) {
        viewHolder.actionSearch.setOnClickListener {
            behavior()
        }
    }
    fun setPrimaryIcon(iconUri: String) {
        loadIcon(iconUri, viewHolder.actionPrimary)
    }

    fun setSecondaryIcon(iconUri: String) {
        loadIcon(iconUri, viewHolder.actionSecondary)
    }

    fun setTertiaryIcon(iconUri: String) {
        // The icon goes on actionLink, not on caretLink.
        loadIcon(iconUri, viewHolder.actionLink)
    }

    fun setQuaternaryIcon(iconUri: String) {
        loadIcon(iconUri, viewHolder.actionSearch)
    }
}

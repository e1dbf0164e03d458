/*
 * Builds a row or column of card views inside its holder's cardContainer from a list of selector
 * items, shares the space equally among them and tracks which one is selected. Call setHorizontal
 * or setVertical before bindCards, because createCardView reads the container's orientation to
 * decide which axis gets zero length and which margin spaces the cards. bindCards tags each card
 * with its item id and wires its click to the caller's callback. selectCard later matches those
 * tags to mark one card selected. A click only reports the id and analytics event and hides the
 * keyboard, so the caller drives selection through selectCard.
 */
package com.alnerel.myaccount.component.view

import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import com.alnerel.myaccount.R
import com.alnerel.myaccount.component.model.Card
import com.alnerel.myaccount.component.model.Icon
import com.alnerel.myaccount.screen.model.CardSelectorItemData
import com.alnerel.myaccount.view.CardSelectorItemView

class CardSelectorBinder : PaymentSelectorView() {
    companion object Factory

    /**
     * Sets weightSum to 1 so that the per-card weights computed in bindCards add up to the full
     * width.
     */
    fun setHorizontal() {
        with(viewHolder.cardContainer) {
            gravity = Gravity.CENTER
            weightSum = 1f
            orientation = LinearLayout.HORIZONTAL
        }
    }

    fun setVertical() {
        with(viewHolder.cardContainer) {
            gravity = Gravity.CENTER
            weightSum = 1f
            orientation = LinearLayout.VERTICAL
        }
    }

    /**
     * Compares each child's tag, set from the item id in bindCards, with selectedId. The matching
     * child becomes selected and every other child is cleared, so an unknown id leaves none
     * selected.
     */
    fun selectCard(selectedId: String) {
        viewHolder.cardContainer.run {
            for (index in 0 until childCount) {
                getChildAt(index).run {
                    isSelected = tag == selectedId
                }
            }
        }
    }

    fun bindCards(
        cardSelectorItemDataList: List<CardSelectorItemData>,
        behavior: (String, String) -> Unit
    ) {
        // With weightSum 1 and four items, each card gets weight 0.25. An empty list divides by
        // zero into Infinity, but then no card is added, so the value goes unused.
        viewHolder.cardContainer.run {
            //Equally apportion the layout among the cards
            val weight = (weightSum / cardSelectorItemDataList.size)
            //Clear any previous cards before binding
            removeAllViewsInLayout()
            // Prefers the icon aligned CENTER and falls back to the first option. It is null when
            // there are no options, and the bundled URI below is used whenever this icon has no
            // URL.
            cardSelectorItemDataList.forEachIndexed { index, cardViewData ->
                val centerIcon =
                    cardViewData.selectorItem.iconOptions?.let { list ->
                        list.firstOrNull { it.alignment == Icon.Alignment.CENTER }
                            ?: list.firstOrNull()
                    }
                val bundledIcon = cardViewData.selectorItem.iconUri?.firstOrNull()
                val title = cardViewData.selectorItem.titleCardItem?.text
                val subTitle = cardViewData.selectorItem.subtitleCardItem?.text

                val cardView = createCardView(
                    icon = centerIcon,
                    iconDrawablePath = bundledIcon,
                    title = title,
                    subTitle = subTitle,
                    status = cardViewData.selectorItem.status,
                    isSelected = cardViewData.isSelected,
                    index = index,
                    itemWeight = weight,
                    enabled = cardViewData.selectorItem.type == Card.Type.PAYMENT_METHOD_SELECTOR
                )
                // selectCard finds this card again by this tag.
                cardView.tag = cardViewData.id
                cardView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        behavior.invoke(cardViewData.id, cardViewData.analyticsEvent)
                        hideKeyboard()
                    }
                })
                addView(cardView)
            }
        }
    }

    /**
     * sets up card view
     */
    private fun createCardView(
        icon: Icon?,
        iconDrawablePath:String?,
        title: String?,
        subTitle: String?,
        status: String?,
        isSelected: Boolean,
        index: Int,
        itemWeight: Float,
        enabled: Boolean
    ): View {
        val context = viewHolder.itemView.context
        val resources = context.resources
        val cardView = CardSelectorItemView(context)
        val layout = viewHolder.cardContainer
        // Starts from the container's own width and height, then zeroes the axis the cards share
        // so that the weights decide their size.
        val width = layout.layoutParams.width
        val height = layout.layoutParams.height
        LinearLayout.LayoutParams(width, height).run {
            weight = itemWeight
            //Do not set the opposite axis length to 0 otherwise parent will not be measured
            if (layout.orientation == LinearLayout.HORIZONTAL) {
                //Width should be 0 to have uniform (by weight) width
                this.width = 0
                //Add margin start padding
                if (index > 0) marginStart = resources.getDimension(R.dimen.padding_16).toInt()
            } else {
                //Height should be 0 to have uniform (by weight) height
                this.height = 0
                //Add top/bottom padding
                if (index > 0) topMargin = resources.getDimension(R.dimen.padding_16).toInt()
            }
            cardView.layoutParams = this
        }
        cardView.isEnabled = enabled
        // An icon URL wins; otherwise the bundled path is passed, which may be null.
        icon?.url?.let { cardView.setIcon(it) } ?: cardView.setIcon(iconDrawablePath)

        cardView.setTitle(title)
        cardView.setSubTitle(subTitle)
        cardView.setStatus(status)
        cardView.setViewSelected(isSelected)
        cardView.isClickable = true
        cardView.isFocusable = true
        return cardView
    }

    /**
     * Hides soft keyboard
     */
    private fun hideKeyboard() {
        val inputMethodManager = viewHolder.itemView.context.getSystemService(InputMethodManager::class.java)
        inputMethodManager.hideSoftInputFromWindow(viewHolder.itemView.windowToken, 0)
    }
}

package com.alnerel.myaccount.component.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.dalnenex.blueprint.view.ComponentView
import com.dalnenex.blueprint.view.ComponentViewBinder
import com.alnerel.myaccount.R

/**
 * Bulleted list row bound to an IconLinkViewHolder: the bullet is the icon, the description the
 * title and the action the link.
 */
class BulletedListView : ComponentView<IconLinkViewHolder>, CaretControl {

    /**
     * lateinit: any member read before onBindViewHolder stores a holder throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var viewHolder: IconLinkViewHolder

    /**
     * The layout id doubles as the view type and as the resource inflated in onCreateViewHolder.
     */
    override val viewType: Int = R.layout.bulleted_list

    override val componentViewBinder: ComponentViewBinder<IconLinkViewHolder>? = null

    /**
     * attachToRoot is false because the RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup): IconLinkViewHolder =
        IconLinkViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(
        componentPresenter: ComponentPresenter<out ComponentView<*>, *>,
        viewHolder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Any other holder type is rejected before it is stored, so every member can read
        // IconLinkViewHolder fields.
        if (viewHolder !is IconLinkViewHolder) {
            throw IllegalArgumentException("You can only attach BulletedListViewHolder to this view object")
        }
        this.viewHolder = viewHolder
    }

    /**
     * The lazy value wraps the itemView of the first bound holder and is not recomputed on later
     * binds.
     */
    override val clickableComponentView: CaretViewHolder by lazy {
        CaretViewHolder(viewHolder.itemView)
    }

    /**
     * Each read builds a new helper around the current holder's view, so these getters follow
     * rebinds.
     */
    val bulletList: IconImageHelper
        get() = IconImageHelper(viewHolder.icon)

    val description: TextViewBinder
        get() = TextViewBinder(viewHolder.title)

    fun setBulletClickListener(behavior: () -> Unit) {
        // The bullet click is bound to the link view, not to the icon view.
        viewHolder.link.setOnClickListener {
            behavior.invoke()
        }
    }

    /** Shows all three items again, so a recycled row starts from the full layout. */
    fun reset() {
        showIcon()
        showAction()
        showDescription()
    }

    fun hideIcon() {
        viewHolder.icon.visibility = View.GONE
    }

    fun showIcon() {
        viewHolder.icon.visibility = View.VISIBLE
    }

    fun hideAction() {
        viewHolder.link.visibility = View.GONE
    }

    fun showAction() {
        viewHolder.link.visibility = View.VISIBLE
    }

    fun setActionText(text: CharSequence) {
        viewHolder.link.text = text
    }

    fun hideDescription() {
        viewHolder.title.visibility = View.GONE
    }

    fun showDescription() {
        viewHolder.title.visibility = View.VISIBLE
    }
}

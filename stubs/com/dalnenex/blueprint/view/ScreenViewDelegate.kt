// Stand-in for the in-house UI component library com.dalnenex.blueprint, written from its callers.
package com.dalnenex.blueprint.view

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalnenex.blueprint.ComponentRegistry
import com.dalnenex.blueprint.model.Component
import com.dalnenex.blueprint.presenter.ComponentPresenter
import java.util.IdentityHashMap

/**
 * Holds a screen's RecyclerView and the adapter that shows its components: each row's layout id is
 * its view type, the registry gives a new ComponentView per holder and the default presenter per
 * layout, and a trailing progress row stands for the loading state.
 */
class ScreenViewDelegate(val recyclerView: RecyclerView, componentRegistry: ComponentRegistry) {

    private val adapter = ComponentAdapter(componentRegistry)

    init {
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        }
        recyclerView.adapter = adapter
    }

    val components: List<Component>
        get() = adapter.components

    /**
     * Rebinds only the rows that changed: a row whose new model equals its old one (another
     * instance, same presenter, and the same in every field, also those that equals leaves out,
     * such as the valueMap that a carousel sets on each page's action) keeps its view as it is, so a
     * row with state of its own (a pager's page) isn't reset each time the screen updates the rows
     * around it.
     */
    fun updateComponents(components: List<Component>) = afterLayout {
        val old = adapter.components
        val new = ArrayList(components)
        val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = new.size
            override fun areItemsTheSame(o: Int, n: Int) = old[o].viewType == new[n].viewType
            override fun areContentsTheSame(o: Int, n: Int) =
                old[o].model !== new[n].model && old[o].model == new[n].model && old[o].presenter === new[n].presenter &&
                    old[o].model.javaClass.declaredFields.all { it.isAccessible = true; it.get(old[o].model) == it.get(new[n].model) }
        }, false)
        adapter.components = new
        result.dispatchUpdatesTo(adapter)
    }

    fun updateComponents(components: List<Component>, diffCallback: (List<Component>) -> DiffUtil.Callback) = afterLayout {
        val result = DiffUtil.calculateDiff(diffCallback(adapter.components))
        adapter.components = ArrayList(components)
        result.dispatchUpdatesTo(adapter)
    }

    /**
     * An update that comes while the list lays out (a pager row selecting its first page) is
     * dispatched after that layout, as the list takes no changes during one.
     */
    private fun afterLayout(update: () -> Unit) {
        if (recyclerView.isComputingLayout) recyclerView.post { afterLayout(update) } else update()
    }

    /**
     * The row is bound again in its own holder (a payload keeps the item animator from cross-fading
     * it into another one), so a row that its presenter only partly updates, such as a progress
     * button's state, keeps the rest of what it shows.
     */
    fun onComponentChanged(index: Int) {
        adapter.notifyItemChanged(index, index)
    }

    fun removeComponentsByType(viewType: Int) {
        updateComponents(adapter.components.filter { it.viewType != viewType })
    }

    fun showLoading() {
        if (!adapter.loading) {
            adapter.loading = true
            adapter.notifyItemInserted(adapter.components.size)
        }
    }

    fun hideLoading() {
        if (adapter.loading) {
            adapter.loading = false
            adapter.notifyItemRemoved(adapter.components.size)
        }
    }

    private class ComponentAdapter(private val registry: ComponentRegistry) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        var components: List<Component> = emptyList()
        var loading = false
        private val views = IdentityHashMap<RecyclerView.ViewHolder, ComponentView<RecyclerView.ViewHolder>>()
        private val defaultPresenters = HashMap<Int, ComponentPresenter<*, *>?>()

        override fun getItemCount() = components.size + if (loading) 1 else 0

        override fun getItemViewType(position: Int) =
            if (position < components.size) components[position].viewType else LOADING_VIEW_TYPE

        @Suppress("UNCHECKED_CAST")
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            if (viewType == LOADING_VIEW_TYPE) {
                val progress = ProgressBar(parent.context)
                progress.isIndeterminate = true
                progress.layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                return object : RecyclerView.ViewHolder(progress) {}
            }
            val view = (registry.getComponentView(viewType) ?: LayoutComponentView(viewType))
                as ComponentView<RecyclerView.ViewHolder>
            val holder = view.onCreateViewHolder(parent)
            view.viewHolder = holder
            views[holder] = view
            return holder
        }

        @Suppress("UNCHECKED_CAST")
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val view = views[holder] ?: return
            val component = components[position]
            val presenter = component.presenter ?: defaultPresenters.getOrPut(component.viewType) {
                registry.getDefaultPresenter(component.viewType) ?: registry.getDefaultPresenter(view)
            }
            view.onBindViewHolder((presenter ?: NoPresenter) as ComponentPresenter<out ComponentView<*>, *>, holder, position)
            (presenter as ComponentPresenter<ComponentView<*>, Any?>?)?.present(view, component.model)
        }
    }

    /** The view of a layout that the registry does not know: it is shown as it is inflated. */
    private class LayoutComponentView(override val viewType: Int) : ComponentView<RecyclerView.ViewHolder> {
        override lateinit var viewHolder: RecyclerView.ViewHolder
        override val componentViewBinder: ComponentViewBinder<RecyclerView.ViewHolder>? = null

        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false)) {}

        override fun onBindViewHolder(
            componentPresenter: ComponentPresenter<out ComponentView<*>, *>,
            viewHolder: RecyclerView.ViewHolder,
            position: Int
        ) {
            this.viewHolder = viewHolder
        }
    }

    private object NoPresenter : ComponentPresenter<ComponentView<*>, Any?> {
        override fun present(view: ComponentView<*>, model: Any?) = Unit
    }

    private companion object {
        const val LOADING_VIEW_TYPE = -1
    }
}

/*
 * Helpers for building and diffing lists of blueprint Components shown by a ScreenView. The update
 * function hands updateComponents a DiffUtil callback that compares the previous components with
 * the new ones. In that callback, identity depends only on view type, and the caller can declare
 * pairs of models unchanged.
 */
package com.alnerel.myaccount.utility

import androidx.recyclerview.widget.DiffUtil
import com.dalnenex.blueprint.model.Component
import com.dalnenex.blueprint.model.ComponentModel
import com.dalnenex.blueprint.view.ScreenView
import com.alnerel.myaccount.R

internal fun MutableList<Component>.addLineDivider() = add(Component(R.layout.divider_line))

/**
 * Two components count as the same item whenever their viewType values are equal, whatever their
 * positions. Contents count as unchanged if ignoreIf returns true or the models are equal, so
 * ignoreIf can only add matches and never mark equal models as changed.
 */
internal fun ScreenView.update(
        newComponents: MutableList<Component>,
        ignoreIf: (oldModel: ComponentModel, newModel: ComponentModel) -> Boolean) =
        updateComponents(newComponents) { oldComponents ->
            object : DiffUtil.Callback() {
                override fun areItemsTheSame(oldPosition: Int, newPosition: Int) = oldComponents[oldPosition].viewType == newComponents[newPosition].viewType

                override fun getOldListSize() = oldComponents.size

                override fun getNewListSize() = newComponents.size

                override fun areContentsTheSame(oldPosition: Int, newPosition: Int) = ignoreIf(oldComponents[oldPosition].model, newComponents[newPosition].model)
                        || newComponents[newPosition].model == oldComponents[oldPosition].model
            }
        }

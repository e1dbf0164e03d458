/*
 * Takes a blueprint's canonical class name together with a RecyclerView item animator.
 */
package com.alnerel.myaccount.recycler

import androidx.recyclerview.widget.RecyclerView

class ItemAnimatorBinder {
    fun bindItemAnimator(blueprintCanonicalClassName: String, itemAnimator: RecyclerView.ItemAnimator) {
    }
}

package testing

import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the item animator of each screen's list under the screen's class name, so UI tests can
 * reach it (to wait for or turn off its animations). One registry for the whole process.
 */
object TestRegistrar {

    private val animators = mutableMapOf<String, RecyclerView.ItemAnimator>()

    /**
     * A screen created again replaces the animator of its earlier instance.
     */
    fun register(id: String, animator: RecyclerView.ItemAnimator) {
        animators[id] = animator
    }
}

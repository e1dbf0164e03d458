/*
 * Inflates the shared screen layout and gives its RecyclerView a vertical LinearLayoutManager. It
 * then passes the layout's container view and the fragment's presenter to the architect to build
 * the screen blueprint, and returns the root view.
 */
package com.alnerel.myaccount.architecture

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalnenex.blueprint.architecture.ToolbarScreenViewArchitect
import com.alnerel.myaccount.R
import screen.BaseScreenFragment

class ScreenViewFactory {

    fun inflateScreen(fragment: BaseScreenFragment, inflater: LayoutInflater, container: ViewGroup?, architect: ToolbarScreenViewArchitect): View {
        // Passing false for attachToRoot makes inflate return the layout's own root rather than
        // the container.
        val view = inflater.inflate(R.layout.screen_view_fragment, container, false)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(fragment.context, RecyclerView.VERTICAL, false)
        val blueprintContainer = view.findViewById<View>(R.id.container)

        architect.initBlueprint(blueprintContainer, fragment.presenter)
        return view
    }
}

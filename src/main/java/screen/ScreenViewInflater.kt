/*
 * Inflates the shared screen layout, gives its recycler view a vertical linear layout manager, and
 * lets the architect build the blueprint inside the container with the fragment's presenter.
 */
package screen

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalnenex.blueprint.architecture.ToolbarScreenViewArchitect
import com.alnerel.myaccount.R

class ScreenViewInflater {

    fun inflateView(fragment: BaseScreenFragment,
                    inflater: LayoutInflater,
                    container: ViewGroup?,
                    architect: ToolbarScreenViewArchitect): View {

        // attachToRoot is false because the fragment returns the view and the container attaches
        // it.
        val localView = inflater.inflate(R.layout.screen_view_fragment, container, false)
        localView.findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(fragment.context, RecyclerView.VERTICAL, false)
        architect.initBlueprint(localView.findViewById(R.id.container), fragment.presenter)

        return localView
    }
}

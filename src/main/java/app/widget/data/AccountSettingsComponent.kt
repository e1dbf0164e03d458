package app.widget.data

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.dalnenex.blueprint.view.ComponentView
import com.dalnenex.blueprint.view.ComponentViewBinder
import com.alnerel.myaccount.R

/**
 * Row for the card on file, inflated from R.layout.payment_method into a [CreditCardViewHolder].
 * Only the most recently bound holder is kept, so a subclass's setters act on that holder alone.
 */
open class AccountSettingsComponent : ComponentView<CreditCardViewHolder> {

    override lateinit var viewHolder: CreditCardViewHolder

    override val viewType: Int
        get() = R.layout.payment_method

    override val componentViewBinder: ComponentViewBinder<CreditCardViewHolder>?
        get() = null

    override fun onCreateViewHolder(parent: ViewGroup): CreditCardViewHolder =
        CreditCardViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(
        componentPresenter: ComponentPresenter<out ComponentView<*>, *>,
        viewHolder: RecyclerView.ViewHolder,
        position: Int
    ) {
        require(viewHolder is CreditCardViewHolder) {
            "You can only attach CreditCardViewHolder to this view object"
        }
        this.viewHolder = viewHolder
    }
}

/*
 * Fragment that reads its id and a card list model from its arguments, builds a presenter from
 * that model, and presents once its view exists. Arguments must be set through newInstance before
 * the fragment is added for data and fragmentId to be filled.
 */
package com.alnerel.myaccount.activity

import android.os.Bundle
import android.view.View
import com.alnerel.myaccount.component.model.CardListModel
import com.alnerel.myaccount.screen.presenter.CardListPresenterFactory
import java.io.Serializable
import javax.inject.Inject
import ui.screen.BaseScreenFragment

class CardListFragment: BaseScreenFragment() {

    @Inject
    lateinit var presenterFactory: CardListPresenterFactory

    /**
     * Null when the fragment has no arguments; a bundle lacking "id" gives 0.
     */
    val fragmentId get() = arguments?.getLong("id")

    /**
     * Safe cast, so a missing value or one of another type yields null instead of throwing.
     */
    val data get() = arguments?.getSerializable(
            "data"
        ) as? CardListModel

    /**
     * The model is read once on first access, so later changes to arguments do not reach the
     * presenter.
     */
    override val presenter by lazy { presenterFactory.createPresenter(data) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.present()
    }

    override fun screenName(): String {
        return this.javaClass.name
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Stores the id and data in the argument bundle; a null data value is stored as is and
         * later reads back as null.
         */
        fun newInstance(id: Long, data: Serializable?): CardListFragment {
            return CardListFragment().apply {
                arguments = Bundle().apply {
                    putLong("id", id)
                    putSerializable("data", data)
                }
            }
        }
    }
}

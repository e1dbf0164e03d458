/*
 * Fills a text item with a transaction's subtitle and its formatted cost, leaving the type-based
 * formatting to the shared cost formatter.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.TransactionDetails
import com.alnerel.myaccount.component.view.TextItemBinder

class TransactionSummaryPresenter2(private val resourceProvider: AppResourceProviders) : ComponentPresenter<TextItemBinder, TransactionDetails> {

    override fun present(view: TextItemBinder, model: TransactionDetails) {
        // A null subtitle becomes an empty string, so the view still receives a value.
        view.setText(model.transactionSummary.subtitle ?: "")
        view.setAmountText(TransactionCostFormatter.getCostString(model.transactionSummary, resourceProvider))
    }

}

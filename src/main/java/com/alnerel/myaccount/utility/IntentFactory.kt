/*
 * Builds the Intents the app uses to open its own screens, a service or an external viewer, using
 * the Context given at construction. Intents for MainActivity that carry a start_fragment_tag
 * extra choose which landing section opens. Screen intents add CLEAR_TOP with SINGLE_TOP so that
 * an existing instance is reused rather than a new one being stacked.
 */
package com.alnerel.myaccount.utility

import android.content.Context
import android.content.Intent
import android.net.Uri
import analytics.AnalyticsTracker
import com.alnerel.myaccount.MainActivity
import com.alnerel.myaccount.billing.StatementActivity
import com.alnerel.myaccount.model.LandingNavigationTag
import com.alnerel.myaccount.service.DataWidgetService

class IntentFactory(
    private val context: Context,
    private val analyticsDelegate: AnalyticsTracker
) {

    fun createActivityIntent(): Intent {
        // If MainActivity is already in the task, the activities above it are removed and it
        // receives this intent in onNewIntent instead of being recreated.
        return Intent(context, MainActivity::class.java).addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        ).putExtra(
            "start_fragment_tag",
            LandingNavigationTag.ACTIVITY
        )
    }

    fun createBillingIntent(): Intent {
        return Intent(context, MainActivity::class.java).addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        ).putExtra(
            "start_fragment_tag",
            LandingNavigationTag.BILLING
        )
    }

    fun createViewIntent(): Intent {
        // No data is set here, so the caller must add a URI or type before starting it.
        return Intent(Intent.ACTION_VIEW)
    }


    fun createDataWidgetIntent(): Intent {
        return Intent(context, DataWidgetService::class.java)
    }

    fun createMainIntent(): Intent {
        return Intent(context, MainActivity::class.java)
    }

    /**
     * statementKey may be null, and a null string is then stored under extra_statement_id.
     */
    fun createStatementIntent(statementKey: String?): Intent {
        return Intent(context, StatementActivity::class.java).addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        ).putExtra("extra_statement_id", statementKey)
    }

    fun createViewUriIntent(uri: String): Intent {
        val intent = Intent(Intent.ACTION_VIEW)
        // Uri.parse does no validation, so a malformed string is not rejected here.
        intent.data = Uri.parse(uri)
        return intent
    }
}

/*
 * Hosts a change-request screen whose logic lives in a ChangeRequestPresenter. The activity only
 * unpacks intent extras into values, which the injected factory receives in one call the first
 * time the presenter is accessed. The lifecycle drives the presenter in order: start after
 * creation, forwarding of activity results and back presses, and stop on destroy. Callers pass
 * their data by putting extras under the companion keys.
 */
package com.alnerel.myaccount.devices

import android.content.Intent
import android.os.Bundle
import com.alnerel.myaccount.component.model.BillingInfo
import com.alnerel.myaccount.component.model.LineDevicesSummary
import com.alnerel.myaccount.model.PaymentInstrumentPostBody
import com.alnerel.myaccount.screen.model.BillerDeviceDetails
import com.alnerel.myaccount.screen.model.PaymentMethodModel
import com.alnerel.myaccount.screen.presenter.ChangeRequestPresenter
import com.alnerel.myaccount.screen.presenter.ChangeRequestPresenterFactory
import javax.inject.Inject
import ui.screen.BaseToolbarScreenActivity

class ChangeRequestActivity : BaseToolbarScreenActivity() {

    /**
     * This must be injected before the presenter is first accessed, because the lazy block reads
     * it; until then, lateinit access throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenterFactory: ChangeRequestPresenterFactory

    /**
     * These strings are the contract with every screen that builds an intent for this activity, so
     * changing a value breaks callers that use the literal key. CANCEL_SCHEDULE_REASON and
     * IS_PLAN_SWITCH_WITH_CANCEL_DOWNGRADE are extras too, despite having no _EXTRA suffix.
     */
    companion object {
        const val LINE_KEY_EXTRA = "lineKey"
        const val TILE_CODE_EXTRA = "code"
        const val TILE_URI_KEY_EXTRA = "uriKey"
        const val BUCKETID_EXTRA = "bucketId"
        const val REMOVAL_REQUEST_CODE_EXTRA = "removalRequestCode"
        const val DELETED_TILE_DDP_KEY_EXTRA = "ddpKey"
        const val DEVICE_KEY_EXTRA = "deviceKey"
        const val DEVICE_MAKE_EXTRA = "deviceMake"
        const val DEVICE_MODEL_EXTRA = "deviceModel"
        const val LINE_DEVICE_EXTRA = "lineDevice"
        const val BILLER_DEVICE_DETAILS_EXTRA = "billerDeviceDetails"
        const val PAYMENT_AMOUNT_EXTRA = "paymentAmount"
        const val TOKEN_RESPONSE_CODE_EXTRA = "tokenResponseCode"
        const val LEVEL_STRING_EXTRA = "level"
        const val IMEI_STRING_EXTRA = "imei"
        const val BILLING_INFO_EXTRA = "billingInfo"
        const val PAYMENT_INSTRUMENT_DETAILS_EXTRA = "paymentInstrumentDetails"
        const val SWITCH_TYPE_EXTRA = "switchType"
        const val TIER_EXTRA = "tier"
        const val SWITCH_RESOLUTION_EXTRA = "switchResolution"
        const val TRANSFER_SESSION_ID_EXTRA = "transferSessionId"
        const val CANCEL_SCHEDULE_REASON = "cancelScheduleReason"
        const val IS_DOWNGRADE_EXTRA = "isDowngrade"
        const val IS_PLAN_SWITCH_WITH_CANCEL_DOWNGRADE = "isPlanSwitchWithCancelDowngrade"
        const val TIER_IN_USE_EXTRA = "tierInUse"
    }

    /**
     * The presenter is built once per activity instance, on first access. A missing String extra
     * becomes null, except level, imei, transferSessionId, switchResolution, cancelScheduleReason
     * and tierInUse, which orEmpty turns into an empty string.
     */
    override val presenter: ChangeRequestPresenter by lazy {
        val lineKey = intent.extras?.getString(LINE_KEY_EXTRA)
        val code = intent.extras?.getString(TILE_CODE_EXTRA)
        val tileUriKey = intent.extras?.getString(TILE_URI_KEY_EXTRA)
        val bucketId = intent.extras?.getString(BUCKETID_EXTRA)
        val removalRequestCode = intent.extras?.getString(REMOVAL_REQUEST_CODE_EXTRA)
        val deletedTileDdpKey = intent.extras?.getString(DELETED_TILE_DDP_KEY_EXTRA)
        val deviceKey = intent.extras?.getString(DEVICE_KEY_EXTRA)
        val deviceMake = intent.extras?.getString(DEVICE_MAKE_EXTRA)
        val deviceModel = intent.extras?.getString(DEVICE_MODEL_EXTRA)
        // With as?, an extra of another type, or a missing one, yields null instead of throwing
        // ClassCastException.
        val lineDevice = intent.getSerializableExtra(LINE_DEVICE_EXTRA) as? LineDevicesSummary
        val billerDeviceDetails = intent.getSerializableExtra(BILLER_DEVICE_DETAILS_EXTRA) as? BillerDeviceDetails
        // Bundle.getFloat returns 0f for a missing key, so paymentAmount is null only when the
        // intent carries no extras at all; with extras present but no amount, the factory gets 0f.
        val paymentAmount = intent.extras?.getFloat(PAYMENT_AMOUNT_EXTRA)
        val tokenResponseCode = intent.extras?.getString(TOKEN_RESPONSE_CODE_EXTRA)
        val level = intent.extras?.getString(LEVEL_STRING_EXTRA).orEmpty()
        val imei = intent.extras?.getString(IMEI_STRING_EXTRA).orEmpty()
        val billingInfo = intent.getSerializableExtra(BILLING_INFO_EXTRA) as? BillingInfo
        val paymentInstrumentDetails = intent.getSerializableExtra(PAYMENT_INSTRUMENT_DETAILS_EXTRA) as? PaymentInstrumentPostBody
        val transferSessionId = intent.extras?.getString(TRANSFER_SESSION_ID_EXTRA).orEmpty()
        val switchResolution = intent.extras?.getString(SWITCH_RESOLUTION_EXTRA).orEmpty()
        val switchType = intent.extras?.getString(SWITCH_TYPE_EXTRA)
        val tier = intent.extras?.getString(TIER_EXTRA)
        val cancelScheduleReason = intent.extras?.getString(CANCEL_SCHEDULE_REASON).orEmpty()
        // Like getFloat, getBoolean returns false for a missing key, so this and isPlanSwitch are
        // null only when there are no extras.
        val isDowngrade = intent.extras?.getBoolean(IS_DOWNGRADE_EXTRA)
        val tierInUse = intent.extras?.getString(TIER_IN_USE_EXTRA).orEmpty()
        val isPlanSwitch = intent.extras?.getBoolean(IS_PLAN_SWITCH_WITH_CANCEL_DOWNGRADE)

        // Arguments are positional and their order differs from the extraction order above
        // (billingInfo comes before level, and paymentInstrumentDetails after transferSessionId).
        // Many neighbouring parameters are nullable Strings, so a swapped pair would still
        // compile.
        presenterFactory.createChangeRequestPresenter(lineKey,
                code,
                tileUriKey,
                bucketId,
                removalRequestCode,
                deletedTileDdpKey,
                deviceKey,
                deviceMake,
                deviceModel,
                lineDevice,
                billerDeviceDetails,
                paymentAmount,
                billingInfo,
                level,
                imei,
                transferSessionId,
                paymentInstrumentDetails,
                tokenResponseCode,
                switchResolution,
                switchType,
                tier,
                cancelScheduleReason,
                isDowngrade,
                tierInUse,
                isPlanSwitch
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This first access to presenter runs the lazy block, so the extras are read here, after
        // super.onCreate.
        presenter.start()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result extra is read under the literal key "updatedPaymentDetails"; if it is missing
        // or of another type, the presenter gets null along with the request and result codes.
        presenter.onActivityResult(requestCode, resultCode, data?.getSerializableExtra(
                "updatedPaymentDetails") as? PaymentMethodModel.ModelData)
    }

    override fun onBackPressed() {
        // The presenter returns true when it has handled the back press itself; only otherwise
        // does default back navigation run.
        if (!presenter.onBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // stop runs after super.onDestroy, once per destroyed instance, including recreations such
        // as rotation.
        presenter.stop()
    }
}

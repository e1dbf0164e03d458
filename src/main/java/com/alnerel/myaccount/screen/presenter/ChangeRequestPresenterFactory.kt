/*
 * Builds a ChangeRequestPresenter for one change-request screen from navigation arguments and a
 * fixed set of injected collaborators. createChangeRequestPresenter first derives an optional
 * screen type from uriKey. It then hands that type and most of the arguments to
 * ChangeRequestModelFactory to build the model. Finally it passes the type, the model, a subset of
 * the same arguments and every held dependency to the presenter constructor. The factory keeps no
 * state between calls, so each call yields a new presenter and a new model.
 */
package com.alnerel.myaccount.screen.presenter

import analytics.AnalyticsTracker
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.BillingInfo
import com.alnerel.myaccount.component.model.CardComponentMapper
import com.alnerel.myaccount.component.model.LineDevicesSummary
import com.alnerel.myaccount.model.PaymentInstrumentPostBody
import com.alnerel.myaccount.screen.model.BillerDeviceDetails
import com.alnerel.myaccount.screen.model.ChangeRequestModel
import com.alnerel.myaccount.screen.model.ChangeRequestModelFactory
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.DeepLinkEventDispatcher
import com.alnerel.myaccount.utility.DeepLinkRouter
import com.alnerel.myaccount.utility.IntentNavigator
import com.alnerel.myaccount.utility.TokenHolder

/**
 * Holds only collaborators, which are never reassigned after construction, so every presenter
 * created here receives the same instances.
 */
class ChangeRequestPresenterFactory(private val changeRequestModelFactory: ChangeRequestModelFactory,
                                    private val screenPresenterDelegate: ScreenPresenterDelegate,
                                    private val intentLauncher: IntentNavigator,
                                    private val analyticsDelegate: AnalyticsTracker,
                                    private val resourceProvider: AppResourceProviders,
                                    private val cardComponentFactory: CardComponentMapper,
                                    private val scope: CoroutineLauncher,
                                    private val deepLinkEventListener: DeepLinkRouter,
                                    private val deepLinkEventBus: DeepLinkEventDispatcher,
                                    private val hopTokenProvider: TokenHolder) {

    /**
     * Arguments split three ways: some go only to the model factory (for example code, bucketId,
     * imei and cancelScheduleReason), some only to the presenter (deviceMake, deviceModel,
     * lineDevices, billerDeviceDetails, tier and tierInUse), and lineKey, paymentAmount,
     * paymentInstrumentDetails and switchResolution go to both. The non-null String parameters
     * such as level, imei and tierInUse must always be supplied by the caller.
     */
    fun createChangeRequestPresenter(lineKey: String?,
                                     code: String?,
                                     uriKey: String?,
                                     bucketId: String?,
                                     removalRequestCode: String?,
                                     dppKey: String?,
                                     deviceKey: String?,
                                     deviceMake: String?,
                                     deviceModel: String?,
                                     lineDevices: LineDevicesSummary?,
                                     billerDeviceDetails: BillerDeviceDetails?,
                                     paymentAmount: Float?,
                                     billingInfo: BillingInfo?,
                                     level: String,
                                     imei: String,
                                     transferSessionId: String,
                                     paymentInstrumentDetails: PaymentInstrumentPostBody?,
                                     tokenResponseCode: String?,
                                     switchResolution: String,
                                     switchType: String?,
                                     tier: String?,
                                     cancelScheduleReason: String,
                                     isDowngrade: Boolean?,
                                     tierInUse: String,
                                     isPlanSwitchWithCancelDowngrade: Boolean?): ChangeRequestPresenter {

        // A null uriKey skips the lookup and leaves screenType null. Otherwise the type comes from
        // ScreenType.fromUriKey, and that single value is given to both the model factory and the
        // presenter, so the two see the same screen type.
        val screenType =
                uriKey?.let { ChangeRequestModel.ScreenType.fromUriKey(uriKey) }

        // All arguments are positional, so their order must match the ChangeRequestPresenter and
        // createChangeRequestModel parameter lists exactly. Here deepLinkEventBus is passed before
        // deepLinkEventListener, the reverse of their order in this class's constructor.
        return ChangeRequestPresenter(
                screenType,
                changeRequestModelFactory.createChangeRequestModel(screenType,
                                                                   lineKey,
                                                                   code,
                                                                   uriKey,
                                                                   bucketId,
                                                                   removalRequestCode,
                                                                   dppKey,
                                                                   deviceKey,
                                                                   paymentAmount,
                                                                   billingInfo,
                                                                   level,
                                                                   imei,
                                                                   transferSessionId,
                                                                   paymentInstrumentDetails,
                                                                   tokenResponseCode,
                                                                   switchResolution,
                                                                   switchType,
                                                                   cancelScheduleReason,
                                                                   isDowngrade,
                                                                   isPlanSwitchWithCancelDowngrade),
                deviceMake,
                deviceModel,
                lineDevices,
                billerDeviceDetails,
                paymentAmount,
                paymentInstrumentDetails,
                switchResolution,
                screenPresenterDelegate,
                intentLauncher,
                analyticsDelegate,
                resourceProvider,
                cardComponentFactory,
                scope,
                hopTokenProvider,
                deepLinkEventBus,
                deepLinkEventListener,
                lineKey,
                tier,
                tierInUse
                               )
    }
}

/*
 * Builds the activity-scoped objects for one screen host, one factory method per type, and keeps
 * no state of its own. The methods feed each other, so callers must build producers before
 * consumers. The IntentNavigator goes into the auth, deep-link, resolver, registry and presenter
 * factories. The BrowserSelector goes into the AuthCoordinator, which in turn goes into the
 * ComponentRegistry, and that registry goes into both screen architects. Several methods cast the
 * incoming Activity, so the host must extend AppCompatActivity (which is also a FragmentActivity).
 */
package app.di2

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import dialog.DialogFactory
import analytics.AnalyticsTracker
import app.component.registry.ComponentRegistryImpl
import app.config.AppConfiguration
import config.RemoteConfig
import viewstate.ViewStateManager
import com.dalnenex.blueprint.ComponentRegistry
import com.dalnenex.blueprint.architecture.DefaultScreenViewArchitect
import com.dalnenex.blueprint.architecture.ToolbarScreenViewArchitect
import com.dalnenex.blueprint.event.ComponentEventManager
import com.alnerel.myaccount.auth.AuthCoordinator
import com.alnerel.myaccount.auth.AuthManager
import com.alnerel.myaccount.auth.BrowserSelector
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.presenter.ClickableComponentActionPresenter
import com.alnerel.myaccount.component.presenter.HeroBannerCtaHandler
import com.alnerel.myaccount.component.presenter.IconPresenter
import com.alnerel.myaccount.component.presenter.TextStylePresenter
import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.screen.presenter.ScreenPresenterDelegate
import com.alnerel.myaccount.user.UserSettingsManager
import com.alnerel.myaccount.utility.ActivityLifecycleEventBus
import com.alnerel.myaccount.utility.AnnouncementStore
import com.alnerel.myaccount.utility.BuildInfo
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.DeepLinkEventDispatcher
import com.alnerel.myaccount.utility.DeepLinkHandler
import com.alnerel.myaccount.utility.IconResolver
import com.alnerel.myaccount.utility.IntentNavigator
import com.alnerel.myaccount.utility.IntentResolver
import com.alnerel.myaccount.utility.LifecycleCoroutineRunner
import com.alnerel.myaccount.utility.MonthDayDateFormatter
import com.alnerel.myaccount.utility.ObserverRegistrar
import com.alnerel.myaccount.utility.PrimarySecondaryProvider
import com.alnerel.myaccount.utility.SessionClient
import com.alnerel.myaccount.utility.TaskServiceScheduler
import com.alnerel.myaccount.utility.TokenHolder
import com.alnerel.myaccount.utility.UsStateResources
import dalnenex.xa.XaSessionManager

/**
 * Has no fields, so each call returns a new instance; callers that need one shared object must
 * keep and pass the same result themselves.
 */
class ActivityModule {

    /**
     * The constructor takes intentLauncher third, after authManager, unlike the parameter order
     * here; pass the BrowserSelector from provideAuthorizationServiceProvider.
     */
    fun createAuthFlowController(
        activity: Activity,
        intentLauncher: IntentNavigator,
        authManager: AuthManager,
        authorizationServiceProvider: BrowserSelector,
        remoteConfig: RemoteConfig,
        analyticsDelegate: AnalyticsTracker,
        networkCacheManager: SessionClient,
        taskServiceScheduler: TaskServiceScheduler
    ) = AuthCoordinator(activity, authManager, intentLauncher,
        authorizationServiceProvider, remoteConfig, analyticsDelegate,
        networkCacheManager, taskServiceScheduler)

    /**
     * Its result is consumed only by createAuthFlowController within this class.
     */
    fun provideAuthorizationServiceProvider(
        activity: Activity,
        analyticsDelegate: AnalyticsTracker
    ) = BrowserSelector(activity, analyticsDelegate)

    /**
     * Takes twenty dependencies, including the AuthCoordinator, the DeepLinkEventDispatcher and
     * the ObserverRegistrar made by other methods here, so those must exist before the registry.
     */
    fun provideComponentRegistry(
        analyticsDelegate: AnalyticsTracker,
        componentEventManager: ComponentEventManager,
        authDelegate: AuthCoordinator,
        appConfiguration: AppConfiguration,
        remoteConfig: RemoteConfig,
        resourceProvider: AppResourceProviders,
        intentLauncher: IntentNavigator,
        heroBannerCtaHandler: HeroBannerCtaHandler,
        userSettingsManager: UserSettingsManager,
        deepLinkEventBus: DeepLinkEventDispatcher,
        buildConfigHelper: BuildInfo,
        dateTimeUtils: MonthDayDateFormatter,
        lifecycleEventBus: ObserverRegistrar,
        stringArrayProvider: UsStateResources,
        announcementDataStoreManager: AnnouncementStore,
        hopTokenProvider: TokenHolder,
        cardComponentIconPresenter: IconPresenter,
        componentActionPresenter: ClickableComponentActionPresenter,
        textStyleSpecPresenter: TextStylePresenter,
        resourcesFinder: IconResolver
    ): ComponentRegistry {
        // Arguments are reordered relative to the parameter list, matching ComponentRegistryImpl's
        // positional order; because every argument has a distinct type, a misplaced one fails to
        // compile rather than silently swapping values.
        return ComponentRegistryImpl(componentEventManager, analyticsDelegate,
            authDelegate, cardComponentIconPresenter, componentActionPresenter,
            heroBannerCtaHandler, textStyleSpecPresenter, appConfiguration,
            remoteConfig, resourceProvider, userSettingsManager,
            announcementDataStoreManager, buildConfigHelper, dateTimeUtils,
            deepLinkEventBus, hopTokenProvider, intentLauncher, lifecycleEventBus,
            resourcesFinder, stringArrayProvider)
    }

    fun provideDeepLinkEventBus(analyticsDelegate: AnalyticsTracker,
        intentLauncher: IntentNavigator,
        remoteConfig: RemoteConfig
    ): DeepLinkEventDispatcher {
        // The DeepLinkHandler is created inline and reachable only through the returned
        // dispatcher, so each dispatcher gets its own handler.
        return DeepLinkEventDispatcher(DeepLinkHandler(analyticsDelegate, intentLauncher, remoteConfig))
    }

    fun provideIntentResolver(activity: Activity, intentLauncher: IntentNavigator):
        IntentResolver {
        // Needs the IntentNavigator from provideIntentLauncher, so that method must run first.
        return IntentResolver(activity, intentLauncher)
    }

    fun provideDialogFactory(activity: Activity):
        DialogFactory {
        return DialogFactory(activity)
    }

    fun provideFragmentHost(activity: Activity): FragmentActivity {
        // Unchecked cast: a host that is not a FragmentActivity throws ClassCastException here at
        // build time.
        return activity as FragmentActivity
    }

    fun provideIntentLauncher(activity: Activity,
                              viewStateManager: ViewStateManager,
                              apiClient: ApiClient,
                              scheduler: PrimarySecondaryProvider,
                              resourceProvider: AppResourceProviders,
                              xaLibClientHelper: XaSessionManager): IntentNavigator {
        // Most other factories take this navigator, which makes it one of the first objects to
        // build.
        return IntentNavigator(activity, viewStateManager, apiClient, scheduler, resourceProvider,
            xaLibClientHelper)
    }

    fun provideCoroutineLauncher(activity: Activity): CoroutineLauncher {
        // Coroutines started through this launcher run in the activity's lifecycleScope and are
        // cancelled when the activity is destroyed; the cast throws ClassCastException for a host
        // that is not an AppCompatActivity.
        return LifecycleCoroutineRunner((activity as AppCompatActivity).lifecycleScope)
    }

    fun provideLifecycleEventBus(activity: Activity): ObserverRegistrar {
        // Returned under the ObserverRegistrar type, which is the form provideComponentRegistry
        // expects for its lifecycleEventBus argument.
        return ActivityLifecycleEventBus(activity)
    }

    fun provideScreenPresenterDelegate(
        resourceProvider: AppResourceProviders,
        intentLauncher: IntentNavigator,
        analyticsDelegate: AnalyticsTracker,
        userSettingsManager: UserSettingsManager
    ): ScreenPresenterDelegate {
        // Takes the same IntentNavigator and AnalyticsTracker as the other factories, so pass the
        // shared instances to keep navigation and tracking consistent.
        return ScreenPresenterDelegate(resourceProvider, intentLauncher, analyticsDelegate, userSettingsManager)
    }

    /**
     * Takes the registry from provideComponentRegistry, so the whole registry dependency chain
     * must be built before any architect.
     */
    fun provideDefaultScreenViewArchitect(componentRegistry: ComponentRegistry): DefaultScreenViewArchitect {
        return DefaultScreenViewArchitect(componentRegistry)
    }

    fun provideToolbarScreenViewArchitect(componentRegistry: ComponentRegistry): ToolbarScreenViewArchitect {
        // Built from a ComponentRegistry in the same way as the default architect; passing the
        // same registry gives both architects the same component setup.
        return ToolbarScreenViewArchitect(componentRegistry)
    }
}

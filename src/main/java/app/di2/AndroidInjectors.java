/*
 * Fills the fields of Android objects that already exist: screens, fragments, background services,
 * a messaging service and a widget provider. Each nested class belongs to one such object, and its
 * inject method writes values into the instance it is given. A value goes in either by a direct
 * write to a public field or through a static members-injector helper in the object's own package.
 * The values come from providers and builder methods inherited from ActivitySubcomponentImpl,
 * reached through a fragment's activityLevel, or read from a DaggerAppComponent held directly.
 * None of these classes stores an injected value, so each inject call asks its sources again.
 */
package app.di2;

import com.alnerel.myaccount.FtueActivity;
import com.alnerel.myaccount.FtueActivityMembersInjector;
import com.alnerel.myaccount.MainActivity;
import com.alnerel.myaccount.MainActivityMembersInjector;
import com.alnerel.myaccount.MaintenanceActivity;
import com.alnerel.myaccount.MaintenanceActivityMembersInjector;
import com.alnerel.myaccount.activity.ADPPaymentSelectorActivity;
import com.alnerel.myaccount.activity.ADPWarningActivity;
import com.alnerel.myaccount.activity.ActivityLandingFragment;
import com.alnerel.myaccount.activity.AddOnDetailActivity;
import com.alnerel.myaccount.activity.AnnouncementsActivity;
import com.alnerel.myaccount.activity.CardListFragment;
import com.alnerel.myaccount.activity.DamagedLostStolenActivity;
import com.alnerel.myaccount.activity.DataDetailsActivity;
import com.alnerel.myaccount.activity.EsimDownloadHelpActivity;
import com.alnerel.myaccount.activity.EsimDownloadSuccessActivity;
import com.alnerel.myaccount.activity.ForceUpgradeActivity;
import com.alnerel.myaccount.activity.GTPInfoActivity;
import com.alnerel.myaccount.activity.InternationalCallingActivity;
import com.alnerel.myaccount.activity.InternationalRateResultsActivity;
import com.alnerel.myaccount.activity.InternationalTravelActivity;
import com.alnerel.myaccount.activity.LevelMoveDetailsActivity;
import com.alnerel.myaccount.activity.LevelMoveEligibilityErrorInfoActivity;
import com.alnerel.myaccount.activity.LineTransferDetailsActivity;
import com.alnerel.myaccount.activity.MyDataMultiLineActivity;
import com.alnerel.myaccount.activity.NdelUpgradeDetailsActivity;
import com.alnerel.myaccount.activity.PastUsageActivity;
import com.alnerel.myaccount.activity.PayAsYouGoActivity;
import com.alnerel.myaccount.activity.PlanDetailActivity;
import com.alnerel.myaccount.activity.PlanSwitchWarningActivity;
import com.alnerel.myaccount.activity.PushNotificationsActivity;
import com.alnerel.myaccount.activity.ReviewPaymentMethodActivity;
import com.alnerel.myaccount.activity.SharedDataPlanCarouselActivity;
import com.alnerel.myaccount.activity.SingleApiErrorActivity;
import com.alnerel.myaccount.activity.StaticCardListActivity;
import com.alnerel.myaccount.activity.TabSettingsActivity;
import com.alnerel.myaccount.activity.TradeInCancelActivity;
import com.alnerel.myaccount.activity.TradeInDetailsActivity;
import com.alnerel.myaccount.activity.TradeInRejectReasonActivity;
import com.alnerel.myaccount.activity.TradeInWhatsNextActivity;
import com.alnerel.myaccount.activity.UnlimitedPlanPriceListActivity;
import com.alnerel.myaccount.activity.UnlimitedTiersSwitchActivity;
import com.alnerel.myaccount.activity.UpdateCardActivity;
import com.alnerel.myaccount.appwidget.DataWidgetProvider;
import com.alnerel.myaccount.auth.ResetTask;
import com.alnerel.myaccount.billing.BillingLandingFragment;
import com.alnerel.myaccount.billing.BillingLandingFragmentInjector;
import com.alnerel.myaccount.billing.DetailedUsageActivity;
import com.alnerel.myaccount.billing.DetailedUsageActivityInjector;
import com.alnerel.myaccount.billing.HistoricalStatementsListActivity;
import com.alnerel.myaccount.billing.HistoricalStatementsListActivityInjector;
import com.alnerel.myaccount.billing.OrderCancellationActivity;
import com.alnerel.myaccount.billing.OrderCancellationActivityInjector;
import com.alnerel.myaccount.billing.OrderDetailsActivity;
import com.alnerel.myaccount.billing.OrderDetailsActivityInjector;
import com.alnerel.myaccount.billing.OrderSummaryActivity;
import com.alnerel.myaccount.billing.OrderSummaryActivityInjector;
import com.alnerel.myaccount.billing.PaymentEntryActivity;
import com.alnerel.myaccount.billing.PaymentEntryActivityInjector;
import com.alnerel.myaccount.billing.PaymentSummaryActivity;
import com.alnerel.myaccount.billing.PaymentSummaryActivityInjector;
import com.alnerel.myaccount.billing.ReturnDetailsActivity;
import com.alnerel.myaccount.billing.ReturnDetailsActivityInjector;
import com.alnerel.myaccount.billing.StatementActivity;
import com.alnerel.myaccount.billing.StatementActivityInjector;
import com.alnerel.myaccount.devices.ChangeRequestActivity;
import com.alnerel.myaccount.devices.ChangeRequestActivityMembersInjector;
import com.alnerel.myaccount.devices.DeviceAboutActivity;
import com.alnerel.myaccount.devices.DeviceAboutActivityMembersInjector;
import com.alnerel.myaccount.devices.DeviceDetailsActivity;
import com.alnerel.myaccount.devices.DeviceDetailsActivityMembersInjector;
import com.alnerel.myaccount.devices.DevicePaymentsActivity;
import com.alnerel.myaccount.devices.DevicePaymentsActivityMembersInjector;
import com.alnerel.myaccount.devices.DevicesLandingFragment;
import com.alnerel.myaccount.devices.DevicesLandingFragmentMembersInjector;
import com.alnerel.myaccount.devices.InternationalRateSearchActivity;
import com.alnerel.myaccount.devices.InternationalRateSearchActivityMembersInjector;
import com.alnerel.myaccount.devices.MakeAdditionalPaymentActivity;
import com.alnerel.myaccount.devices.MakeAdditionalPaymentActivityMembersInjector;
import com.alnerel.myaccount.devices.PairedDeviceAboutActivity;
import com.alnerel.myaccount.devices.PairedDeviceAboutActivityMembersInjector;
import com.alnerel.myaccount.devices.ProtectionPlanDetailsActivity;
import com.alnerel.myaccount.devices.ProtectionPlanDetailsActivityMembersInjector;
import com.alnerel.myaccount.devices.SuspendCancelDetailsActivity;
import com.alnerel.myaccount.devices.SuspendCancelDetailsActivityMembersInjector;
import com.alnerel.myaccount.devices.TradeInDeviceDetailsActivity;
import com.alnerel.myaccount.devices.TradeInDeviceDetailsPresenterInjector;
import com.alnerel.myaccount.notifications.NotificationSubscriptionsTask;
import com.alnerel.myaccount.notifications.PushNotificationSubscriptionService;
import com.alnerel.myaccount.notifications.XmFirebaseMessagingService;
import com.alnerel.myaccount.notifications.XmFirebaseMessagingService_MembersInjector;
import com.alnerel.myaccount.screen.presenter.DataWidgetPresenter;
import com.alnerel.myaccount.screen.presenter.TabSettingsPresenter;
import com.alnerel.myaccount.service.DataWidgetService;
import com.alnerel.myaccount.service.ResetService;
import com.alnerel.myaccount.service.datawidget.DataWidgetRefreshTask;
import com.alnerel.myaccount.service.datawidget.DataWidgetRefreshTaskService;
import com.alnerel.myaccount.settings.AccountSettingsActivity;
import com.alnerel.myaccount.settings.AccountSettingsActivity_MembersInjector;
import com.alnerel.myaccount.settings.ContactInfoActivity;
import com.alnerel.myaccount.settings.ContactInfoActivity_MembersInjector;
import com.alnerel.myaccount.settings.LegalActivity;
import com.alnerel.myaccount.settings.LegalActivity_MembersInjector;
import com.alnerel.myaccount.settings.OpenSourceSoftwareActivity;
import com.alnerel.myaccount.settings.OpenSourceSoftwareActivity_MembersInjector;
import com.alnerel.myaccount.settings.PaymentMethodActivity;
import com.alnerel.myaccount.settings.PaymentMethodActivity_MembersInjector;
import com.alnerel.myaccount.support.CallbackRequestActivity;
import com.alnerel.myaccount.support.CallbackRequestActivity_MembersInjector;
import com.alnerel.myaccount.support.SupportArticleActivity;
import com.alnerel.myaccount.support.SupportArticleActivity_MembersInjector;
import com.alnerel.myaccount.support.SupportLandingFragment;
import com.alnerel.myaccount.support.SupportLandingFragment_MembersInjector;
import com.alnerel.myaccount.support.SupportSearchResultActivity;
import com.alnerel.myaccount.support.SupportSearchResultActivity_MembersInjector;
import com.alnerel.myaccount.support.SupportSearchSuggestionsActivity;
import com.alnerel.myaccount.support.SupportSearchSuggestionsActivity_MembersInjector;
import com.alnerel.myaccount.support.SupportSubCategoryActivity;
import com.alnerel.myaccount.support.SupportSubCategoryActivity_MembersInjector;
import com.alnerel.myaccount.support.SupportSubCategoryArticlesActivity;
import com.alnerel.myaccount.support.SupportSubCategoryArticlesActivity_MembersInjector;
import com.alnerel.myaccount.utility.ComponentVerticalDragHelper;
import com.alnerel.myaccount.utility.ComponentVerticalDragHelper_Factory;
import testing.TestRegistrar;

/**
 * The subcomponent of each activity, fragment, service and receiver that DaggerAppComponent's
 * injectors reach: inject sets the instance's @Inject fields (and the fields its class reads that
 * the members injectors set), through the checked-in members injectors where there are any.
 * Activities build on their own ActivitySubcomponentImpl, fragments on their activity's, services
 * and receivers on the application's objects.
 */
final class AndroidInjectors {
  /**
   * Private and empty, so AndroidInjectors is never instantiated. It only groups the nested
   * classes, which have no access modifier and so are package-private: they can be reached only by
   * name from inside app.di2.
   */
  private AndroidInjectors() {
  }

  /**
   * The architect, the test registrar and a presenter factory are all written straight into fields
   * of an activity in another package. Java allows that only if those fields are public on
   * ADPPaymentSelectorActivity, so narrowing their visibility breaks this class at compile time.
   */
  static final class ADPPaymentSelectorActivitySubcomponentImpl extends ActivitySubcomponentImpl
      implements ADPPaymentSelectorActivitySubcomponent {
    /**
     * Hands the activity and the app component up to ActivitySubcomponentImpl, whose inherited
     * fields and methods are used in inject. This class keeps no copy of either.
     */
    ADPPaymentSelectorActivitySubcomponentImpl(DaggerAppComponent appComponent,
        ADPPaymentSelectorActivity arg0) {
      super(appComponent, arg0);
    }

    /**
     * Three independent writes: a value from the inherited toolbar architect provider, the static
     * TestRegistrar.INSTANCE that every screen and fragment here receives, and a factory built by
     * the inherited adpPaymentSelectorPresenterFactory(). None of them reads another.
     */
    @Override
    public void inject(ADPPaymentSelectorActivity instance) {
      instance.architect = provideToolbarScreenViewArchitectProvider.get();
      instance.testRegistrar = TestRegistrar.INSTANCE;
      instance.adpPaymentSelectorPresenterFactory = adpPaymentSelectorPresenterFactory();
    }
  }

  /**
   * Follows the same toolbar-architect and presenter-factory shape. The factory is stored in the
   * field named additionaDPWarningPresenterFactory, and because the write is by that exact name,
   * renaming the field on the activity also means editing this line.
   */
  static final class ADPWarningActivitySubcomponentImpl extends ActivitySubcomponentImpl
      implements ADPWarningActivitySubcomponent {
    ADPWarningActivitySubcomponentImpl(DaggerAppComponent appComponent, ADPWarningActivity arg0) {
      super(appComponent, arg0);
    }

    @Override
    public void inject(ADPWarningActivity instance) {
      instance.architect = provideToolbarScreenViewArchitectProvider.get();
      instance.testRegistrar = TestRegistrar.INSTANCE;
      instance.additionaDPWarningPresenterFactory = adpWarningPresenterFactory();
    }
  }

  /**
   * Takes the default architect instead of the toolbar one. It receives a ready presenter, not a
   * factory, through AccountSettingsActivity_MembersInjector.injectPresenter, a helper that sits
   * in the settings package beside the activity, so the presenter field need not be visible from
   * app.di2.
   */
  static final class AccountSettingsActivitySubcomponentImpl extends ActivitySubcomponentImpl
      implements AccountSettingsActivitySubcomponent {
    AccountSettingsActivitySubcomponentImpl(DaggerAppComponent appComponent,
        AccountSettingsActivity arg0) {
      super(appComponent, arg0);
    }

    @Override
    public void inject(AccountSettingsActivity instance) {
      // In every class here that uses the default architect provider, testRegistrar is written
      // before architect. Every class that uses the toolbar architect writes architect first.
      instance.testRegistrar = TestRegistrar.INSTANCE;
      instance.architect = provideDefaultScreenViewArchitectProvider.get();
      AccountSettingsActivity_MembersInjector.injectPresenter(instance, accountSettingsPresenter());
    }
  }

  /**
   * Uses the toolbar architect. The factory from addOnDetailPresenterFactory() goes into
   * screenPresenterFactory, a field name shared with the eSIM, international travel, level-move
   * eligibility, line transfer, plan detail and two trade-in screens.
   */
  static final class AddOnDetailActivitySubcomponentImpl extends ActivitySubcomponentImpl
      implements AddOnDetailActivitySubcomponent {
    AddOnDetailActivitySubcomponentImpl(DaggerAppComponent appComponent, AddOnDetailActivity arg0) {
      super(appComponent, arg0);
    }

    @Override
    public void inject(AddOnDetailActivity instance) {
      instance.architect = provideToolbarScreenViewArchitectProvider.get();
      instance.testRegistrar = TestRegistrar.INSTANCE;
      instance.screenPresenterFactory = addOnDetailPresenterFactory();
    }
  }

  /**
   * Besides the toolbar architect and a presenter factory, this activity is handed a dispatching
   * injector. Only this activity, SharedDataPlanCarouselActivity and MainActivity get one here.
   */
  static final class AnnouncementsActivitySubcomponentImpl extends ActivitySubcomponentImpl
      implements AnnouncementsActivitySubcomponent {
    AnnouncementsActivitySubcomponentImpl(DaggerAppComponent appComponent,
        AnnouncementsActivity arg0) {
      super(appComponent, arg0);
    }

    @Override
    public void inject(AnnouncementsActivity instance) {
      instance.architect = provideToolbarScreenViewArchitectProvider.get();
      instance.testRegistrar = TestRegistrar.INSTANCE;
      instance.announcementsPresenterFactory = announcementsPresenterFactory();
      // The injector comes from the inherited dispatchingAndroidInjector() of this activity's own
      // subcomponent. Anything the activity injects through it therefore draws on this
      // subcomponent rather than on another screen's.
      instance.androidInjector = dispatchingAndroidInjector();
    }
  }

  /**
   * Uses the toolbar architect. The presenter itself, built by callbackRequestPresenter(), goes in
   * through the support-package helper CallbackRequestActivity_MembersInjector.
   */
  static final class CallbackRequestActivitySubcomponentImpl extends ActivitySubcomponentImpl
      implements CallbackRequestActivitySubcomponent {
    CallbackRequestActivitySubcomponentImpl(DaggerAppComponent appComponent,
        CallbackRequestActivity arg0) {
      super(appComponent, arg0);
    }

    @Override
    public void inject(CallbackRequestActivity instance) {
      instance.architect = provideToolbarScreenViewArchitectProvider.get();
      instance.testRegistrar = TestRegistrar.INSTANCE;
      CallbackRequestActivity_MembersInjector.injectPresenter(instance, callbackRequestPresenter());
    }
  }

  /**
   * Uses the toolbar architect. The value passed to
   * ChangeRequestActivityMembersInjector.injectPresenter comes from
   * changeRequestPresenterFactory(). The builder's return type must match the parameter the helper
   * declares, or this line stops compiling when either side changes.
   */
  static final class ChangeRequestActivitySubcomponentImpl extends ActivitySubcomponentImpl
      implements ChangeRequestActivitySubcomponent {
    ChangeRequestActivitySubcomponentImpl(DaggerAppComponent appComponent,
        ChangeRequestActivity arg0) {
      super(appComponent, arg0);
    }

    @Override
    public void inject(ChangeRequestActivity instance) {
      instance.architect = provideToolbarScreenViewArchitectProvider.get();
      instance.testRegistrar = TestRegistrar.INSTANCE;
      ChangeRequestActivityMembersInjector.injectPresenter(instance,
          changeRequestPresenterFactory());
    }
  }

  /**
   * Default architect, written after the registrar. The presenter from contactInfoPresenter() is
   * set through ContactInfoActivity_MembersInjector in the settings package.
   */
  static final class ContactInfoActivitySubcomponentImpl extends ActivitySubcomponentImpl
      implements ContactInfoActivitySubcomponent {
    ContactInfoActivitySubcomponentImpl(DaggerAppComponent appComponent, ContactInfoActivity arg0) {
      super(appComponent, arg0);
    }

    @Override
    public void inject(ContactInfoActivity instance) {
      instance.testRegistrar = TestRegistrar.INSTANCE;
      instance.architect = provideDefaultScreenViewArchitectProvider.get();
      ContactInfoActivity_MembersInjector.injectPresenter(instance, contactInfoPresenter());
    }
  }

  /**
   * A ready presenter rather than a factory is written straight to a public field. The activity
   * holds whatever damagedLostStolenPresenter() returns at the moment inject runs.
   */
  static final class DamagedLostStolenActivitySubcomponentImpl extends ActivitySubcomponentImpl
      implements DamagedLostStolenActivitySubcomponent {
    DamagedLostStolenActivitySubcomponentImpl(DaggerAppComponent appComponent,
        DamagedLostStolenActivity arg0) {
      super(appComponent, arg0);
    }

    @Override
    public void inject(DamagedLostStolenActivity instance) {
      instance.architect = provideToolbarScreenViewArchitectProvider.get();
      instance.testRegistrar = TestRegistrar.INSTANCE;
      instance.damagedLostStolenPresenter = damagedLostStolenPresenter();
    }
  }

  /**
   * Uses the toolbar architect. The factory lands in a field named presenterFactory, the same name
   * used by the GTP info, international calling and rate result, Ndel upgrade, past usage,
   * pay-as-you-go, review payment, shared data carousel and static card list screens, and by
   * CardListFragment.
   */
  static final class DataDetailsActivitySubcomponentImpl extends ActivitySubcomponentImpl
      implements DataDetailsActivitySubcomponent {
    DataDetailsActivitySubcomponentImpl(DaggerAppComponent appComponent, DataDetailsActivity arg0) {
      super(appComponent, arg0);
    }

    @Override
    public void inject(DataDetailsActivity instance) {
      instance.architect = provideToolbarScreenViewArchitectProvider.get();
      instance.testRegistrar = TestRegistrar.INSTANCE;
      instance.presenterFactory = dataDetailsPresenterFactory();
    }
  }

  /**
   * Billing screens go through helpers named like DetailedUsageActivityInjector and call
   * injectPresenterFactory, unlike the _MembersInjector or MembersInjector helpers of the
   * settings, support and devices packages. This one passes detailedUsagePresenterFactory().
   */
  static final class DetailedUsageActivitySubcomponentImpl extends ActivitySubcomponentImpl
      implements DetailedUsageActivitySubcomponent {
    DetailedUsageActivitySubcomponentImpl(DaggerAppComponent appComponent,
        DetailedUsageActivity arg0) {
      super(appComponent, arg0);
    }

    @Override
    public void inject(DetailedUsageActivity instance) {
      instance.architect = provideToolbarScreenViewArchitectProvider.get();
      instance.testRegistrar = TestRegistrar.INSTANCE;
      DetailedUsageActivityInjector.injectPresenterFactory(instance,
          detailedUsagePresenterFactory());
    }
  }

  /**
   * Default architect. As with ChangeRequestActivity, the devices-package helper's injectPresenter
   * is fed by a builder named as a factory, deviceAboutPresenterFactory(), so the two types have
   * to stay in agreement.
   */
  static final class DeviceAboutActivitySubcomponentImpl extends ActivitySubcomponentImpl
      implements DeviceAboutActivitySubcomponent {
    DeviceAboutActivitySubcomponentImpl(DaggerAppComponent appComponent, DeviceAboutActivity arg0) {
      super(appComponent, arg0);
    }

    @Override
    public void inject(DeviceAboutActivity instance) {
      instance.testRegistrar = TestRegistrar.INSTANCE;
      instance.architect = provideDefaultScreenViewArchitectProvider.get();
      DeviceAboutActivityMembersInjector.injectPresenter(instance, deviceAboutPresenterFactory());
    }
  }

  /**
   * Toolbar architect, then registrar. The device details screen gets
   * deviceDetailsPresenterFactory() through DeviceDetailsActivityMembersInjector.injectPresenter.
   */
  static final class DeviceDetailsActivitySubcomponentImpl extends ActivitySubcomponentImpl
      implements DeviceDetailsActivitySubcomponent {
    DeviceDetailsActivitySubcomponentImpl(DaggerAppComponent appComponent,
        DeviceDetailsActivity arg0) {
      super(appComponent, arg0);
    }

    @Override
    public void inject(DeviceDetailsActivity instance) {
      instance.architect = provideToolbarScreenViewArchitectProvider.get();
      instance.testRegistrar = TestRegistrar.INSTANCE;
      DeviceDetailsActivityMembersInjector.injectPresenter(instance,
          deviceDetailsPresenterFactory());
    }
  }

  /**
   * The same toolbar arrangement as DeviceDetailsActivity, with devicePaymentsPresenterFactory()
   * passed through its own members-injector helper.
   */
  static final class DevicePaymentsActivitySubcomponentImpl extends ActivitySubcomponentImpl
      implements DevicePaymentsActivitySubcomponent {
    DevicePaymentsActivitySubcomponentImpl(DaggerAppComponent appComponent,
        DevicePaymentsActivity arg0) {
      super(appComponent, arg0);
    }

    @Override
    public void inject(DevicePaymentsActivity instance) {
      instance.architect = provideToolbarScreenViewArchitectProvider.get();
      instance.testRegistrar = TestRegistrar.INSTANCE;
      DevicePaymentsActivityMembersInjector.injectPresenter(instance,
          devicePaymentsPresenterFactory());
    }
  }

  /**
   * Toolbar architect. screenPresenterFactory is filled by
   * esimDownloadHelpScreenPresenterFactory(), whose name differs in form from the builder that the
   * success screen below uses.
   */
  static final class EsimDownloadHelpActivitySubcomponentImpl extends ActivitySubcomponentImpl
      implements EsimDownloadHelpActivitySubcomponent {
    EsimDownloadHelpActivitySubcomponentImpl(DaggerAppComponent appComponent,
        EsimDownloadHelpActivity arg0) {
      super(appComponent, arg0);
    }

    @Override
    public void inject(EsimDownloadHelpActivity instance) {
      instance.architect = provideToolbarScreenViewArchitectProvider.get();
      instance.testRegistrar = TestRegistrar.INSTANCE;
      instance.screenPresenterFactory = esimDownloadHelpScreenPresenterFactory();
    }
  }

  /**
   * The eSIM success screen mirrors the help screen: toolbar architect, registrar, and
   * esimDownloadSuccessPresenterFactory() written straight to screenPresenterFactory.
   */
  static final class EsimDownloadSuccessActivitySubcomponentImpl extends ActivitySubcomponentImpl
      implements EsimDownloadSuccessActivitySubcomponent {
    EsimDownloadSuccessActivitySubcomponentImpl(DaggerAppComponent appComponent,
        EsimDownloadSuccessActivity arg0) {
      super(appComponent, arg0);
    }

    @Override
    public void inject(EsimDownloadSuccessActivity instance) {
      instance.architect = provideToolbarScreenViewArchitectProvider.get();
      instance.testRegistrar = TestRegistrar.INSTANCE;
      instance.screenPresenterFactory = esimDownloadSuccessPresenterFactory();
    }
  }

  /**
   * Direct field write of a built presenter from forceUpgradePresenter(), not a factory, alongside
   * the toolbar architect.
   */
  static final class ForceUpgradeActivitySubcomponentImpl extends ActivitySubcomponentImpl
      implements ForceUpgradeActivitySubcomponent {
    ForceUpgradeActivitySubcomponentImpl(DaggerAppComponent appComponent,
        ForceUpgradeActivity arg0) {
      super(appComponent, arg0);
    }

    @Override
    public void inject(ForceUpgradeActivity instance) {
      instance.architect = provideToolbarScreenViewArchitectProvider.get();
      instance.testRegistrar = TestRegistrar.INSTANCE;
      instance.forceUpgradePresenter = forceUpgradePresenter();
    }
  }

  /**
   * FtueActivity sits in the root myaccount package, and its helper FtueActivityMembersInjector
   * receives the presenter from ftuePresenter() after the toolbar architect and registrar are set.
   */
  static final class FtueActivitySubcomponentImpl extends ActivitySubcomponentImpl
      implements FtueActivitySubcomponent {
    FtueActivitySubcomponentImpl(DaggerAppComponent appComponent, FtueActivity arg0) {
      super(appComponent, arg0);
    }

    @Override
    public void inject(FtueActivity instance) {
      instance.architect = provideToolbarScreenViewArchitectProvider.get();
      instance.testRegistrar = TestRegistrar.INSTANCE;
      FtueActivityMembersInjector.injectPresenter(instance, ftuePresenter());
    }
  }

  /**
   * Toolbar architect and the shared presenterFactory field, here filled by
   * gtpInfoPresenterFactory().
   */
  static final class GTPInfoActivitySubcomponentImpl extends ActivitySubcomponentImpl
      implements GTPInfoActivitySubcomponent {
    GTPInfoActivitySubcomponentImpl(DaggerAppComponent appComponent, GTPInfoActivity arg0) {
      super(appComponent, arg0);
    }

    @Override
    public void inject(GTPInfoActivity instance) {
      instance.architect = provideToolbarScreenViewArchitectProvider.get();
      instance.testRegistrar = TestRegistrar.INSTANCE;
      instance.presenterFactory = gtpInfoPresenterFactory();
    }
  }

  /**
   * Default architect. The billing helper HistoricalStatementsListActivityInjector receives
   * historicalStatementsListPresenterFactory().
   */
  static final class HistoricalStatementsListActivitySubcomponentImpl
      extends ActivitySubcomponentImpl implements HistoricalStatementsListActivitySubcomponent {
    HistoricalStatementsListActivitySubcomponentImpl(DaggerAppComponent appComponent,
        HistoricalStatementsListActivity arg0) {
      super(appComponent, arg0);
    }

    @Override
    public void inject(HistoricalStatementsListActivity instance) {
      instance.testRegistrar = TestRegistrar.INSTANCE;
      instance.architect = provideDefaultScreenViewArchitectProvider.get();
      HistoricalStatementsListActivityInjector.injectPresenterFactory(instance,
          historicalStatementsListPresenterFactory());
    }
  }

  /**
   * Toolbar architect; the factory from internationalCallingPresenterFactory() is written
   * directly.
   */
  static final class InternationalCallingActivitySubcomponentImpl extends ActivitySubcomponentImpl
      implements InternationalCallingActivitySubcomponent {
    InternationalCallingActivitySubcomponentImpl(DaggerAppComponent appComponent,
        InternationalCallingActivity arg0) {
      super(appComponent, arg0);
    }

    @Override
    public void inject(InternationalCallingActivity instance) {
      instance.architect = provideToolbarScreenViewArchitectProvider.get();
      instance.testRegistrar = TestRegistrar.INSTANCE;
      instance.presenterFactory = internationalCallingPresenterFactory();
    }
  }

  /**
   * Toolbar architect. The builder called is internationalRateResultPresenterFactory(), with a
   * singular Result, although the activity's name is plural.
   */
  static final class InternationalRateResultsActivitySubcomponentImpl
      extends ActivitySubcomponentImpl implements InternationalRateResultsActivitySubcomponent {
    InternationalRateResultsActivitySubcomponentImpl(DaggerAppComponent appComponent,
        InternationalRateResultsActivity arg0) {
      super(appComponent, arg0);
    }

    @Override
    public void inject(InternationalRateResultsActivity instance) {
      instance.architect = provideToolbarScreenViewArchitectProvider.get();
      instance.testRegistrar = TestRegistrar.INSTANCE;
      instance.presenterFactory = internationalRateResultPresenterFactory();
    }
  }

  /**
   * The only activity besides SupportSearchSuggestionsActivity that also gets a resource provider.
   * The presenter goes in last, through the devices-package helper.
   */
  static final class InternationalRateSearchActivitySubcomponentImpl
      extends ActivitySubcomponentImpl implements InternationalRateSearchActivitySubcomponent {
    InternationalRateSearchActivitySubcomponentImpl(DaggerAppComponent appComponent,
        InternationalRateSearchActivity arg0) {
      super(appComponent, arg0);
    }

    @Override
    public void inject(InternationalRateSearchActivity instance) {
      instance.architect = provideToolbarScreenViewArchitectProvider.get();
      instance.testRegistrar = TestRegistrar.INSTANCE;
      // The resource provider is read from appComponent, the app component field exposed by
      // ActivitySubcomponentImpl, rather than from an inherited builder method. This is the same
      // source the tab settings presenter and the data widget presenter below use.
      instance.resourceProvider = appComponent.provideResourceProvider();
      InternationalRateSearchActivityMembersInjector.injectPresenter(instance,
          internationalRateSearchPresenterFactory());
    }
  }

  /**
   * Toolbar architect. screenPresenterFactory is filled by internationalTravelPresenterFactory().
   */
  static final class InternationalTravelActivitySubcomponentImpl extends ActivitySubcomponentImpl
      implements InternationalTravelActivitySubcomponent {
    InternationalTravelActivitySubcomponentImpl(DaggerAppComponent appComponent,
        InternationalTravelActivity arg0) {
      super(appComponent, arg0);
    }

    @Override
    public void inject(InternationalTravelActivity instance) {
      instance.architect = provideToolbarScreenViewArchitectProvider.get();
      instance.testRegistrar = TestRegistrar.INSTANCE;
      instance.screenPresenterFactory = internationalTravelPresenterFactory();
    }
  }

  /**
   * Default architect. The presenter from legalPresenter() goes through
   * LegalActivity_MembersInjector.
   */
  static final class LegalActivitySubcomponentImpl extends ActivitySubcomponentImpl
      implements LegalActivitySubcomponent {
    LegalActivitySubcomponentImpl(DaggerAppComponent appComponent, LegalActivity arg0) {
      super(appComponent, arg0);
    }

    @Override
    public void inject(LegalActivity instance) {
      instance.testRegistrar = TestRegistrar.INSTANCE;
      instance.architect = provideDefaultScreenViewArchitectProvider.get();
      LegalActivity_MembersInjector.injectPresenter(instance, legalPresenter());
    }
  }

  /**
   * Toolbar architect. A built presenter, not a factory, is written to
   * levelMoveDetailsScreenPresenter.
   */
  static final class LevelMoveDetailsActivitySubcomponentImpl extends ActivitySubcomponentImpl
      implements LevelMoveDetailsActivitySubcomponent {
    LevelMoveDetailsActivitySubcomponentImpl(DaggerAppComponent appComponent,
        LevelMoveDetailsActivity arg0) {
      super(appComponent, arg0);
    }

    @Override
    public void inject(LevelMoveDetailsActivity instance) {
      instance.architect = provideToolbarScreenViewArchitectProvider.get();
      instance.testRegistrar = TestRegistrar.INSTANCE;
      instance.levelMoveDetailsScreenPresenter = levelMoveDetailsScreenPresenter();
    }
  }

  /**
   * Toolbar architect. screenPresenterFactory gets
   * levelMoveEligibilityErrorInfoPresenterFactory().
   */
  static final class LevelMoveEligibilityErrorInfoActivitySubcomponentImpl
      extends ActivitySubcomponentImpl implements LevelMoveEligibilityErrorInfoActivitySubcomponent {
    LevelMoveEligibilityErrorInfoActivitySubcomponentImpl(DaggerAppComponent appComponent,
        LevelMoveEligibilityErrorInfoActivity arg0) {
      super(appComponent, arg0);
    }

    @Override
    public void inject(LevelMoveEligibilityErrorInfoActivity instance) {
      instance.architect = provideToolbarScreenViewArchitectProvider.get();
      instance.testRegistrar = TestRegistrar.INSTANCE;
      instance.screenPresenterFactory = levelMoveEligibilityErrorInfoPresenterFactory();
    }
  }

  /**
   * Toolbar architect. screenPresenterFactory gets lineTransferDetailsPresenterFactory().
   */
  static final class LineTransferDetailsActivitySubcomponentImpl extends ActivitySubcomponentImpl
      implements LineTransferDetailsActivitySubcomponent {
    LineTransferDetailsActivitySubcomponentImpl(DaggerAppComponent appComponent,
        LineTransferDetailsActivity arg0) {
      super(appComponent, arg0);
    }

    @Override
    public void inject(LineTransferDetailsActivity instance) {
      instance.architect = provideToolbarScreenViewArchitectProvider.get();
      instance.testRegistrar = TestRegistrar.INSTANCE;
      instance.screenPresenterFactory = lineTransferDetailsPresenterFactory();
    }
  }

  /**
   * The one activity here whose inject sets neither architect nor testRegistrar. All four of its
   * values go through MainActivityMembersInjector helpers.
   */
  static final class MainActivitySubcomponentImpl extends ActivitySubcomponentImpl
      implements MainActivitySubcomponent {
    MainActivitySubcomponentImpl(DaggerAppComponent appComponent, MainActivity arg0) {
      super(appComponent, arg0);
    }

    @Override
    public void inject(MainActivity instance) {
      // The dispatching injector is set first, ahead of the presenters. Each helper call writes
      // one field of the instance.
      MainActivityMembersInjector.injectDispatchingInjector(instance, dispatchingAndroidInjector());
      // Two separate presenters are built, one for the main screen and one for its menu, by the
      // inherited mainPresenter() and mainMenuPresenter().
      MainActivityMembersInjector.injectMainPresenter(instance, mainPresenter());
      MainActivityMembersInjector.injectMainMenuPresenter(instance, mainMenuPresenter());
      // Remote config is read from the app component rather than from this subcomponent.
      // XmFirebaseMessagingService below receives its remote config from the same
      // provideRemoteConfig() call.
      MainActivityMembersInjector.injectRemoteConfig(instance,
          appComponent.provideRemoteConfig());
    }
  }

  /**
   * Toolbar architect. The root-package helper is called with injectPresenterFactory and given
   * maintenancePresenterFactory().
   */
  static final class MaintenanceActivitySubcomponentImpl extends ActivitySubcomponentImpl
      implements MaintenanceActivitySubcomponent {
    MaintenanceActivitySubcomponentImpl(DaggerAppComponent appComponent, MaintenanceActivity arg0) {
      super(appComponent, arg0);
    }

    @Override
    public void inject(MaintenanceActivity instance) {
      instance.architect = provideToolbarScreenViewArchitectProvider.get();
      instance.testRegistrar = TestRegistrar.INSTANCE;
      MaintenanceActivityMembersInjector.injectPresenterFactory(instance, maintenancePresenterFactory());
    }
  }

  /**
   * Default architect. MakeAdditionalPaymentActivityMembersInjector.injectPresenter receives
   * makeAdditionalPaymentPresenterFactory().
   */
  static final class MakeAdditionalPaymentActivitySubcomponentImpl extends ActivitySubcomponentImpl
      implements MakeAdditionalPaymentActivitySubcomponent {
    MakeAdditionalPaymentActivitySubcomponentImpl(DaggerAppComponent appComponent,
        MakeAdditionalPaymentActivity arg0) {
      super(appComponent, arg0);
    }

    @Override
    public void inject(MakeAdditionalPaymentActivity instance) {
      instance.testRegistrar = TestRegistrar.INSTANCE;
      instance.architect = provideDefaultScreenViewArchitectProvider.get();
      MakeAdditionalPaymentActivityMembersInjector.injectPresenter(instance,
          makeAdditionalPaymentPresenterFactory());
    }
  }

  /**
   * Default architect. A built presenter from myDataMultiLinePresenter() is written straight to a
   * public field.
   */
  static final class MyDataMultiLineActivitySubcomponentImpl extends ActivitySubcomponentImpl
      implements MyDataMultiLineActivitySubcomponent {
    MyDataMultiLineActivitySubcomponentImpl(DaggerAppComponent appComponent,
        MyDataMultiLineActivity arg0) {
      super(appComponent, arg0);
    }

    @Override
    public void inject(MyDataMultiLineActivity instance) {
      instance.testRegistrar = TestRegistrar.INSTANCE;
      instance.architect = provideDefaultScreenViewArchitectProvider.get();
      instance.myDataMultiLinePresenter = myDataMultiLinePresenter();
    }
  }

  /**
   * Default architect. ndelUpgradeDetailsPresenterFactory() is written to presenterFactory.
   */
  static final class NdelUpgradeDetailsActivitySubcomponentImpl extends ActivitySubcomponentImpl
      implements NdelUpgradeDetailsActivitySubcomponent {
    NdelUpgradeDetailsActivitySubcomponentImpl(DaggerAppComponent appComponent,
        NdelUpgradeDetailsActivity arg0) {
      super(appComponent, arg0);
    }

    @Override
    public void inject(NdelUpgradeDetailsActivity instance) {
      instance.testRegistrar = TestRegistrar.INSTANCE;
      instance.architect = provideDefaultScreenViewArchitectProvider.get();
      instance.presenterFactory = ndelUpgradeDetailsPresenterFactory();
    }
  }

  /**
   * Default architect. The presenter from openSourceSoftwarePresenter() goes through the
   * settings-package helper.
   */
  static final class OpenSourceSoftwareActivitySubcomponentImpl extends ActivitySubcomponentImpl
      implements OpenSourceSoftwareActivitySubcomponent {
    OpenSourceSoftwareActivitySubcomponentImpl(DaggerAppComponent appComponent,
        OpenSourceSoftwareActivity arg0) {
      super(appComponent, arg0);
    }

    @Override
    public void inject(OpenSourceSoftwareActivity instance) {
      instance.testRegistrar = TestRegistrar.INSTANCE;
      instance.architect = provideDefaultScreenViewArchitectProvider.get();
      OpenSourceSoftwareActivity_MembersInjector.injectPresenter(instance,
          openSourceSoftwarePresenter());
    }
  }

  /**
   * Default architect. The billing helper receives orderCancellationPresenterFactory().
   */
  static final class OrderCancellationActivitySubcomponentImpl extends ActivitySubcomponentImpl
      implements OrderCancellationActivitySubcomponent {
    OrderCancellationActivitySubcomponentImpl(DaggerAppComponent appComponent,
        OrderCancellationActivity arg0) {
      super(appComponent, arg0);
    }

    @Override
    public void inject(OrderCancellationActivity instance) {
      instance.testRegistrar = TestRegistrar.INSTANCE;
      instance.architect = provideDefaultScreenViewArchitectProvider.get();
      OrderCancellationActivityInjector.injectPresenterFactory(instance,
          orderCancellationPresenterFactory());
    }
  }

  /**
   * Toolbar architect. The billing helper OrderDetailsActivityInjector receives
   * orderDetailsPresenterFactory().
   */
  static final class OrderDetailsActivitySubcomponentImpl extends ActivitySubcomponentImpl
      implements OrderDetailsActivitySubcomponent {
    OrderDetailsActivitySubcomponentImpl(DaggerAppComponent appComponent,
        OrderDetailsActivity arg0) {
      super(appComponent, arg0);
    }

    @Override
    public void inject(OrderDetailsActivity instance) {
      instance.architect = provideToolbarScreenViewArchitectProvider.get();
      instance.testRegistrar = TestRegistrar.INSTANCE;
      OrderDetailsActivityInjector.injectPresenterFactory(instance, orderDetailsPresenterFactory());
    }
  }

  /**
   * The same toolbar arrangement as OrderDetailsActivity, with orderSummaryPresenterFactory()
   * passed to its own billing helper.
   */
  static final class OrderSummaryActivitySubcomponentImpl extends ActivitySubcomponentImpl
      implements OrderSummaryActivitySubcomponent {
    OrderSummaryActivitySubcomponentImpl(DaggerAppComponent appComponent,
        OrderSummaryActivity arg0) {
      super(appComponent, arg0);
    }

    @Override
    public void inject(OrderSummaryActivity instance) {
      instance.architect = provideToolbarScreenViewArchitectProvider.get();
      instance.testRegistrar = TestRegistrar.INSTANCE;
      OrderSummaryActivityInjector.injectPresenterFactory(instance, orderSummaryPresenterFactory());
    }
  }

  /**
   * Default architect. Like DeviceAboutActivity, it passes a factory-named builder,
   * pairedDeviceAboutPresenterFactory(), to injectPresenter.
   */
  static final class PairedDeviceAboutActivitySubcomponentImpl extends ActivitySubcomponentImpl
      implements PairedDeviceAboutActivitySubcomponent {
    PairedDeviceAboutActivitySubcomponentImpl(DaggerAppComponent appComponent,
        PairedDeviceAboutActivity arg0) {
      super(appComponent, arg0);
    }

    @Override
    public void inject(PairedDeviceAboutActivity instance) {
      instance.testRegistrar = TestRegistrar.INSTANCE;
      instance.architect = provideDefaultScreenViewArchitectProvider.get();
      PairedDeviceAboutActivityMembersInjector.injectPresenter(instance,
          pairedDeviceAboutPresenterFactory());
    }
  }

  /**
   * Default architect. pastUsagePresenterFactory() is written directly to presenterFactory.
   */
  static final class PastUsageActivitySubcomponentImpl extends ActivitySubcomponentImpl
      implements PastUsageActivitySubcomponent {
    PastUsageActivitySubcomponentImpl(DaggerAppComponent appComponent, PastUsageActivity arg0) {
      super(appComponent, arg0);
    }

    @Override
    public void inject(PastUsageActivity instance) {
      instance.testRegistrar = TestRegistrar.INSTANCE;
      instance.architect = provideDefaultScreenViewArchitectProvider.get();
      instance.presenterFactory = pastUsagePresenterFactory();
    }
  }

  /**
   * Toolbar architect. payAsYouGoPresenterFactory() is written to presenterFactory.
   */
  static final class PayAsYouGoActivitySubcomponentImpl extends ActivitySubcomponentImpl
      implements PayAsYouGoActivitySubcomponent {
    PayAsYouGoActivitySubcomponentImpl(DaggerAppComponent appComponent, PayAsYouGoActivity arg0) {
      super(appComponent, arg0);
    }

    @Override
    public void inject(PayAsYouGoActivity instance) {
      instance.architect = provideToolbarScreenViewArchitectProvider.get();
      instance.testRegistrar = TestRegistrar.INSTANCE;
      instance.presenterFactory = payAsYouGoPresenterFactory();
    }
  }

  /**
   * Default architect. The billing helper PaymentEntryActivityInjector receives
   * paymentEntryPresenterFactory().
   */
  static final class PaymentEntryActivitySubcomponentImpl extends ActivitySubcomponentImpl
      implements PaymentEntryActivitySubcomponent {
    PaymentEntryActivitySubcomponentImpl(DaggerAppComponent appComponent,
        PaymentEntryActivity arg0) {
      super(appComponent, arg0);
    }

    @Override
    public void inject(PaymentEntryActivity instance) {
      instance.testRegistrar = TestRegistrar.INSTANCE;
      instance.architect = provideDefaultScreenViewArchitectProvider.get();
      PaymentEntryActivityInjector.injectPresenterFactory(instance, paymentEntryPresenterFactory());
    }
  }

  /**
   * Default architect. The presenter from paymentMethodPresenter() goes through
   * PaymentMethodActivity_MembersInjector.
   */
  static final class PaymentMethodActivitySubcomponentImpl extends ActivitySubcomponentImpl
      implements PaymentMethodActivitySubcomponent {
    PaymentMethodActivitySubcomponentImpl(DaggerAppComponent appComponent,
        PaymentMethodActivity arg0) {
      super(appComponent, arg0);
    }

    @Override
    public void inject(PaymentMethodActivity instance) {
      instance.testRegistrar = TestRegistrar.INSTANCE;
      instance.architect = provideDefaultScreenViewArchitectProvider.get();
      PaymentMethodActivity_MembersInjector.injectPresenter(instance, paymentMethodPresenter());
    }
  }

  /**
   * Toolbar architect. PaymentSummaryActivityInjector receives paymentSummaryPresenterFactory().
   */
  static final class PaymentSummaryActivitySubcomponentImpl extends ActivitySubcomponentImpl
      implements PaymentSummaryActivitySubcomponent {
    PaymentSummaryActivitySubcomponentImpl(DaggerAppComponent appComponent,
        PaymentSummaryActivity arg0) {
      super(appComponent, arg0);
    }

    @Override
    public void inject(PaymentSummaryActivity instance) {
      instance.architect = provideToolbarScreenViewArchitectProvider.get();
      instance.testRegistrar = TestRegistrar.INSTANCE;
      PaymentSummaryActivityInjector.injectPresenterFactory(instance,
          paymentSummaryPresenterFactory());
    }
  }

  /**
   * Toolbar architect. screenPresenterFactory gets planDetailPresenterFactory().
   */
  static final class PlanDetailActivitySubcomponentImpl extends ActivitySubcomponentImpl
      implements PlanDetailActivitySubcomponent {
    PlanDetailActivitySubcomponentImpl(DaggerAppComponent appComponent, PlanDetailActivity arg0) {
      super(appComponent, arg0);
    }

    @Override
    public void inject(PlanDetailActivity instance) {
      instance.architect = provideToolbarScreenViewArchitectProvider.get();
      instance.testRegistrar = TestRegistrar.INSTANCE;
      instance.screenPresenterFactory = planDetailPresenterFactory();
    }
  }

  /**
   * Toolbar architect. The factory is stored in planSwitchWarningPresenterFactory, a field named
   * after the screen rather than the shared presenterFactory or screenPresenterFactory.
   */
  static final class PlanSwitchWarningActivitySubcomponentImpl extends ActivitySubcomponentImpl
      implements PlanSwitchWarningActivitySubcomponent {
    PlanSwitchWarningActivitySubcomponentImpl(DaggerAppComponent appComponent,
        PlanSwitchWarningActivity arg0) {
      super(appComponent, arg0);
    }

    @Override
    public void inject(PlanSwitchWarningActivity instance) {
      instance.architect = provideToolbarScreenViewArchitectProvider.get();
      instance.testRegistrar = TestRegistrar.INSTANCE;
      instance.planSwitchWarningPresenterFactory = planSwitchWarningPresenterFactory();
    }
  }

  /**
   * Default architect. The devices-package helper's injectPresenter receives
   * protectionPlanDetailsPresenterFactory().
   */
  static final class ProtectionPlanDetailsActivitySubcomponentImpl extends ActivitySubcomponentImpl
      implements ProtectionPlanDetailsActivitySubcomponent {
    ProtectionPlanDetailsActivitySubcomponentImpl(DaggerAppComponent appComponent,
        ProtectionPlanDetailsActivity arg0) {
      super(appComponent, arg0);
    }

    @Override
    public void inject(ProtectionPlanDetailsActivity instance) {
      instance.testRegistrar = TestRegistrar.INSTANCE;
      instance.architect = provideDefaultScreenViewArchitectProvider.get();
      ProtectionPlanDetailsActivityMembersInjector.injectPresenter(instance,
          protectionPlanDetailsPresenterFactory());
    }
  }

  /**
   * Toolbar architect. A built presenter from pushNotificationsPresenter() goes into a public
   * field named simply presenter.
   */
  static final class PushNotificationsActivitySubcomponentImpl extends ActivitySubcomponentImpl
      implements PushNotificationsActivitySubcomponent {
    PushNotificationsActivitySubcomponentImpl(DaggerAppComponent appComponent,
        PushNotificationsActivity arg0) {
      super(appComponent, arg0);
    }

    @Override
    public void inject(PushNotificationsActivity instance) {
      instance.architect = provideToolbarScreenViewArchitectProvider.get();
      instance.testRegistrar = TestRegistrar.INSTANCE;
      instance.presenter = pushNotificationsPresenter();
    }
  }

  /**
   * Toolbar architect. The billing helper receives returnDetailsPresenterFactory().
   */
  static final class ReturnDetailsActivitySubcomponentImpl extends ActivitySubcomponentImpl
      implements ReturnDetailsActivitySubcomponent {
    ReturnDetailsActivitySubcomponentImpl(DaggerAppComponent appComponent,
        ReturnDetailsActivity arg0) {
      super(appComponent, arg0);
    }

    @Override
    public void inject(ReturnDetailsActivity instance) {
      instance.architect = provideToolbarScreenViewArchitectProvider.get();
      instance.testRegistrar = TestRegistrar.INSTANCE;
      ReturnDetailsActivityInjector.injectPresenterFactory(instance,
          returnDetailsPresenterFactory());
    }
  }

  /**
   * Toolbar architect. reviewPaymentMethodPresenterFactory() is written to presenterFactory.
   */
  static final class ReviewPaymentMethodActivitySubcomponentImpl extends ActivitySubcomponentImpl
      implements ReviewPaymentMethodActivitySubcomponent {
    ReviewPaymentMethodActivitySubcomponentImpl(DaggerAppComponent appComponent,
        ReviewPaymentMethodActivity arg0) {
      super(appComponent, arg0);
    }

    @Override
    public void inject(ReviewPaymentMethodActivity instance) {
      instance.architect = provideToolbarScreenViewArchitectProvider.get();
      instance.testRegistrar = TestRegistrar.INSTANCE;
      instance.presenterFactory = reviewPaymentMethodPresenterFactory();
    }
  }

  /**
   * Like AnnouncementsActivity, this screen gets a dispatching injector as well as its presenter
   * factory. The injector is written last, after the factory.
   */
  static final class SharedDataPlanCarouselActivitySubcomponentImpl extends ActivitySubcomponentImpl
      implements SharedDataPlanCarouselActivitySubcomponent {
    SharedDataPlanCarouselActivitySubcomponentImpl(DaggerAppComponent appComponent,
        SharedDataPlanCarouselActivity arg0) {
      super(appComponent, arg0);
    }

    @Override
    public void inject(SharedDataPlanCarouselActivity instance) {
      instance.architect = provideToolbarScreenViewArchitectProvider.get();
      instance.testRegistrar = TestRegistrar.INSTANCE;
      instance.presenterFactory = sharedDataPlanCarouselPresenterFactory();
      instance.androidInjector = dispatchingAndroidInjector();
    }
  }

  /**
   * Toolbar architect. A built presenter from singleApiErrorPresenter() is written directly.
   */
  static final class SingleApiErrorActivitySubcomponentImpl extends ActivitySubcomponentImpl
      implements SingleApiErrorActivitySubcomponent {
    SingleApiErrorActivitySubcomponentImpl(DaggerAppComponent appComponent,
        SingleApiErrorActivity arg0) {
      super(appComponent, arg0);
    }

    @Override
    public void inject(SingleApiErrorActivity instance) {
      instance.architect = provideToolbarScreenViewArchitectProvider.get();
      instance.testRegistrar = TestRegistrar.INSTANCE;
      instance.singleApiErrorPresenter = singleApiErrorPresenter();
    }
  }

  /**
   * Toolbar architect. StatementActivityInjector receives statementPresenterFactory().
   */
  static final class StatementActivitySubcomponentImpl extends ActivitySubcomponentImpl
      implements StatementActivitySubcomponent {
    StatementActivitySubcomponentImpl(DaggerAppComponent appComponent, StatementActivity arg0) {
      super(appComponent, arg0);
    }

    @Override
    public void inject(StatementActivity instance) {
      instance.architect = provideToolbarScreenViewArchitectProvider.get();
      instance.testRegistrar = TestRegistrar.INSTANCE;
      StatementActivityInjector.injectPresenterFactory(instance, statementPresenterFactory());
    }
  }

  /**
   * Toolbar architect. staticCardListPresenterFactory() is written to presenterFactory.
   */
  static final class StaticCardListActivitySubcomponentImpl extends ActivitySubcomponentImpl
      implements StaticCardListActivitySubcomponent {
    StaticCardListActivitySubcomponentImpl(DaggerAppComponent appComponent,
        StaticCardListActivity arg0) {
      super(appComponent, arg0);
    }

    @Override
    public void inject(StaticCardListActivity instance) {
      instance.architect = provideToolbarScreenViewArchitectProvider.get();
      instance.testRegistrar = TestRegistrar.INSTANCE;
      instance.presenterFactory = staticCardListPresenterFactory();
    }
  }

  /**
   * Toolbar architect. The support-package helper's injectPresenter is fed by
   * supportArticlePresenterFactory().
   */
  static final class SupportArticleActivitySubcomponentImpl extends ActivitySubcomponentImpl
      implements SupportArticleActivitySubcomponent {
    SupportArticleActivitySubcomponentImpl(DaggerAppComponent appComponent,
        SupportArticleActivity arg0) {
      super(appComponent, arg0);
    }

    @Override
    public void inject(SupportArticleActivity instance) {
      instance.architect = provideToolbarScreenViewArchitectProvider.get();
      instance.testRegistrar = TestRegistrar.INSTANCE;
      SupportArticleActivity_MembersInjector.injectPresenter(instance,
          supportArticlePresenterFactory());
    }
  }

  /**
   * Toolbar architect. The support search result screen's helper is fed by
   * supportSearchResultPresenterFactory().
   */
  static final class SupportSearchResultActivitySubcomponentImpl extends ActivitySubcomponentImpl
      implements SupportSearchResultActivitySubcomponent {
    SupportSearchResultActivitySubcomponentImpl(DaggerAppComponent appComponent,
        SupportSearchResultActivity arg0) {
      super(appComponent, arg0);
    }

    @Override
    public void inject(SupportSearchResultActivity instance) {
      instance.architect = provideToolbarScreenViewArchitectProvider.get();
      instance.testRegistrar = TestRegistrar.INSTANCE;
      SupportSearchResultActivity_MembersInjector.injectPresenter(instance,
          supportSearchResultPresenterFactory());
    }
  }

  /**
   * Gets a resource provider from appComponent, written before the presenter, as
   * InternationalRateSearchActivity does. Unlike that screen, its presenter comes from a builder
   * without the factory suffix.
   */
  static final class SupportSearchSuggestionsActivitySubcomponentImpl
      extends ActivitySubcomponentImpl implements SupportSearchSuggestionsActivitySubcomponent {
    SupportSearchSuggestionsActivitySubcomponentImpl(DaggerAppComponent appComponent,
        SupportSearchSuggestionsActivity arg0) {
      super(appComponent, arg0);
    }

    @Override
    public void inject(SupportSearchSuggestionsActivity instance) {
      instance.architect = provideToolbarScreenViewArchitectProvider.get();
      instance.testRegistrar = TestRegistrar.INSTANCE;
      instance.resourceProvider = appComponent.provideResourceProvider();
      SupportSearchSuggestionsActivity_MembersInjector.injectPresenter(instance,
          supportSearchSuggestionsPresenter());
    }
  }

  /**
   * Toolbar-style screen whose architect is obtained differently from every other class here.
   */
  static final class SupportSubCategoryActivitySubcomponentImpl extends ActivitySubcomponentImpl
      implements SupportSubCategoryActivitySubcomponent {
    SupportSubCategoryActivitySubcomponentImpl(DaggerAppComponent appComponent,
        SupportSubCategoryActivity arg0) {
      super(appComponent, arg0);
    }

    @Override
    public void inject(SupportSubCategoryActivity instance) {
      // Calls the inherited toolbarScreenArchitect() method instead of
      // provideToolbarScreenViewArchitectProvider.get(). Whether the two give the same kind of
      // object depends on ActivitySubcomponentImpl.
      instance.architect = toolbarScreenArchitect();
      instance.testRegistrar = TestRegistrar.INSTANCE;
      SupportSubCategoryActivity_MembersInjector.injectPresenter(instance,
          supportSubCategoryPresenterFactory());
    }
  }

  /**
   * Toolbar architect from the provider. The support helper receives
   * supportSubCategoryArticlesPresenterFactory().
   */
  static final class SupportSubCategoryArticlesActivitySubcomponentImpl
      extends ActivitySubcomponentImpl implements SupportSubCategoryArticlesActivitySubcomponent {
    SupportSubCategoryArticlesActivitySubcomponentImpl(DaggerAppComponent appComponent,
        SupportSubCategoryArticlesActivity arg0) {
      super(appComponent, arg0);
    }

    @Override
    public void inject(SupportSubCategoryArticlesActivity instance) {
      instance.architect = provideToolbarScreenViewArchitectProvider.get();
      instance.testRegistrar = TestRegistrar.INSTANCE;
      SupportSubCategoryArticlesActivity_MembersInjector.injectPresenter(instance,
          supportSubCategoryArticlesPresenterFactory());
    }
  }

  /**
   * Default architect. The devices-package helper receives suspendCancelDetailsPresenterFactory().
   */
  static final class SuspendCancelDetailsActivitySubcomponentImpl extends ActivitySubcomponentImpl
      implements SuspendCancelDetailsActivitySubcomponent {
    SuspendCancelDetailsActivitySubcomponentImpl(DaggerAppComponent appComponent,
        SuspendCancelDetailsActivity arg0) {
      super(appComponent, arg0);
    }

    @Override
    public void inject(SuspendCancelDetailsActivity instance) {
      instance.testRegistrar = TestRegistrar.INSTANCE;
      instance.architect = provideDefaultScreenViewArchitectProvider.get();
      SuspendCancelDetailsActivityMembersInjector.injectPresenter(instance,
          suspendCancelDetailsPresenterFactory());
    }
  }

  /**
   * The only activity subcomponent that builds its presenter in this file rather than taking it
   * from an inherited builder. It needs the activity object itself to do so.
   */
  static final class TabSettingsActivitySubcomponentImpl extends ActivitySubcomponentImpl
      implements TabSettingsActivitySubcomponent {
    /**
     * A private copy of the activity given at construction, in addition to what the constructor
     * passes to the superclass. It is read only by componentVerticalDragHelper().
     */
    private final TabSettingsActivity arg0;

    TabSettingsActivitySubcomponentImpl(DaggerAppComponent appComponent, TabSettingsActivity arg0) {
      super(appComponent, arg0);
      // Stored after the super call, so the drag helper is built on the activity the subcomponent
      // was created for, not on the instance later passed to inject. The two must be the same
      // activity.
      this.arg0 = arg0;
    }

    @Override
    public void inject(TabSettingsActivity instance) {
      instance.testRegistrar = TestRegistrar.INSTANCE;
      instance.architect = provideDefaultScreenViewArchitectProvider.get();
      // A new TabSettingsPresenter is built on every inject call, each with its own drag helper,
      // so calling inject twice replaces the first presenter with an unrelated one.
      instance.tabSettingsPresenter = tabSettingsPresenter();
    }

    /**
     * Builds a drag helper through the generated ComponentVerticalDragHelper_Factory.newInstance,
     * passing the stored activity as its only argument.
     */
    private ComponentVerticalDragHelper componentVerticalDragHelper() {
      return ComponentVerticalDragHelper_Factory.newInstance(arg0);
    }

    /**
     * Combines the activity-bound drag helper with three values from the app component: the
     * navigation tab store, the resource provider, and the analytics delegate taken from its
     * provider field at call time.
     */
    private TabSettingsPresenter tabSettingsPresenter() {
      return new TabSettingsPresenter(componentVerticalDragHelper(),
          appComponent.navigationTabStore(), appComponent.provideResourceProvider(),
          appComponent.provideAnalyticsDelegateProvider.get());
    }
  }

  /**
   * Toolbar architect. The factory goes to tradeInCancelPresenterFactory, a field named after the
   * screen.
   */
  static final class TradeInCancelActivitySubcomponentImpl extends ActivitySubcomponentImpl
      implements TradeInCancelActivitySubcomponent {
    TradeInCancelActivitySubcomponentImpl(DaggerAppComponent appComponent,
        TradeInCancelActivity arg0) {
      super(appComponent, arg0);
    }

    @Override
    public void inject(TradeInCancelActivity instance) {
      instance.architect = provideToolbarScreenViewArchitectProvider.get();
      instance.testRegistrar = TestRegistrar.INSTANCE;
      instance.tradeInCancelPresenterFactory = tradeInCancelPresenterFactory();
    }
  }

  /**
   * Toolbar architect. screenPresenterFactory gets tradeInDetailsPresenterFactory().
   */
  static final class TradeInDetailsActivitySubcomponentImpl extends ActivitySubcomponentImpl
      implements TradeInDetailsActivitySubcomponent {
    TradeInDetailsActivitySubcomponentImpl(DaggerAppComponent appComponent,
        TradeInDetailsActivity arg0) {
      super(appComponent, arg0);
    }

    @Override
    public void inject(TradeInDetailsActivity instance) {
      instance.architect = provideToolbarScreenViewArchitectProvider.get();
      instance.testRegistrar = TestRegistrar.INSTANCE;
      instance.screenPresenterFactory = tradeInDetailsPresenterFactory();
    }
  }

  /**
   * The only activity whose presenter value comes from the app component, not from an inherited
   * activity-level builder.
   */
  static final class TradeInDeviceDetailsActivitySubcomponentImpl extends ActivitySubcomponentImpl
      implements TradeInDeviceDetailsActivitySubcomponent {
    TradeInDeviceDetailsActivitySubcomponentImpl(DaggerAppComponent appComponent,
        TradeInDeviceDetailsActivity arg0) {
      super(appComponent, arg0);
    }

    @Override
    public void inject(TradeInDeviceDetailsActivity instance) {
      instance.architect = provideToolbarScreenViewArchitectProvider.get();
      instance.testRegistrar = TestRegistrar.INSTANCE;
      // appComponent.tradeInDeviceDetailPresenterFactory() is passed to
      // TradeInDeviceDetailsPresenterInjector, a helper named after the presenter rather than the
      // activity. Because the source is the app component, nothing activity-specific from
      // ActivitySubcomponentImpl reaches this value.
      TradeInDeviceDetailsPresenterInjector.injectPresenter(instance,
          appComponent.tradeInDeviceDetailPresenterFactory());
    }
  }

  /**
   * Toolbar architect. screenPresenterFactory gets tradeInRejectReasonPresenterFactory().
   */
  static final class TradeInRejectReasonActivitySubcomponentImpl extends ActivitySubcomponentImpl
      implements TradeInRejectReasonActivitySubcomponent {
    TradeInRejectReasonActivitySubcomponentImpl(DaggerAppComponent appComponent,
        TradeInRejectReasonActivity arg0) {
      super(appComponent, arg0);
    }

    @Override
    public void inject(TradeInRejectReasonActivity instance) {
      instance.architect = provideToolbarScreenViewArchitectProvider.get();
      instance.testRegistrar = TestRegistrar.INSTANCE;
      instance.screenPresenterFactory = tradeInRejectReasonPresenterFactory();
    }
  }

  /**
   * Toolbar architect. The factory goes to tradeInWhatsNextPresenterFactory, a field named after
   * the screen.
   */
  static final class TradeInWhatsNextActivitySubcomponentImpl extends ActivitySubcomponentImpl
      implements TradeInWhatsNextActivitySubcomponent {
    TradeInWhatsNextActivitySubcomponentImpl(DaggerAppComponent appComponent,
        TradeInWhatsNextActivity arg0) {
      super(appComponent, arg0);
    }

    @Override
    public void inject(TradeInWhatsNextActivity instance) {
      instance.architect = provideToolbarScreenViewArchitectProvider.get();
      instance.testRegistrar = TestRegistrar.INSTANCE;
      instance.tradeInWhatsNextPresenterFactory = tradeInWhatsNextPresenterFactory();
    }
  }

  /**
   * Toolbar architect. A built presenter, not a factory, goes to unlimitedPlanPriceListPresenter.
   */
  static final class UnlimitedPlanPriceListActivitySubcomponentImpl extends ActivitySubcomponentImpl
      implements UnlimitedPlanPriceListActivitySubcomponent {
    UnlimitedPlanPriceListActivitySubcomponentImpl(DaggerAppComponent appComponent,
        UnlimitedPlanPriceListActivity arg0) {
      super(appComponent, arg0);
    }

    @Override
    public void inject(UnlimitedPlanPriceListActivity instance) {
      instance.architect = provideToolbarScreenViewArchitectProvider.get();
      instance.testRegistrar = TestRegistrar.INSTANCE;
      instance.unlimitedPlanPriceListPresenter = unlimitedPlanPriceListPresenter();
    }
  }

  /**
   * Toolbar architect. The factory goes to unlimitedTiersSwitchPresenterFactory.
   */
  static final class UnlimitedTiersSwitchActivitySubcomponentImpl extends ActivitySubcomponentImpl
      implements UnlimitedTiersSwitchActivitySubcomponent {
    UnlimitedTiersSwitchActivitySubcomponentImpl(DaggerAppComponent appComponent,
        UnlimitedTiersSwitchActivity arg0) {
      super(appComponent, arg0);
    }

    @Override
    public void inject(UnlimitedTiersSwitchActivity instance) {
      instance.architect = provideToolbarScreenViewArchitectProvider.get();
      instance.testRegistrar = TestRegistrar.INSTANCE;
      instance.unlimitedTiersSwitchPresenterFactory = unlimitedTiersSwitchPresenterFactory();
    }
  }

  /**
   * Toolbar architect. A built presenter from updateCardScreenPresenter() goes to
   * updateCardScreenPresenter.
   */
  static final class UpdateCardActivitySubcomponentImpl extends ActivitySubcomponentImpl
      implements UpdateCardActivitySubcomponent {
    UpdateCardActivitySubcomponentImpl(DaggerAppComponent appComponent, UpdateCardActivity arg0) {
      super(appComponent, arg0);
    }

    @Override
    public void inject(UpdateCardActivity instance) {
      instance.architect = provideToolbarScreenViewArchitectProvider.get();
      instance.testRegistrar = TestRegistrar.INSTANCE;
      instance.updateCardScreenPresenter = updateCardScreenPresenter();
    }
  }

  /**
   * Unlike the activity classes, this fragment class does not extend ActivitySubcomponentImpl. It
   * wraps one, and everything it injects is read through that wrapped object.
   */
  static final class ActivityLandingFragmentSubcomponentImpl
      implements ActivityLandingFragmentSubcomponent {
    /**
     * The subcomponent of the activity hosting the fragment. Its providers and presenter builders,
     * not the app component's, supply the fragment, so the fragment draws on the same
     * activity-level setup as its host.
     */
    private final ActivitySubcomponentImpl activityLevel;

    /**
     * Takes only the activity-level subcomponent. The fragment is not passed here, so nothing
     * fragment-specific can be captured before inject is called.
     */
    ActivityLandingFragmentSubcomponentImpl(ActivitySubcomponentImpl activityLevel) {
      this.activityLevel = activityLevel;
    }

    @Override
    public void inject(ActivityLandingFragment instance) {
      instance.testRegistrar = TestRegistrar.INSTANCE;
      instance.architect = activityLevel.provideDefaultScreenViewArchitectProvider.get();
      // The presenter is requested from activityLevel at inject time. Two fragments on the same
      // activity each make their own call to activityLandingPresenter().
      instance.activityLandingPresenter = activityLevel.activityLandingPresenter();
    }
  }

  /**
   * Default architect from the activity's provider. The presenter goes in through the billing
   * helper BillingLandingFragmentInjector, which for this fragment is injectPresenter rather than
   * the injectPresenterFactory used by billing activities.
   */
  static final class BillingLandingFragmentSubcomponentImpl
      implements BillingLandingFragmentSubcomponent {
    private final ActivitySubcomponentImpl activityLevel;

    BillingLandingFragmentSubcomponentImpl(ActivitySubcomponentImpl activityLevel) {
      this.activityLevel = activityLevel;
    }

    @Override
    public void inject(BillingLandingFragment instance) {
      instance.testRegistrar = TestRegistrar.INSTANCE;
      instance.architect = activityLevel.provideDefaultScreenViewArchitectProvider.get();
      BillingLandingFragmentInjector.injectPresenter(instance,
          activityLevel.billingLandingPresenter());
    }
  }

  /**
   * Default architect from the host activity. The factory from
   * activityLevel.cardListPresenterFactory() is written directly to the fragment's public
   * presenterFactory field.
   */
  static final class CardListFragmentSubcomponentImpl implements CardListFragmentSubcomponent {
    private final ActivitySubcomponentImpl activityLevel;

    CardListFragmentSubcomponentImpl(ActivitySubcomponentImpl activityLevel) {
      this.activityLevel = activityLevel;
    }

    @Override
    public void inject(CardListFragment instance) {
      instance.testRegistrar = TestRegistrar.INSTANCE;
      instance.architect = activityLevel.provideDefaultScreenViewArchitectProvider.get();
      instance.presenterFactory = activityLevel.cardListPresenterFactory();
    }
  }

  /**
   * The only fragment class here that takes the toolbar architect. It writes the architect before
   * the registrar, matching the toolbar activities.
   */
  static final class DevicesLandingFragmentSubcomponentImpl
      implements DevicesLandingFragmentSubcomponent {
    private final ActivitySubcomponentImpl activityLevel;

    DevicesLandingFragmentSubcomponentImpl(ActivitySubcomponentImpl activityLevel) {
      this.activityLevel = activityLevel;
    }

    @Override
    public void inject(DevicesLandingFragment instance) {
      instance.architect = activityLevel.provideToolbarScreenViewArchitectProvider.get();
      instance.testRegistrar = TestRegistrar.INSTANCE;
      // The presenter from the host activity's devicesLandingPresenter() goes through the
      // devices-package helper.
      DevicesLandingFragmentMembersInjector.injectPresenter(instance,
          activityLevel.devicesLandingPresenter());
    }
  }

  /**
   * Default architect from the host activity. The support-package helper receives
   * activityLevel.supportLandingPresenter().
   */
  static final class SupportLandingFragmentSubcomponentImpl
      implements SupportLandingFragmentSubcomponent {
    private final ActivitySubcomponentImpl activityLevel;

    SupportLandingFragmentSubcomponentImpl(ActivitySubcomponentImpl activityLevel) {
      this.activityLevel = activityLevel;
    }

    @Override
    public void inject(SupportLandingFragment instance) {
      instance.testRegistrar = TestRegistrar.INSTANCE;
      instance.architect = activityLevel.provideDefaultScreenViewArchitectProvider.get();
      SupportLandingFragment_MembersInjector.injectPresenter(instance,
          activityLevel.supportLandingPresenter());
    }
  }

  /**
   * A service-level class that holds the app component directly and also keeps the service it was
   * built for. The data widget presenter it creates is bound to that service object.
   */
  static final class DataWidgetRefreshTaskServiceSubcomponentImpl
      implements DataWidgetRefreshTaskServiceSubcomponent {
    private final DaggerAppComponent appComponent;

    /**
     * The service from construction. It becomes the last argument of every DataWidgetPresenter
     * built here, so inject must be called on that same service.
     */
    private final DataWidgetRefreshTaskService arg0;

    DataWidgetRefreshTaskServiceSubcomponentImpl(DaggerAppComponent appComponent,
        DataWidgetRefreshTaskService arg0) {
      this.appComponent = appComponent;
      this.arg0 = arg0;
    }

    @Override
    public void inject(DataWidgetRefreshTaskService instance) {
      // Each inject call builds a new refresh task, which in turn builds a new presenter. Nothing
      // is shared between calls except what the app component's providers return.
      instance.task = dataWidgetRefreshTask();
    }

    /**
     * Gathers eight arguments: widget model, auth service, coroutine launcher, resource provider,
     * tracking helper, analytics delegate, the remote-views factory from
     * widgetLineRemoteViewsFactoryProvider, and the stored service. The provider-field values are
     * requested at the moment this runs.
     */
    private DataWidgetPresenter dataWidgetPresenter() {
      return new DataWidgetPresenter(appComponent.dataWidgetModel(),
          appComponent.createAuthServiceProvider.get(), appComponent.coroutineLauncher2(),
          appComponent.provideResourceProvider(), appComponent.provideTrackingHelper(),
          appComponent.provideAnalyticsDelegateProvider.get(),
          appComponent.widgetLineRemoteViewsFactoryProvider.get(), arg0);
    }

    /**
     * Pairs a freshly built presenter with the app component's data widget updater. That is the
     * only value the service's task field receives.
     */
    private DataWidgetRefreshTask dataWidgetRefreshTask() {
      return new DataWidgetRefreshTask(dataWidgetPresenter(), appComponent.dataWidgetUpdater());
    }
  }

  /**
   * Holds only the app component. The service passed to the constructor is not stored, so inject
   * draws solely on application-level objects.
   */
  static final class DataWidgetServiceSubcomponentImpl implements DataWidgetServiceSubcomponent {
    private final DaggerAppComponent appComponent;

    DataWidgetServiceSubcomponentImpl(DaggerAppComponent appComponent, DataWidgetService arg0) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(DataWidgetService instance) {
      // The list adapter field receives a value from widgetLineRemoteViewsFactoryProvider, the
      // same provider that DataWidgetPresenter takes its remote-views factory from above.
      instance.dataWidgetListViewAdapter = appComponent.widgetLineRemoteViewsFactoryProvider.get();
    }
  }

  /**
   * Holds the app component and the service it was built for. It builds a subscriptions task
   * around that service on every inject call.
   */
  static final class PushNotificationSubscriptionServiceSubcomponentImpl
      implements PushNotificationSubscriptionServiceSubcomponent {
    private final DaggerAppComponent appComponent;

    private final PushNotificationSubscriptionService arg0;

    PushNotificationSubscriptionServiceSubcomponentImpl(DaggerAppComponent appComponent,
        PushNotificationSubscriptionService arg0) {
      this.appComponent = appComponent;
      // Kept so that notificationSubscriptionsTask() can pass the service as the task's first
      // argument, which ties the task to the object given here rather than to inject's parameter.
      this.arg0 = arg0;
    }

    @Override
    public void inject(PushNotificationSubscriptionService instance) {
      instance.task = notificationSubscriptionsTask();
    }

    /**
     * Takes the service, the API client from its provider, the scheduler, notification settings
     * and the Firebase instance-id service. ResetTask below starts with these same five arguments,
     * in the same order.
     */
    private NotificationSubscriptionsTask notificationSubscriptionsTask() {
      return new NotificationSubscriptionsTask(arg0, appComponent.provideApiClientProvider.get(),
          appComponent.provideScheduler(), appComponent.provideNotificationSettings(),
          appComponent.provideFirebaseInstanceIdService());
    }
  }

  /**
   * Holds the app component and the service it was built for. Its reset task is assembled the same
   * way the subscriptions task is, with three extra dependencies.
   */
  static final class ResetServiceSubcomponentImpl implements ResetServiceSubcomponent {
    private final DaggerAppComponent appComponent;

    private final ResetService arg0;

    ResetServiceSubcomponentImpl(DaggerAppComponent appComponent, ResetService arg0) {
      this.appComponent = appComponent;
      this.arg0 = arg0;
    }

    @Override
    public void inject(ResetService instance) {
      instance.task = resetTask();
    }

    /**
     * After the five arguments it shares with NotificationSubscriptionsTask, it adds the auth
     * service, the network cache manager and the application helper. The two provider-backed ones
     * are requested when this method runs.
     */
    private ResetTask resetTask() {
      return new ResetTask(arg0, appComponent.provideApiClientProvider.get(),
          appComponent.provideScheduler(), appComponent.provideNotificationSettings(),
          appComponent.provideFirebaseInstanceIdService(),
          appComponent.createAuthServiceProvider.get(),
          appComponent.provideNetworkCacheManagerProvider.get(),
          appComponent.provideApplicationHelper());
    }
  }

  /**
   * Keeps only the app component. Each of its six values goes through a static helper in
   * XmFirebaseMessagingService_MembersInjector, so none of the service's fields need be public.
   */
  static final class XmFirebaseMessagingServiceSubcomponentImpl
      implements XmFirebaseMessagingServiceSubcomponent {
    private final DaggerAppComponent appComponent;

    XmFirebaseMessagingServiceSubcomponentImpl(DaggerAppComponent appComponent,
        XmFirebaseMessagingService arg0) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(XmFirebaseMessagingService instance) {
      // The auth manager comes from createAuthServiceProvider, the same provider that gives the
      // data widget presenter and the reset task their auth service.
      XmFirebaseMessagingService_MembersInjector.injectAuthManager(instance,
          appComponent.createAuthServiceProvider.get());
      XmFirebaseMessagingService_MembersInjector.injectRemoteConfig(instance,
          appComponent.provideRemoteConfig());
      // The task scheduler comes from provideTaskServiceScheduler(), the same call
      // DataWidgetProvider uses for its taskServiceScheduler.
      XmFirebaseMessagingService_MembersInjector.injectTaskScheduler(instance,
          appComponent.provideTaskServiceScheduler());
      // The notification subscription store is filled from provideNotificationSettings(), which
      // also feeds both notification-related tasks above.
      XmFirebaseMessagingService_MembersInjector.injectNotificationSubscriptionStore(instance,
          appComponent.provideNotificationSettings());
      XmFirebaseMessagingService_MembersInjector.injectMyAccountNotificationPresenter(instance,
          appComponent.myAccountNotificationPresenter());
      // The notification factory is the last value set, after the presenter. Both come from
      // app-component builder methods rather than provider fields.
      XmFirebaseMessagingService_MembersInjector.injectNotificationFactory(instance,
          appComponent.notificationFactory());
    }
  }

  /**
   * The widget provider class holds only the app component. Its constructor does not store the
   * provider object, so both injected values are application-level.
   */
  static final class DataWidgetProviderSubcomponentImpl implements DataWidgetProviderSubcomponent {
    private final DaggerAppComponent appComponent;

    DataWidgetProviderSubcomponentImpl(DaggerAppComponent appComponent, DataWidgetProvider arg0) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(DataWidgetProvider instance) {
      // Both public fields are written directly: the analytics delegate from its provider field
      // and the task service scheduler from a builder method, in that order.
      instance.analyticsDelegate = appComponent.provideAnalyticsDelegateProvider.get();
      instance.taskServiceScheduler = appComponent.provideTaskServiceScheduler();
    }
  }
}

package app.di2;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import androidx.fragment.app.Fragment;
import com.alnerel.myaccount.MyAccountApplication;
import com.alnerel.myaccount.MyAccountApplicationMembersInjector;
import com.alnerel.myaccount.FtueActivity;
import com.alnerel.myaccount.MainActivity;
import com.alnerel.myaccount.MaintenanceActivity;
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
import com.alnerel.myaccount.billing.BillingLandingFragment;
import com.alnerel.myaccount.billing.DetailedUsageActivity;
import com.alnerel.myaccount.billing.HistoricalStatementsListActivity;
import com.alnerel.myaccount.billing.OrderCancellationActivity;
import com.alnerel.myaccount.billing.OrderDetailsActivity;
import com.alnerel.myaccount.billing.OrderSummaryActivity;
import com.alnerel.myaccount.billing.PaymentEntryActivity;
import com.alnerel.myaccount.billing.PaymentSummaryActivity;
import com.alnerel.myaccount.billing.ReturnDetailsActivity;
import com.alnerel.myaccount.billing.StatementActivity;
import com.alnerel.myaccount.devices.ChangeRequestActivity;
import com.alnerel.myaccount.devices.DeviceAboutActivity;
import com.alnerel.myaccount.devices.DeviceDetailsActivity;
import com.alnerel.myaccount.devices.DevicePaymentsActivity;
import com.alnerel.myaccount.devices.DevicesLandingFragment;
import com.alnerel.myaccount.devices.InternationalRateSearchActivity;
import com.alnerel.myaccount.devices.MakeAdditionalPaymentActivity;
import com.alnerel.myaccount.devices.PairedDeviceAboutActivity;
import com.alnerel.myaccount.devices.ProtectionPlanDetailsActivity;
import com.alnerel.myaccount.devices.SuspendCancelDetailsActivity;
import com.alnerel.myaccount.devices.TradeInDeviceDetailsActivity;
import com.alnerel.myaccount.notifications.PushNotificationSubscriptionService;
import com.alnerel.myaccount.notifications.XmFirebaseMessagingService;
import com.alnerel.myaccount.service.DataWidgetService;
import com.alnerel.myaccount.service.ResetService;
import com.alnerel.myaccount.service.datawidget.DataWidgetRefreshTaskService;
import com.alnerel.myaccount.settings.AccountSettingsActivity;
import com.alnerel.myaccount.settings.ContactInfoActivity;
import com.alnerel.myaccount.settings.LegalActivity;
import com.alnerel.myaccount.settings.OpenSourceSoftwareActivity;
import com.alnerel.myaccount.settings.PaymentMethodActivity;
import com.alnerel.myaccount.support.CallbackRequestActivity;
import com.alnerel.myaccount.support.SupportArticleActivity;
import com.alnerel.myaccount.support.SupportLandingFragment;
import com.alnerel.myaccount.support.SupportSearchResultActivity;
import com.alnerel.myaccount.support.SupportSearchSuggestionsActivity;
import com.alnerel.myaccount.support.SupportSubCategoryActivity;
import com.alnerel.myaccount.support.SupportSubCategoryArticlesActivity;
import com.alnerel.myaccount.utility.ApplicationLifecycleObserver;
import com.alnerel.myaccount.utility.Cancellable;
import com.squareup.picasso.Downloader;
import app.config.AppConfiguration;
import dagger.Lazy;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Written by hand in place of the DaggerAppComponent that Dagger would generate for AppComponent.
 * The bindings are the public methods of AppModule, ConfigModule and AuthModule, and, once per
 * activity, of ActivityModule: each method is bound to its return type and that type's interfaces.
 * Where several methods return one type (the OkHttp clients, the SharedPreferences files, the JSON
 * adapter factories), DEFAULTS names the one injected by default and QUALIFIED the one that a given
 * method's parameter gets instead. Any other class is built through its constructor (the @Inject
 * one, else the public one with the most parameters), and then its @Inject fields are set.
 * Activities, fragments, services and receivers are injected through the Subcomponent of their
 * class; each activity gets its own level, so what ActivityModule builds is shared within that
 * activity and its fragments only.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * For a type that several module methods return, the method whose result is injected by default.
   */
  private static final Map<String, String> DEFAULTS = new HashMap<>();

  /**
   * "method:parameter type" to the module method that supplies that parameter instead.
   */
  private static final Map<String, String> QUALIFIED = new HashMap<>();

  /**
   * Module methods and classes built once per application; everything else in AppModule is built
   * again for each injection.
   */
  private static final Set<String> SINGLETONS = new HashSet<>();

  static {
    DEFAULTS.put("okhttp3.OkHttpClient", "provideHttpClient");
    DEFAULTS.put("android.content.SharedPreferences", "providePreferences");
    DEFAULTS.put("com.squareup.moshi.JsonAdapter$Factory", "provideAnalyticsJsonAdapterFactory");
    // Account calls carry the token; content calls go through the cache; the token and logger
    // services use the plain client, so that their own requests pass through neither.
    QUALIFIED.put("provideAuthorizingMyAccountService:okhttp3.OkHttpClient", "provideAuthenticatedClient");
    QUALIFIED.put("provideAuthenticatedClient:okhttp3.OkHttpClient", "provideNetworkClient");
    QUALIFIED.put("provideMyAccountService:okhttp3.OkHttpClient", "provideNetworkClient");
    QUALIFIED.put("provideCmsService:okhttp3.OkHttpClient", "provideNetworkClient");
    QUALIFIED.put("provideInbentaService:okhttp3.OkHttpClient", "provideNetworkClient");
    QUALIFIED.put("provideAnalyticsJsonAdapterFactory:com.squareup.moshi.JsonAdapter$Factory", "provideJsonAdapterFactory");
    QUALIFIED.put("provideNotificationSettings:android.content.SharedPreferences", "provideFirebaseSharedPreferences");
    QUALIFIED.put("provideKeyValueStore:android.content.SharedPreferences", "provideFirebaseSharedPreferences");
    Collections.addAll(SINGLETONS, "createAppConfiguration", "createAuthService", "provideApiClient",
        "provideAnalyticsDelegate", "provideFlagHolder", "provideRequestHelper",
        "provideNetworkCacheManager", "provideHttpClient", "provideNetworkClient",
        "provideAuthenticatedClient", "provideMoshi", "com.alnerel.myaccount.user.UserSettingsManager", "app.service.WidgetLineRemoteViewsFactory");
  }

  private final ActivityModule activityModule = new ActivityModule();

  private final Graph root;

  /**
   * The types being built, outermost first, for error messages and to stop on a cycle.
   */
  private final ArrayDeque<String> path = new ArrayDeque<>();

  private DaggerAppComponent(AppModule appModule) {
    root = new Graph(null, null, null);
    root.install(appModule, SINGLETONS);
    root.install(new ConfigModule(), SINGLETONS);
    root.install(new AuthModule(), SINGLETONS);
  }

  public static AppComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(MyAccountApplication application) {
    MyAccountApplicationMembersInjector.injectPicasso(application, root.instance(Downloader.class));
    MyAccountApplicationMembersInjector.injectDispatchingInjector(application, root.dispatchingInjector());
    MyAccountApplicationMembersInjector.injectActivityInjector(application, root.instance(AppConfiguration.class));
    MyAccountApplicationMembersInjector.injectNetworkHelper(application, root.instance(Cancellable.class));
    MyAccountApplicationMembersInjector.injectLifecycleObserver(application,
        root.instance(ApplicationLifecycleObserver.class));
  }

  private static final class Builder implements AppComponent.Builder {
    private AppModule appModule;

    @Override
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    @Override
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new DaggerAppComponent(appModule);
    }
  }

  private static <T> void bind(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map, Class<T> type,
      AndroidInjector.Factory<T> builder) {
    map.put(type, () -> builder);
  }

  /**
   * One level of bindings: the application, or one activity, fragment, service or receiver below
   * it. A level sees the bindings of the levels above; what is built once per level is kept here.
   */
  private final class Graph {
    private final Graph parent;

    private final Object target;

    private final Map<Class<?>, Object> instances = new HashMap<>();

    private final Map<Class<?>, Method> byType = new HashMap<>();

    private final Map<String, Method> byName = new HashMap<>();

    private final Map<Method, Object> owners = new HashMap<>();

    private final Set<String> scopedHere = new HashSet<>();

    private final Map<String, Object> scoped = new HashMap<>();

    private DispatchingAndroidInjector<Object> dispatchingInjector;

    /**
     * Binds target under its own class and each superclass up to top, and under the app's own
     * interfaces they declare (a service's task gets the service as its JobCompletionCallback).
     */
    Graph(Graph parent, Object target, Class<?> top) {
      this.parent = parent;
      this.target = target;
      if (target != null) {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
          instances.put(c, target);
          for (Class<?> i : c.getInterfaces()) {
            if (!i.getName().matches("(android|androidx|java|kotlin|dagger)\\..*")) {
              instances.putIfAbsent(i, target);
            }
          }
          if (c == top) {
            break;
          }
        }
      }
    }

    void install(Object module, Set<String> singletons) {
      for (Method method : module.getClass().getDeclaredMethods()) {
        int modifiers = method.getModifiers();
        if (!Modifier.isPublic(modifiers) || Modifier.isStatic(modifiers) || method.isSynthetic()
            || method.getReturnType() == void.class) {
          continue;
        }
        byName.put(method.getName(), method);
        owners.put(method, module);
        if (singletons == null || singletons.contains(method.getName())) {
          scopedHere.add(method.getName());
        }
        bindType(method.getReturnType(), method);
      }
    }

    private void bindType(Class<?> type, Method method) {
      String chosen = DEFAULTS.get(type.getName());
      if (chosen == null ? !byType.containsKey(type) : chosen.equals(method.getName())) {
        byType.put(type, method);
      }
      for (Class<?> supertype : type.getInterfaces()) {
        bindType(supertype, method);
      }
    }

    /**
     * Makes a method of a level above build once on this level.
     */
    void rescope(String name) {
      Method method = find(name);
      byName.put(name, method);
      owners.put(method, root.owners.get(method));
      scopedHere.add(name);
      bindType(method.getReturnType(), method);
    }

    private Method find(String name) {
      for (Graph g = this; g != null; g = g.parent) {
        if (g.byName.containsKey(name)) {
          return g.byName.get(name);
        }
      }
      throw new IllegalStateException("No module method " + name);
    }

    <T> T instance(Class<T> type) {
      return type.cast(get(type));
    }

    @SuppressWarnings("unchecked")
    Object get(Type type) {
      Class<?> raw = raw(type);
      if (raw == Provider.class || raw == Lazy.class) {
        Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
        Provider<Object> provider = () -> get(arg);
        return raw == Provider.class ? provider : DoubleCheck.lazy(provider);
      }
      if (raw == DispatchingAndroidInjector.class || raw == AndroidInjector.class) {
        return dispatchingInjector();
      }
      for (Graph g = this; g != null; g = g.parent) {
        Object bound = g.instances.get(raw);
        if (bound != null) {
          return bound;
        }
        Method method = g.byType.get(raw);
        if (method != null) {
          return g.call(method);
        }
      }
      if (SINGLETONS.contains(raw.getName())) {
        return root.scoped(raw.getName(), () -> root.construct(raw));
      }
      return construct(raw);
    }

    private Object scoped(String key, Provider<Object> provider) {
      Object value = scoped.get(key);
      if (value == null) {
        value = provider.get();
        scoped.put(key, value);
      }
      return value;
    }

    private Object call(Method method) {
      if (scopedHere.contains(method.getName())) {
        return scoped(method.getName(), () -> invoke(method));
      }
      return invoke(method);
    }

    private Object invoke(Method method) {
      enter(method.getDeclaringClass().getSimpleName() + "." + method.getName());
      try {
        Type[] types = method.getGenericParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
          String qualified = QUALIFIED.get(method.getName() + ":" + raw(types[i]).getName());
          args[i] = qualified != null ? callByName(qualified) : get(types[i]);
        }
        return Preconditions.checkNotNull(method.invoke(owners.get(method), args),
            "Cannot return null from a non-@Nullable @Provides method");
      } catch (ReflectiveOperationException e) {
        throw failure(e);
      } finally {
        path.removeLast();
      }
    }

    private Object callByName(String name) {
      for (Graph g = this; g != null; g = g.parent) {
        Method method = g.byName.get(name);
        if (method != null) {
          return g.call(method);
        }
      }
      throw new IllegalStateException("No module method " + name);
    }

    private Object construct(Class<?> type) {
      String name = type.getName();
      if (type.isInterface() || type.isPrimitive() || Modifier.isAbstract(type.getModifiers())
          || name.startsWith("java.") || name.startsWith("kotlin.") || name.startsWith("android.")) {
        throw new IllegalStateException("No binding for " + name + ", needed by " + path);
      }
      enter(name);
      try {
        try {
          Field singleton = type.getField("INSTANCE");
          if (Modifier.isStatic(singleton.getModifiers()) && singleton.getType() == type) {
            return singleton.get(null);
          }
        } catch (NoSuchFieldException notAnObject) {
          // a class: built below
        }
        Constructor<?> chosen = null;
        for (Constructor<?> constructor : type.getConstructors()) {
          if (constructor.isSynthetic()) {
            continue;
          }
          if (constructor.isAnnotationPresent(Inject.class)) {
            chosen = constructor;
            break;
          }
          if (chosen == null || constructor.getParameterCount() > chosen.getParameterCount()) {
            chosen = constructor;
          }
        }
        if (chosen == null) {
          throw new IllegalStateException("No public constructor in " + name + ", needed by " + path);
        }
        Type[] types = chosen.getGenericParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
          args[i] = get(types[i]);
        }
        Object instance = chosen.newInstance(args);
        injectMembers(instance);
        return instance;
      } catch (ReflectiveOperationException e) {
        throw failure(e);
      } finally {
        path.removeLast();
      }
    }

    /**
     * Sets the @Inject fields of the instance's own classes, superclasses first.
     */
    void injectMembers(Object instance) {
      ArrayDeque<Class<?>> classes = new ArrayDeque<>();
      for (Class<?> c = instance.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
        classes.push(c);
      }
      for (Class<?> c : classes) {
        for (Field field : c.getDeclaredFields()) {
          if (!field.isAnnotationPresent(Inject.class) || Modifier.isStatic(field.getModifiers())) {
            continue;
          }
          enter(c.getSimpleName() + "." + field.getName());
          try {
            field.setAccessible(true);
            field.set(instance, get(resolve(field.getGenericType(), instance.getClass(), c)));
          } catch (IllegalAccessException e) {
            throw failure(e);
          } finally {
            path.removeLast();
          }
        }
      }
    }

    /**
     * The subcomponent of each class: what AndroidInjection and AndroidSupportInjection reach
     * through the application's or the host activity's androidInjector().
     */
    DispatchingAndroidInjector<Object> dispatchingInjector() {
      if (dispatchingInjector == null) {
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new LinkedHashMap<>();
        bind(map, ADPPaymentSelectorActivity.class, ((ADPPaymentSelectorActivitySubcomponent.Builder) instance -> (ADPPaymentSelectorActivitySubcomponent) this::inject));
        bind(map, ADPWarningActivity.class, ((ADPWarningActivitySubcomponent.Builder) instance -> (ADPWarningActivitySubcomponent) this::inject));
        bind(map, AccountSettingsActivity.class, ((AccountSettingsActivitySubcomponent.Builder) instance -> (AccountSettingsActivitySubcomponent) this::inject));
        bind(map, ActivityLandingFragment.class, ((ActivityLandingFragmentSubcomponent.Builder) instance -> (ActivityLandingFragmentSubcomponent) this::inject));
        bind(map, AddOnDetailActivity.class, ((AddOnDetailActivitySubcomponent.Builder) instance -> (AddOnDetailActivitySubcomponent) this::inject));
        bind(map, AnnouncementsActivity.class, ((AnnouncementsActivitySubcomponent.Builder) instance -> (AnnouncementsActivitySubcomponent) this::inject));
        bind(map, BillingLandingFragment.class, ((BillingLandingFragmentSubcomponent.Builder) instance -> (BillingLandingFragmentSubcomponent) this::inject));
        bind(map, CallbackRequestActivity.class, ((CallbackRequestActivitySubcomponent.Builder) instance -> (CallbackRequestActivitySubcomponent) this::inject));
        bind(map, CardListFragment.class, ((CardListFragmentSubcomponent.Builder) instance -> (CardListFragmentSubcomponent) this::inject));
        bind(map, ChangeRequestActivity.class, ((ChangeRequestActivitySubcomponent.Builder) instance -> (ChangeRequestActivitySubcomponent) this::inject));
        bind(map, ContactInfoActivity.class, ((ContactInfoActivitySubcomponent.Builder) instance -> (ContactInfoActivitySubcomponent) this::inject));
        bind(map, DamagedLostStolenActivity.class, ((DamagedLostStolenActivitySubcomponent.Builder) instance -> (DamagedLostStolenActivitySubcomponent) this::inject));
        bind(map, DataDetailsActivity.class, ((DataDetailsActivitySubcomponent.Builder) instance -> (DataDetailsActivitySubcomponent) this::inject));
        bind(map, DataWidgetProvider.class, ((DataWidgetProviderSubcomponent.Builder) instance -> (DataWidgetProviderSubcomponent) this::inject));
        bind(map, DataWidgetRefreshTaskService.class, ((DataWidgetRefreshTaskServiceSubcomponent.Builder) instance -> (DataWidgetRefreshTaskServiceSubcomponent) this::inject));
        bind(map, DataWidgetService.class, ((DataWidgetServiceSubcomponent.Builder) instance -> (DataWidgetServiceSubcomponent) this::inject));
        bind(map, DetailedUsageActivity.class, ((DetailedUsageActivitySubcomponent.Builder) instance -> (DetailedUsageActivitySubcomponent) this::inject));
        bind(map, DeviceAboutActivity.class, ((DeviceAboutActivitySubcomponent.Builder) instance -> (DeviceAboutActivitySubcomponent) this::inject));
        bind(map, DeviceDetailsActivity.class, ((DeviceDetailsActivitySubcomponent.Builder) instance -> (DeviceDetailsActivitySubcomponent) this::inject));
        bind(map, DevicePaymentsActivity.class, ((DevicePaymentsActivitySubcomponent.Builder) instance -> (DevicePaymentsActivitySubcomponent) this::inject));
        bind(map, DevicesLandingFragment.class, ((DevicesLandingFragmentSubcomponent.Builder) instance -> (DevicesLandingFragmentSubcomponent) this::inject));
        bind(map, EsimDownloadHelpActivity.class, ((EsimDownloadHelpActivitySubcomponent.Builder) instance -> (EsimDownloadHelpActivitySubcomponent) this::inject));
        bind(map, EsimDownloadSuccessActivity.class, ((EsimDownloadSuccessActivitySubcomponent.Builder) instance -> (EsimDownloadSuccessActivitySubcomponent) this::inject));
        bind(map, ForceUpgradeActivity.class, ((ForceUpgradeActivitySubcomponent.Builder) instance -> (ForceUpgradeActivitySubcomponent) this::inject));
        bind(map, FtueActivity.class, ((FtueActivitySubcomponent.Builder) instance -> (FtueActivitySubcomponent) this::inject));
        bind(map, GTPInfoActivity.class, ((GTPInfoActivitySubcomponent.Builder) instance -> (GTPInfoActivitySubcomponent) this::inject));
        bind(map, HistoricalStatementsListActivity.class, ((HistoricalStatementsListActivitySubcomponent.Builder) instance -> (HistoricalStatementsListActivitySubcomponent) this::inject));
        bind(map, InternationalCallingActivity.class, ((InternationalCallingActivitySubcomponent.Builder) instance -> (InternationalCallingActivitySubcomponent) this::inject));
        bind(map, InternationalRateResultsActivity.class, ((InternationalRateResultsActivitySubcomponent.Builder) instance -> (InternationalRateResultsActivitySubcomponent) this::inject));
        bind(map, InternationalRateSearchActivity.class, ((InternationalRateSearchActivitySubcomponent.Builder) instance -> (InternationalRateSearchActivitySubcomponent) this::inject));
        bind(map, InternationalTravelActivity.class, ((InternationalTravelActivitySubcomponent.Builder) instance -> (InternationalTravelActivitySubcomponent) this::inject));
        bind(map, LegalActivity.class, ((LegalActivitySubcomponent.Builder) instance -> (LegalActivitySubcomponent) this::inject));
        bind(map, LevelMoveDetailsActivity.class, ((LevelMoveDetailsActivitySubcomponent.Builder) instance -> (LevelMoveDetailsActivitySubcomponent) this::inject));
        bind(map, LevelMoveEligibilityErrorInfoActivity.class, ((LevelMoveEligibilityErrorInfoActivitySubcomponent.Builder) instance -> (LevelMoveEligibilityErrorInfoActivitySubcomponent) this::inject));
        bind(map, LineTransferDetailsActivity.class, ((LineTransferDetailsActivitySubcomponent.Builder) instance -> (LineTransferDetailsActivitySubcomponent) this::inject));
        bind(map, MainActivity.class, ((MainActivitySubcomponent.Builder) instance -> (MainActivitySubcomponent) this::inject));
        bind(map, MaintenanceActivity.class, ((MaintenanceActivitySubcomponent.Builder) instance -> (MaintenanceActivitySubcomponent) this::inject));
        bind(map, MakeAdditionalPaymentActivity.class, ((MakeAdditionalPaymentActivitySubcomponent.Builder) instance -> (MakeAdditionalPaymentActivitySubcomponent) this::inject));
        bind(map, MyDataMultiLineActivity.class, ((MyDataMultiLineActivitySubcomponent.Builder) instance -> (MyDataMultiLineActivitySubcomponent) this::inject));
        bind(map, NdelUpgradeDetailsActivity.class, ((NdelUpgradeDetailsActivitySubcomponent.Builder) instance -> (NdelUpgradeDetailsActivitySubcomponent) this::inject));
        bind(map, OpenSourceSoftwareActivity.class, ((OpenSourceSoftwareActivitySubcomponent.Builder) instance -> (OpenSourceSoftwareActivitySubcomponent) this::inject));
        bind(map, OrderCancellationActivity.class, ((OrderCancellationActivitySubcomponent.Builder) instance -> (OrderCancellationActivitySubcomponent) this::inject));
        bind(map, OrderDetailsActivity.class, ((OrderDetailsActivitySubcomponent.Builder) instance -> (OrderDetailsActivitySubcomponent) this::inject));
        bind(map, OrderSummaryActivity.class, ((OrderSummaryActivitySubcomponent.Builder) instance -> (OrderSummaryActivitySubcomponent) this::inject));
        bind(map, PairedDeviceAboutActivity.class, ((PairedDeviceAboutActivitySubcomponent.Builder) instance -> (PairedDeviceAboutActivitySubcomponent) this::inject));
        bind(map, PastUsageActivity.class, ((PastUsageActivitySubcomponent.Builder) instance -> (PastUsageActivitySubcomponent) this::inject));
        bind(map, PayAsYouGoActivity.class, ((PayAsYouGoActivitySubcomponent.Builder) instance -> (PayAsYouGoActivitySubcomponent) this::inject));
        bind(map, PaymentEntryActivity.class, ((PaymentEntryActivitySubcomponent.Builder) instance -> (PaymentEntryActivitySubcomponent) this::inject));
        bind(map, PaymentMethodActivity.class, ((PaymentMethodActivitySubcomponent.Builder) instance -> (PaymentMethodActivitySubcomponent) this::inject));
        bind(map, PaymentSummaryActivity.class, ((PaymentSummaryActivitySubcomponent.Builder) instance -> (PaymentSummaryActivitySubcomponent) this::inject));
        bind(map, PlanDetailActivity.class, ((PlanDetailActivitySubcomponent.Builder) instance -> (PlanDetailActivitySubcomponent) this::inject));
        bind(map, PlanSwitchWarningActivity.class, ((PlanSwitchWarningActivitySubcomponent.Builder) instance -> (PlanSwitchWarningActivitySubcomponent) this::inject));
        bind(map, ProtectionPlanDetailsActivity.class, ((ProtectionPlanDetailsActivitySubcomponent.Builder) instance -> (ProtectionPlanDetailsActivitySubcomponent) this::inject));
        bind(map, PushNotificationSubscriptionService.class, ((PushNotificationSubscriptionServiceSubcomponent.Builder) instance -> (PushNotificationSubscriptionServiceSubcomponent) this::inject));
        bind(map, PushNotificationsActivity.class, ((PushNotificationsActivitySubcomponent.Builder) instance -> (PushNotificationsActivitySubcomponent) this::inject));
        bind(map, ResetService.class, ((ResetServiceSubcomponent.Builder) instance -> (ResetServiceSubcomponent) this::inject));
        bind(map, ReturnDetailsActivity.class, ((ReturnDetailsActivitySubcomponent.Builder) instance -> (ReturnDetailsActivitySubcomponent) this::inject));
        bind(map, ReviewPaymentMethodActivity.class, ((ReviewPaymentMethodActivitySubcomponent.Builder) instance -> (ReviewPaymentMethodActivitySubcomponent) this::inject));
        bind(map, SharedDataPlanCarouselActivity.class, ((SharedDataPlanCarouselActivitySubcomponent.Builder) instance -> (SharedDataPlanCarouselActivitySubcomponent) this::inject));
        bind(map, SingleApiErrorActivity.class, ((SingleApiErrorActivitySubcomponent.Builder) instance -> (SingleApiErrorActivitySubcomponent) this::inject));
        bind(map, StaticCardListActivity.class, ((StaticCardListActivitySubcomponent.Builder) instance -> (StaticCardListActivitySubcomponent) this::inject));
        bind(map, StatementActivity.class, ((StatementActivitySubcomponent.Builder) instance -> (StatementActivitySubcomponent) this::inject));
        bind(map, SupportArticleActivity.class, ((SupportArticleActivitySubcomponent.Builder) instance -> (SupportArticleActivitySubcomponent) this::inject));
        bind(map, SupportLandingFragment.class, ((SupportLandingFragmentSubcomponent.Builder) instance -> (SupportLandingFragmentSubcomponent) this::inject));
        bind(map, SupportSearchResultActivity.class, ((SupportSearchResultActivitySubcomponent.Builder) instance -> (SupportSearchResultActivitySubcomponent) this::inject));
        bind(map, SupportSearchSuggestionsActivity.class, ((SupportSearchSuggestionsActivitySubcomponent.Builder) instance -> (SupportSearchSuggestionsActivitySubcomponent) this::inject));
        bind(map, SupportSubCategoryActivity.class, ((SupportSubCategoryActivitySubcomponent.Builder) instance -> (SupportSubCategoryActivitySubcomponent) this::inject));
        bind(map, SupportSubCategoryArticlesActivity.class, ((SupportSubCategoryArticlesActivitySubcomponent.Builder) instance -> (SupportSubCategoryArticlesActivitySubcomponent) this::inject));
        bind(map, SuspendCancelDetailsActivity.class, ((SuspendCancelDetailsActivitySubcomponent.Builder) instance -> (SuspendCancelDetailsActivitySubcomponent) this::inject));
        bind(map, TabSettingsActivity.class, ((TabSettingsActivitySubcomponent.Builder) instance -> (TabSettingsActivitySubcomponent) this::inject));
        bind(map, TradeInCancelActivity.class, ((TradeInCancelActivitySubcomponent.Builder) instance -> (TradeInCancelActivitySubcomponent) this::inject));
        bind(map, TradeInDetailsActivity.class, ((TradeInDetailsActivitySubcomponent.Builder) instance -> (TradeInDetailsActivitySubcomponent) this::inject));
        bind(map, TradeInDeviceDetailsActivity.class, ((TradeInDeviceDetailsActivitySubcomponent.Builder) instance -> (TradeInDeviceDetailsActivitySubcomponent) this::inject));
        bind(map, TradeInRejectReasonActivity.class, ((TradeInRejectReasonActivitySubcomponent.Builder) instance -> (TradeInRejectReasonActivitySubcomponent) this::inject));
        bind(map, TradeInWhatsNextActivity.class, ((TradeInWhatsNextActivitySubcomponent.Builder) instance -> (TradeInWhatsNextActivitySubcomponent) this::inject));
        bind(map, UnlimitedPlanPriceListActivity.class, ((UnlimitedPlanPriceListActivitySubcomponent.Builder) instance -> (UnlimitedPlanPriceListActivitySubcomponent) this::inject));
        bind(map, UnlimitedTiersSwitchActivity.class, ((UnlimitedTiersSwitchActivitySubcomponent.Builder) instance -> (UnlimitedTiersSwitchActivitySubcomponent) this::inject));
        bind(map, UpdateCardActivity.class, ((UpdateCardActivitySubcomponent.Builder) instance -> (UpdateCardActivitySubcomponent) this::inject));
        bind(map, XmFirebaseMessagingService.class, ((XmFirebaseMessagingServiceSubcomponent.Builder) instance -> (XmFirebaseMessagingServiceSubcomponent) this::inject));
        dispatchingInjector = DispatchingAndroidInjector_Factory.newInstance(map, Collections.emptyMap());
      }
      return dispatchingInjector;
    }

    /**
     * Injects an activity, fragment, service or receiver on a level of its own. A fragment's level
     * sits below its activity's.
     */
    void inject(Object instance) {
      Graph level;
      if (instance instanceof Activity) {
        level = activityLevel((Activity) instance);
      } else if (instance instanceof Fragment) {
        Activity host = ((Fragment) instance).requireActivity();
        level = new Graph(target == host ? this : activityLevel(host), instance, Fragment.class);
      } else if (instance instanceof Service) {
        level = new Graph(root, instance, Service.class);
      } else if (instance instanceof BroadcastReceiver) {
        level = new Graph(root, instance, BroadcastReceiver.class);
      } else {
        level = this;
      }
      level.injectMembers(instance);
    }

    private Graph activityLevel(Activity activity) {
      Graph level = new Graph(root, activity, Activity.class);
      level.install(activityModule, null);
      level.rescope("provideComponentEventManager");
      return level;
    }
  }

  private void enter(String name) {
    if (path.contains(name)) {
      throw new IllegalStateException("Dependency cycle: " + path + " -> " + name);
    }
    path.addLast(name);
  }

  private RuntimeException failure(Exception e) {
    Throwable cause = e instanceof java.lang.reflect.InvocationTargetException ? e.getCause() : e;
    if (cause instanceof RuntimeException) {
      return (RuntimeException) cause;
    }
    return new IllegalStateException("Injection failed at " + path, cause);
  }

  private static Class<?> raw(Type type) {
    if (type instanceof Class) {
      return (Class<?>) type;
    }
    if (type instanceof ParameterizedType) {
      return raw(((ParameterizedType) type).getRawType());
    }
    if (type instanceof WildcardType) {
      return raw(((WildcardType) type).getUpperBounds()[0]);
    }
    if (type instanceof TypeVariable) {
      return raw(((TypeVariable<?>) type).getBounds()[0]);
    }
    return Object.class;
  }

  /**
   * A field typed by a type parameter of its class takes the type argument that the instance's
   * direct subclass gives it (TaskJobService's task).
   */
  private static Type resolve(Type type, Class<?> from, Class<?> declaring) {
    if (!(type instanceof TypeVariable)) {
      return type;
    }
    TypeVariable<?>[] variables = declaring.getTypeParameters();
    for (Class<?> c = from; c != null && c != declaring; c = c.getSuperclass()) {
      Type supertype = c.getGenericSuperclass();
      if (supertype instanceof ParameterizedType
          && ((ParameterizedType) supertype).getRawType() == declaring) {
        for (int i = 0; i < variables.length; i++) {
          if (variables[i].equals(type)) {
            return ((ParameterizedType) supertype).getActualTypeArguments()[i];
          }
        }
      }
    }
    return type;
  }
}

/*
 * Wires the SDK's object graph by hand, in Dagger's generated style. Builder.build checks that an
 * AppModule and the host's Dependencies were given. The constructor then runs initialize, which
 * links each provider and members injector to the providers it needs, in dependency order. The
 * shown factories only store their inputs, so objects are created later, on get. Singletons are
 * memoized with DoubleCheck and the rest go back to their factory each time. XaSdk builds this
 * component and immediately calls getHttpClientWrapper().initialize().
 */
package com.comcast.aiq.xa.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.comcast.aiq.xa.adapters.AdapterItem;
import com.comcast.aiq.xa.adapters.AdapterItemMembersInjector;
import com.comcast.aiq.xa.adapters.MessagesAdapter;
import com.comcast.aiq.xa.adapters.MessagesAdapterMembersInjector;
import com.comcast.aiq.xa.adapters.PreferenceAdapter;
import com.comcast.aiq.xa.adapters.SharedPreferenceAdapter;
import com.comcast.aiq.xa.adapters.SharedPreferenceAdapterFactory;
import com.comcast.aiq.xa.analytics.AnalyticsTracker;
import com.comcast.aiq.xa.api.AiqApi;
import com.comcast.aiq.xa.api.AiqApiFactory;
import com.comcast.aiq.xa.api.AiqRepository;
import com.comcast.aiq.xa.api.AiqRepositoryFactory;
import com.comcast.aiq.xa.callback.XaCallbacks;
import com.comcast.aiq.xa.context.ContextView;
import com.comcast.aiq.xa.context.ContextViewMembersInjector;
import com.comcast.aiq.xa.di.network.ComponentModel2;
import com.comcast.aiq.xa.di.network.ProvideAccountHttpClientFactory;
import com.comcast.aiq.xa.di.network.ProvideAccountUrlFactory;
import com.comcast.aiq.xa.di.network.ProvideAnalyticsFactory;
import com.comcast.aiq.xa.di.network.ProvideBaseUrlFactory;
import com.comcast.aiq.xa.di.network.ProvideConverterFactory;
import com.comcast.aiq.xa.di.network.ProvideDataSourceFactory;
import com.comcast.aiq.xa.di.network.ProvideHttpClientFactory;
import com.comcast.aiq.xa.di.network.ProvideMoshiFactory;
import com.comcast.aiq.xa.di.network.ProvideRetrofitFactory;
import com.comcast.aiq.xa.di.network.ProvideViewModelFactoryFactory;
import com.comcast.aiq.xa.di.network.wrapper.ApplicationClientWrapperInitializer;
import com.comcast.aiq.xa.di.network.wrapper.ApplicationClientWrapperInitializerFactory;
import com.comcast.aiq.xa.di.network.wrapper.ClientWrapperInitializer;
import com.comcast.aiq.xa.di.network.wrapper.HttpClientWrapper;
import com.comcast.aiq.xa.di.network.wrapper.HttpClientWrapperFactory;
import com.comcast.aiq.xa.model.HostData;
import com.comcast.aiq.xa.rx.SchedulerProviderFactory;
import com.comcast.aiq.xa.network.EventSourceFactory;
import com.comcast.aiq.xa.source.MessengerDataSource;
import com.comcast.aiq.xa.source.MessengerDataSourceFactory;
import com.comcast.aiq.xa.storage.KeyValueStore;
import com.comcast.aiq.xa.storage.SharedPrefsStore;
import com.comcast.aiq.xa.storage.SharedPrefsStoreFactory;
import com.comcast.aiq.xa.view.ButtonPresenter;
import com.comcast.aiq.xa.view.ButtonPresenterMembersInjector;
import com.comcast.aiq.xa.view.MessengerActivity;
import com.comcast.aiq.xa.view.MessengerActivityMembersInjector;
import com.comcast.aiq.xa.viewmodel.ViewModelFactory;
import com.squareup.moshi.Moshi;

import java.util.Set;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerXaComponent implements AppComponent {
    /**
     * Members injectors fill the injected fields of objects built outside this graph; each draws
     * from providers assigned in initialize.
     */
    private dagger.MembersInjector<MessagesAdapter> adapterInjector;

    private dagger.MembersInjector<ButtonPresenter> buttonPresenterInjector;

    private dagger.MembersInjector<ContextView> contextViewModelsInjector;

    private javax.inject.Provider<Application> applicationProvider;

    /**
     * Holds the concrete initializer; clientWrapperProvider below is the same object seen through
     * its interface type.
     */
    private javax.inject.Provider<ApplicationClientWrapperInitializer> clientWrapperElementProvider;

    private javax.inject.Provider<ClientWrapperInitializer> clientWrapperProvider;

    /**
     * Set multibinding of ClientWrapperInitializer; it yields a set holding the one contributed
     * initializer.
     */
    private javax.inject.Provider<Set<ClientWrapperInitializer>> clientWrapperSetProvider;

    private javax.inject.Provider<Moshi> moshiProvider;

    private javax.inject.Provider<HostData> hostDataProvider;

    /**
     * REST client with 25-second timeouts; accountHttpClientProvider holds the event-stream
     * client, whose reads have no time limit.
     */
    private javax.inject.Provider<OkHttpClient> httpClientProvider;

    /**
     * The REST gateway URL; the event stream uses accountUrlProvider, a separate String binding
     * derived from the same host data.
     */
    private javax.inject.Provider<String> baseUrlProvider;

    private javax.inject.Provider<Retrofit> retrofitProvider;

    private javax.inject.Provider<AiqApi> apiProvider;

    private javax.inject.Provider<AiqRepository> repositoryProvider;

    private javax.inject.Provider<MessengerDataSource> dataSourceProvider;

    private javax.inject.Provider<Context> contextProvider;

    private javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

    private javax.inject.Provider<SharedPrefsStore> sharedPrefsStoreProvider;

    private javax.inject.Provider<KeyValueStore> keyValueStoreProvider;

    private javax.inject.Provider<SharedPreferenceAdapter> sharedPreferenceAdapterProvider;

    private javax.inject.Provider<PreferenceAdapter> preferenceAdapterProvider;

    private javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider;

    private javax.inject.Provider<OkHttpClient> accountHttpClientProvider;

    private javax.inject.Provider<String> accountUrlProvider;

    private javax.inject.Provider<EventSourceFactory> eventSourceFactoryProvider;

    private javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider;

    private javax.inject.Provider<XaCallbacks> callbacksProvider;

    private dagger.MembersInjector<MessengerActivity> messengerActivityInjector;

    private dagger.MembersInjector<AdapterItem> adapterItemInjector;

    /**
     * Reached only through Builder.build, so appModule and dependencies are non-null and
     * componentModule is set when initialize reads them.
     */
    private DaggerXaComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order matters: each create call captures provider fields that are already set.
     * Moving a line above the providers it uses would capture null and fail with
     * NullPointerException on the first get.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.applicationProvider = ProvideApplicationFactory.create(builder.appModule);

        this.clientWrapperElementProvider = ApplicationClientWrapperInitializerFactory.create(this.applicationProvider);

        // Raw cast because Java generics are invariant: a Provider of the concrete initializer is
        // not typed as a Provider of the interface, though it returns the same objects.
        this.clientWrapperProvider = (javax.inject.Provider) this.clientWrapperElementProvider;

        // Sized for one individual provider and no collection providers, which matches the single
        // addProvider call below.
        dagger.internal.SetFactory.Builder setBuilder = dagger.internal.SetFactory.builder(1, 0);
        setBuilder.addProvider(this.clientWrapperProvider);
        this.clientWrapperSetProvider = setBuilder.build();

        HttpClientWrapperFactory.create(this.clientWrapperSetProvider);

        // DoubleCheck keeps the first Moshi, so Retrofit, the view model factory and the callbacks
        // share one instance.
        this.moshiProvider = dagger.internal.DoubleCheck.provider(ProvideMoshiFactory.create());

        // Not memoized: every get asks the host again. The memoized clients and URLs below read it
        // once, so a later HostData object is not seen by them, while the client interceptors
        // still read fields of the captured object on each request.
        this.hostDataProvider = new HostDataProvider(builder.dependencies);

        this.httpClientProvider = dagger.internal.DoubleCheck.provider(ProvideHttpClientFactory.create(this.hostDataProvider));

        this.baseUrlProvider = dagger.internal.DoubleCheck.provider(ProvideBaseUrlFactory.create(this.hostDataProvider));

        // The first get builds Moshi, then the REST client, then resolves the base URL; that last
        // step reads string resources through XaSdk.getApplication.
        this.retrofitProvider = dagger.internal.DoubleCheck.provider(ProvideRetrofitFactory.create(this.moshiProvider, this.httpClientProvider, this.baseUrlProvider));

        this.apiProvider = dagger.internal.DoubleCheck.provider(AiqApiFactory.create(this.retrofitProvider));

        // Repository and data source are unscoped: each get asks their factories again, over the
        // one shared AiqApi.
        this.repositoryProvider = AiqRepositoryFactory.create(this.apiProvider);

        this.dataSourceProvider = MessengerDataSourceFactory.create(this.repositoryProvider);

        this.contextProvider = ProvideContextFactory.create(builder.appModule);

        // Preferences are fetched once, from the application context that AppModule supplies.
        this.sharedPreferencesProvider = dagger.internal.DoubleCheck.provider(ProvideSharedPreferencesFactory.create(builder.appModule, this.contextProvider));

        // The same store backs both the shared-preferences store and the key-value store bindings
        dagger.internal.Factory sharedPrefsStoreFactory = SharedPrefsStoreFactory.create(this.sharedPreferencesProvider);
        this.sharedPrefsStoreProvider = sharedPrefsStoreFactory;

        this.keyValueStoreProvider = sharedPrefsStoreFactory;

        // The adapter factory receives the raw store factory, so it resolves a store through the
        // same SharedPrefsStoreFactory as the two store bindings.
        this.sharedPreferenceAdapterProvider = SharedPreferenceAdapterFactory.create(sharedPrefsStoreFactory);

        this.preferenceAdapterProvider = (javax.inject.Provider) this.sharedPreferenceAdapterProvider;

        // One tracker per component, shared by the MessagesAdapter, AdapterItem and
        // ButtonPresenter injectors.
        this.analyticsTrackerProvider = dagger.internal.DoubleCheck.provider(ProvideAnalyticsFactory.create(this.hostDataProvider));

        this.accountHttpClientProvider = dagger.internal.DoubleCheck.provider(ProvideAccountHttpClientFactory.create(this.hostDataProvider));

        this.accountUrlProvider = dagger.internal.DoubleCheck.provider(ProvideAccountUrlFactory.create(this.hostDataProvider));

        // The event-source factory takes the account client and account URL, not the REST pair.
        this.eventSourceFactoryProvider = dagger.internal.DoubleCheck.provider(ProvideDataSourceFactory.create(this.accountHttpClientProvider, this.accountUrlProvider));

        // Not memoized: each injection of MessengerActivity or ContextView calls this factory
        // again, with the current data source and the shared singletons.
        this.viewModelFactoryProvider = ProvideViewModelFactoryFactory.create(builder.componentModule, this.dataSourceProvider, SchedulerProviderFactory.create(), this.preferenceAdapterProvider, this.hostDataProvider, this.analyticsTrackerProvider, this.eventSourceFactoryProvider, this.moshiProvider);

        this.callbacksProvider = dagger.internal.DoubleCheck.provider(ProvideConverterFactory.create(this.moshiProvider));

        this.messengerActivityInjector = MessengerActivityMembersInjector.create(this.viewModelFactoryProvider, this.callbacksProvider);

        this.adapterItemInjector = AdapterItemMembersInjector.create(this.analyticsTrackerProvider);

        this.adapterInjector = MessagesAdapterMembersInjector.create(this.analyticsTrackerProvider);

        this.buttonPresenterInjector = ButtonPresenterMembersInjector.create(this.analyticsTrackerProvider);

        this.contextViewModelsInjector = ContextViewMembersInjector.create(this.viewModelFactoryProvider);
    }

    /**
     * Each inject overload forwards to the injector for that type; Java picks the overload from
     * the argument's static type at compile time.
     */
    @Override
    public void inject(ContextView contextViewModels) {
        this.contextViewModelsInjector.injectMembers(contextViewModels);
    }

    @Override
    public void inject(AdapterItem adapterItem) {
        this.adapterItemInjector.injectMembers(adapterItem);
    }

    @Override
    public void inject(MessagesAdapter adapter) {
        this.adapterInjector.injectMembers(adapter);
    }

    @Override
    public HttpClientWrapper getHttpClientWrapper() {
        // Builds a new wrapper on every call around the set obtained at that moment; XaSdk.init
        // calls this once and initializes the result.
        return new HttpClientWrapper(this.clientWrapperSetProvider.get());
    }

    @Override
    public void inject(MessengerActivity messengerActivity) {
        this.messengerActivityInjector.injectMembers(messengerActivity);
    }

    @Override
    public void inject(ButtonPresenter buttonPresenter) {
        this.buttonPresenterInjector.injectMembers(buttonPresenter);
    }

    /**
     * Reads host data lazily and without caching. A null from the host throws NullPointerException
     * with the message below at the first get of a dependent, not during build.
     */
    private static class HostDataProvider implements javax.inject.Provider<HostData> {

        private final XaComponent.Dependencies dependencies;

        HostDataProvider(XaComponent.Dependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public HostData get() {
            return dagger.internal.Preconditions.checkNotNull(this.dependencies.getHostData(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Collects the module and the host dependencies; componentModule defaults to a new
     * ComponentModel2 when unset.
     */
    public static final class Builder {
        private ComponentModel2 componentModule;

        private AppModule appModule;

        private XaComponent.Dependencies dependencies;

        private Builder() {
        }

        /**
         * appModule is checked first, so when neither is set the IllegalStateException names
         * AppModule.
         */
        public AppComponent build() {
            if (this.appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            if (this.componentModule == null) {
                this.componentModule = new ComponentModel2();
            }
            if (this.dependencies == null) {
                throw new IllegalStateException(XaComponent.Dependencies.class.getCanonicalName() + " must be set");
            }

            return new DaggerXaComponent(this);
        }

        /**
         * Setters reject null at once with NullPointerException, so an IllegalStateException from
         * build means the setter was never called.
         */
        public Builder appModule(AppModule appModule) {
            this.appModule = dagger.internal.Preconditions.checkNotNull(appModule);
            return this;
        }

        public Builder dependencies(XaComponent.Dependencies dependencies) {
            this.dependencies = dagger.internal.Preconditions.checkNotNull(dependencies);
            return this;
        }
    }
}

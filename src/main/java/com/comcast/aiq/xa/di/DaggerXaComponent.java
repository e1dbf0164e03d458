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

/**
 * SDK object graph. Every provider and injector field is assigned once in initialize and never
 * reassigned.
 */
public final class DaggerXaComponent implements AppComponent {
    private h.a<MessagesAdapter> adapterInjector;

    private h.a<ButtonPresenter> buttonPresenterInjector;

    private h.a<ContextView> contextViewModelsInjector;

    private k.a.a<Application> applicationProvider;

    private k.a.a<ApplicationClientWrapperInitializer> clientWrapperElementProvider;

    private k.a.a<ClientWrapperInitializer> clientWrapperProvider;

    private k.a.a<Set<ClientWrapperInitializer>> clientWrapperSetProvider;

    private k.a.a<Moshi> moshiProvider;

    private k.a.a<HostData> hostDataProvider;

    private k.a.a<OkHttpClient> httpClientProvider;

    private k.a.a<String> baseUrlProvider;

    private k.a.a<Retrofit> retrofitProvider;

    private k.a.a<AiqApi> apiProvider;

    private k.a.a<AiqRepository> repositoryProvider;

    private k.a.a<MessengerDataSource> dataSourceProvider;

    private k.a.a<Context> contextProvider;

    private k.a.a<SharedPreferences> sharedPreferencesProvider;

    private k.a.a<SharedPrefsStore> sharedPrefsStoreProvider;

    private k.a.a<KeyValueStore> keyValueStoreProvider;

    private k.a.a<SharedPreferenceAdapter> sharedPreferenceAdapterProvider;

    private k.a.a<PreferenceAdapter> preferenceAdapterProvider;

    private k.a.a<AnalyticsTracker> analyticsTrackerProvider;

    private k.a.a<OkHttpClient> accountHttpClientProvider;

    private k.a.a<String> accountUrlProvider;

    private k.a.a<EventSourceFactory> eventSourceFactoryProvider;

    private k.a.a<ViewModelFactory> viewModelFactoryProvider;

    private k.a.a<XaCallbacks> callbacksProvider;

    private h.a<MessengerActivity> messengerActivityInjector;

    private h.a<AdapterItem> adapterItemInjector;

    private DaggerXaComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.applicationProvider = ProvideApplicationFactory.create(builder.appModule);

        this.clientWrapperElementProvider = ApplicationClientWrapperInitializerFactory.create(this.applicationProvider);

        // One provider object serves both the concrete initializer type and the
        // ClientWrapperInitializer interface.
        this.clientWrapperProvider = (k.a.a) this.clientWrapperElementProvider;

        // The initializer set is built from clientWrapperProvider alone, and getHttpClientWrapper
        // reads it.
        h.b.g_2.b setBuilder = h.b.g_2.a(1, 0);
        setBuilder.a(this.clientWrapperProvider);
        this.clientWrapperSetProvider = setBuilder.b();

        HttpClientWrapperFactory.create(this.clientWrapperSetProvider);

        this.moshiProvider = h.b.b.a(ProvideMoshiFactory.create());

        // HostData is not stored here. Each get() asks the host's Dependencies, so every network
        // provider below depends on the host supplying it.
        this.hostDataProvider = new HostDataProvider(builder.dependencies);

        // The main client and the base URL both come from the host's environment and tokens.
        this.httpClientProvider = h.b.b.a(ProvideHttpClientFactory.create(this.hostDataProvider));

        this.baseUrlProvider = h.b.b.a(ProvideBaseUrlFactory.create(this.hostDataProvider));

        this.retrofitProvider = h.b.b.a(ProvideRetrofitFactory.create(this.moshiProvider, this.httpClientProvider, this.baseUrlProvider));

        this.apiProvider = h.b.b.a(AiqApiFactory.create(this.retrofitProvider));

        this.repositoryProvider = AiqRepositoryFactory.create(this.apiProvider);

        this.dataSourceProvider = MessengerDataSourceFactory.create(this.repositoryProvider);

        this.contextProvider = ProvideContextFactory.create(builder.appModule);

        this.sharedPreferencesProvider = h.b.b.a(ProvideSharedPreferencesFactory.create(builder.appModule, this.contextProvider));

        // The same store backs both the shared-preferences store and the key-value store bindings
        h.b.c sharedPrefsStoreFactory = SharedPrefsStoreFactory.create(this.sharedPreferencesProvider);
        this.sharedPrefsStoreProvider = sharedPrefsStoreFactory;

        this.keyValueStoreProvider = sharedPrefsStoreFactory;

        this.sharedPreferenceAdapterProvider = SharedPreferenceAdapterFactory.create(sharedPrefsStoreFactory);

        // The concrete adapter provider also answers for the PreferenceAdapter interface.
        this.preferenceAdapterProvider = (k.a.a) this.sharedPreferenceAdapterProvider;

        this.analyticsTrackerProvider = h.b.b.a(ProvideAnalyticsFactory.create(this.hostDataProvider));

        // The account client and the account URL are kept apart from the main client and base URL.
        // They feed only the event source factory.
        this.accountHttpClientProvider = h.b.b.a(ProvideAccountHttpClientFactory.create(this.hostDataProvider));

        this.accountUrlProvider = h.b.b.a(ProvideAccountUrlFactory.create(this.hostDataProvider));

        this.eventSourceFactoryProvider = h.b.b.a(ProvideDataSourceFactory.create(this.accountHttpClientProvider, this.accountUrlProvider));

        // componentModule is always the default ComponentModel2 from Builder.build, because the
        // builder offers no setter for it.
        this.viewModelFactoryProvider = ProvideViewModelFactoryFactory.create(builder.componentModule, this.dataSourceProvider, SchedulerProviderFactory.create(), this.preferenceAdapterProvider, this.hostDataProvider, this.analyticsTrackerProvider, this.eventSourceFactoryProvider, this.moshiProvider);

        this.callbacksProvider = h.b.b.a(ProvideConverterFactory.create(this.moshiProvider));

        // The activity gets the view model factory and callbacks built on the same Moshi provider
        // as Retrofit.
        this.messengerActivityInjector = MessengerActivityMembersInjector.create(this.viewModelFactoryProvider, this.callbacksProvider);

        // Adapter items, the messages adapter and the button presenter share one analytics tracker
        // provider.
        this.adapterItemInjector = AdapterItemMembersInjector.create(this.analyticsTrackerProvider);

        this.adapterInjector = MessagesAdapterMembersInjector.create(this.analyticsTrackerProvider);

        this.buttonPresenterInjector = ButtonPresenterMembersInjector.create(this.analyticsTrackerProvider);

        this.contextViewModelsInjector = ContextViewMembersInjector.create(this.viewModelFactoryProvider);
    }

    @Override
    public void inject(ContextView contextViewModels) {
        this.contextViewModelsInjector.a(contextViewModels);
    }

    @Override
    public void inject(AdapterItem adapterItem) {
        this.adapterItemInjector.a(adapterItem);
    }

    @Override
    public void inject(MessagesAdapter adapter) {
        this.adapterInjector.a(adapter);
    }

    @Override
    public HttpClientWrapper getHttpClientWrapper() {
        // Each call builds a new wrapper around the current initializer set; XaSdk.init calls it
        // once.
        return new HttpClientWrapper(this.clientWrapperSetProvider.get());
    }

    @Override
    public void inject(MessengerActivity messengerActivity) {
        this.messengerActivityInjector.a(messengerActivity);
    }

    @Override
    public void inject(ButtonPresenter buttonPresenter) {
        this.buttonPresenterInjector.a(buttonPresenter);
    }

    /**
     * Reads HostData from the host on every get(); getHostData must not return null, per the check
     * message.
     */
    private static class HostDataProvider implements k.a.a<HostData> {

        private final XaComponent.Dependencies dependencies;

        HostDataProvider(XaComponent.Dependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public HostData get() {
            return h.b.f_2.c(this.dependencies.getHostData(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * appModule and dependencies are required; componentModule is filled in by build.
     */
    public static final class Builder {
        private ComponentModel2 componentModule;

        private AppModule appModule;

        private XaComponent.Dependencies dependencies;

        private Builder() {
        }

        public AppComponent build() {
            // A missing appModule or dependencies fails here with IllegalStateException, not later
            // inside a provider.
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

        public Builder appModule(AppModule appModule) {
            this.appModule = h.b.f_2.b(appModule);
            return this;
        }

        public Builder dependencies(XaComponent.Dependencies dependencies) {
            this.dependencies = h.b.f_2.b(dependencies);
            return this;
        }
    }
}

package com.comcast.aiq.xa.di;

import com.comcast.aiq.xa.adapters.AdapterItem;
import com.comcast.aiq.xa.adapters.MessagesAdapter;
import com.comcast.aiq.xa.context.ContextView;
import com.comcast.aiq.xa.di.network.wrapper.HttpClientWrapper;
import com.comcast.aiq.xa.view.ButtonPresenter;
import com.comcast.aiq.xa.view.MessengerActivity;

/**
 * The SDK's object graph, as XaSdk holds it (DaggerXaComponent builds it).
 */
public interface AppComponent {
    void inject(ContextView contextView);

    void inject(AdapterItem adapterItem);

    void inject(MessagesAdapter adapter);

    void inject(MessengerActivity messengerActivity);

    void inject(ButtonPresenter buttonPresenter);

    HttpClientWrapper getHttpClientWrapper();
}

package com.alnerel.myaccount.utility;

/**
 * Creates {@link DispatcherProvider} instances.
 */
public final class DefaultInstanceFactory implements dagger.internal.Factory<DispatcherProvider> {

    /** Lazily created holder for the shared factory instance */
    private static final class SingletonHolder {
        /** Factory instance */
        private static final DefaultInstanceFactory mFactory = new DefaultInstanceFactory();
    }

    /**
     * @return the shared instance of DefaultInstanceFactory
     */
    public static DefaultInstanceFactory getInstance() {
        // The holder class, and with it the single factory, is initialized on the first call here
        // and never again.
        return SingletonHolder.mFactory;
    }

    @Override
    public DispatcherProvider get() {
        // Only the factory is shared; every get() returns a new DispatcherProvider.
        return newInstance();
    }

    /**
     * @return a new {@link DispatcherProvider}
     */
    public static DispatcherProvider newInstance() {
        return new DispatcherProvider();
    }

}

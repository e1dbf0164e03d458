/*
 * Factory that returns a new SchedulerProvider on each get(), while create() always hands out the
 * same single factory.
 */
package com.comcast.aiq.xa.rx;

public final class SchedulerProviderFactory implements dagger.internal.Factory<SchedulerProvider> {
    private static final SchedulerProviderFactory INSTANCE = new SchedulerProviderFactory();

    @Override
    public SchedulerProvider get() {
        return new SchedulerProvider();
    }

    public static SchedulerProviderFactory create() {
        return INSTANCE;
    }
}

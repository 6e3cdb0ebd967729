/*
 * Builds a new StoreDetailStateMapper on each get() from an image URL builder, a week schedule
 * builder, a newly created DistanceFormatter and a location provider. The field names do not match
 * their contents: $repoProvider supplies the image URL builder, $viewStateProvider the week
 * schedule builder and $analyticsProvider the location provider.
 */
package storedetail.factory;

import app.analytics.core.DistanceFormatter;
import app.di2.ImageUrlBuilder;
import app.location2.LocationProvider;
import app.providers4.WeekScheduleBuilder;
import app.providers4.WeekScheduleBuilderFactory;

import eu.telmetix.shop.presentation.overlay.storedetail.StoreDetailStateMapper;

import imageurl.ImageUrlBuilderFactory;

import locationmodule.LocationProviderFactory;

import provider.InstanceProvider;
import javax.inject.Provider;

public final class StoreDetailPresenterProvider implements InstanceProvider {
    public final Provider<LocationProvider> $analyticsProvider;
    public final Provider<ImageUrlBuilder> $repoProvider;
    public final WeekScheduleBuilderFactory $viewStateProvider;

    public StoreDetailPresenterProvider(ImageUrlBuilderFactory provider, WeekScheduleBuilderFactory provider2, LocationProviderFactory provider3) {
        this.$repoProvider = provider;
        this.$viewStateProvider = provider2;
        this.$analyticsProvider = provider3;
    }

    @Override
    public final Object get() {
        return new StoreDetailStateMapper(this.$repoProvider.get(), (WeekScheduleBuilder) this.$viewStateProvider.get(), new DistanceFormatter(), this.$analyticsProvider.get());
    }
}

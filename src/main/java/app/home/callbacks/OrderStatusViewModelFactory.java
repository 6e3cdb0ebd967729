/*
 * Dagger Factory that, on each get, takes one value from each of its five sources and passes them,
 * in that order, to a new DeeplinkViewState.
 */
package app.home.callbacks;

import app.analytics6.PairProvider;
import app.analytics6.Tracker;
import app.configurator2.LoggerProvider;
import app.home2.HomeDependencies;
import dagger.internal.Factory;
import datadog.RumModuleProvider;
import eu.telmetix.shop.presentation.home.HomeNavigator;
import javax.inject.Provider;
import logging.Logger;
import app.home.MetricReporter;
import app.hemingway.fields.StringValue;

public final class OrderStatusViewModelFactory implements Factory {
	public final Provider<Tracker> analyticsProvider;
	public final HomeDependencies navigationProvider;
	public final Provider<MetricReporter> detailsProvider;
	public final Provider<StringValue> repositoryProvider;
	public final Provider<Logger> trackerProvider;

	public OrderStatusViewModelFactory(PairProvider analyticsProvider, HomeDependencies navigationProvider, RumModuleProvider detailsProvider, LoggerProvider repositoryProvider, LoggerProvider trackerProvider) {
		// The PairProvider is stored as Provider<Tracker> through a raw cast, with no element type
		// check.
		this.analyticsProvider = (Provider<Tracker>) (Provider) analyticsProvider;
		this.navigationProvider = navigationProvider;
		this.detailsProvider = detailsProvider;
		this.repositoryProvider = repositoryProvider;
		this.trackerProvider = trackerProvider;
	}

	@Override
	public final Object get() {
		// Providers are queried once per get, in field order, so each DeeplinkViewState gets
		// whatever each provider returns for that call.
		Tracker tracker = analyticsProvider.get();
		// HomeDependencies is not typed as a Provider here, so its get result has to be cast to
		// HomeNavigator.
		HomeNavigator navigation = (HomeNavigator) navigationProvider.get();
		MetricReporter metricReporter = detailsProvider.get();
		StringValue stringValue = repositoryProvider.get();
		Logger logger = trackerProvider.get();
		return new DeeplinkViewState(tracker, navigation, metricReporter, stringValue, logger);
	}
}

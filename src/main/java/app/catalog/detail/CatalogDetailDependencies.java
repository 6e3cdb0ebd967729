/*
 * Holds four injected sources in public final fields. The constructor only stores them and calls
 * get on none of them, so each provider is first asked for a value by whoever reads its field.
 */
package app.catalog.detail;

import app.analytics6.PairProvider;
import app.analytics6.Tracker;
import app.catalogrepository.CatalogRepository;
import app.configurator2.LoggerProvider;
import app.quincy.di.PreferencesFactory;
import app.services.AppServiceProvider;
import javax.inject.Provider;
import logging.Logger;

public final class CatalogDetailDependencies {
	public final AppServiceProvider dataStore;
	public final Provider<Tracker> repository;
	public final Provider<Logger> tracker;
	public final Provider<CatalogRepository> provider;

	public CatalogDetailDependencies(AppServiceProvider dataStore, PairProvider repository, LoggerProvider tracker, PreferencesFactory provider) {
		this.dataStore = dataStore;
		// The double cast through raw Provider lets a PairProvider be stored as Provider<Tracker>.
		// Java checks no element type at this point.
		this.repository = (Provider<Tracker>) (Provider) repository;
		// These two are assigned directly, so LoggerProvider and PreferencesFactory must already
		// be Provider<Logger> and Provider<CatalogRepository>.
		this.tracker = tracker;
		this.provider = provider;
	}
}

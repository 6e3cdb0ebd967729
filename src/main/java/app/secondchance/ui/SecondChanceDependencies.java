/*
 * Holds nine collaborators handed in through the constructor as public final fields and has no
 * logic of its own. Whoever constructs it decides which provider and factory instances its readers
 * share.
 */
package app.secondchance.ui;

import app.analytics6.PairProvider;
import app.analytics6.Tracker;
import app.common2.StringResolver;
import app.configurator2.LoggerProvider;
import app.di2.ComposedFactory;
import app.di2.ProductLinkBuilder;
import app.factories2.AccessoryCompatibilityViewModelFactory;
import app.orders.cancel.CancelOrderView;
import chat2.ChatSessionFactory;
import cart.CartTracker;
import logging.Logger;
import provider.Provider;
import beldaria.ConfigProvider;

public final class SecondChanceDependencies {
    public final Provider<CancelOrderView> viewStateStore;
    public final Provider<Logger> productRepository;
    public final CartTracker analyticsTracker;
    public final ChatSessionFactory priceFormatter;
    public final Provider<Tracker> reviewRepository;
    public final Provider<StringResolver> accessoryRepository;
    public final Provider<ProductLinkBuilder> energyRepository;
    public final ReviewsPresenterFactory stringProvider;
    public final AccessoryCompatibilityViewModelFactory dispatcherProvider;

    /**
     * viewStateStore arrives as a raw Provider and is stored as Provider<CancelOrderView>, so Java
     * checks nothing about what it yields until a value is used.
     */
    public SecondChanceDependencies(Provider viewStateStore, LoggerProvider productRepository, CartTracker analyticsTracker, ChatSessionFactory priceFormatter, PairProvider reviewRepository, ConfigProvider accessoryRepository, ComposedFactory energyRepository, ReviewsPresenterFactory stringProvider, AccessoryCompatibilityViewModelFactory dispatcherProvider) {
        this.viewStateStore = viewStateStore;
        this.productRepository = productRepository;
        this.analyticsTracker = analyticsTracker;
        this.priceFormatter = priceFormatter;
        // PairProvider is re-typed through a raw Provider cast to fit Provider<Tracker>. The
        // generic part of that cast is not checked at runtime, so a value of another type would
        // fail only where it is used as a Tracker.
        this.reviewRepository = (Provider<Tracker>) (Provider) reviewRepository;
        this.accessoryRepository = accessoryRepository;
        this.energyRepository = energyRepository;
        this.stringProvider = stringProvider;
        this.dispatcherProvider = dispatcherProvider;
    }
}

/*
 * Builds, on each get() call, either an ImageAdapter for kind 0 or a BottomNavigationViewModel for
 * any other kind, from six injected providers. Both branches read the same six fields but cast
 * them to different provider types, so the concrete providers passed to the constructor must match
 * the kind. Nothing is cached: each call makes a new object and calls get on all six providers.
 */
package app.di5;

import app.analytics6.PairProvider;
import app.analytics6.Tracker;
import app.common.BooleanListener;
import app.common2.ObservableFlag;
import app.customer.session.UserLoggedInNotifier;
import app.di.providers.DescriptionHtmlMapper;
import app.di.providers.ListenerProvider;
import app.di.providers.ProductReviewSummaryMapper;
import app.di.providers.SpecificationGroupsMapper;
import app.di.providers.SwitchingProvider;
import app.di.providers3.GetWishListProductsUseCase;
import app.di.providers3.WishListUseCaseProvider;
import app.di8.ComponentFactory;
import app.provider3.ProviderFactory;
import com.google.android.gms.internal.ads.q01_2;
import dagger.internal.Factory;
import eu.telmetix.shop.presentation.bottomnavigation.BottomNavigationViewModel;
import javax.inject.Provider;
import logging.LoggerRefProvider;
import products.ProductRepository;

public final class ScreenProvider implements Factory {
	public final int kind;
	public final Factory firstProvider;
	public final Provider secondProvider;
	public final Provider thirdProvider;
	public final Factory fourthProvider;
	public final Provider fifthProvider;
	public final Factory sixthProvider;

	public ScreenProvider(Factory firstProvider, Provider secondProvider,
	                                  Provider thirdProvider, Factory fourthProvider, Provider fifthProvider,
	                                  Factory sixthProvider,
	                                  int kind) {
		// kind is the last constructor argument, after the six providers in field order.
		this.kind = kind;
		this.firstProvider = firstProvider;
		this.secondProvider = secondProvider;
		this.thirdProvider = thirdProvider;
		this.fourthProvider = fourthProvider;
		this.fifthProvider = fifthProvider;
		this.sixthProvider = sixthProvider;
	}

	// The kind selects which binding this provider builds
	@Override
	public final Object get() {
		switch (kind) {
			case 0:
			// Four of the ImageAdapter's ten arguments are created here with new and no arguments.
			// The other six come from the providers.
			q01_2 adsComponent = new q01_2();
			ProductReviewSummaryMapper productReviewSummaryMapper = new ProductReviewSummaryMapper();

			SwitchMaps switchMaps = new SwitchMaps();

			SpecificationGroupsMapper specificationGroup= (SpecificationGroupsMapper) ((SwitchingProvider) firstProvider).get();

			// StateHolderProvider.get builds a new FullReviewMapperHolder each time, so this
			// adapter gets its own instance.
			FullReviewMapperHolder fullReviewMapperHolder = (FullReviewMapperHolder) ((StateHolderProvider) secondProvider).get();

			DescriptionHtmlMapper descriptionHtmlMapper = (DescriptionHtmlMapper) ((ListenerProvider) thirdProvider).get();

			EmptyHolder emptyHolder = new EmptyHolder();

			// This cast expects a RepositoryProvider created with kind 0. Other kinds return a
			// CaldaBexCommodityDataToDomainMapper, and the LoggerHolder2 cast would then throw
			// ClassCastException.
			LoggerHolder2 loggerHolder2 = (LoggerHolder2) ((RepositoryProvider) fourthProvider).get();

			LoggerRef loggerRef = (LoggerRef) ((LoggerRefProvider) fifthProvider).get();

			LoggerHolder loggerHolder = (LoggerHolder) ((ProviderFactory) sixthProvider).get();

			ImageAdapter imageAdapter = new ImageAdapter(adsComponent, productReviewSummaryMapper, switchMaps, specificationGroup, fullReviewMapperHolder, descriptionHtmlMapper, emptyHolder, loggerHolder2, loggerRef, loggerHolder);
			return imageAdapter;
			default:
				Tracker tracker = (Tracker) ((PairProvider) firstProvider).get();
				// In this branch secondProvider, thirdProvider and fifthProvider are used through
				// plain Provider.get. firstProvider, fourthProvider and sixthProvider must be a
				// PairProvider, a WishListUseCaseProvider and a ComponentFactory.
				ObservableFlag observableFlag = (ObservableFlag) secondProvider.get();
				ProductRepository productRepository = (ProductRepository) thirdProvider.get();
				GetWishListProductsUseCase getWishListProductsUseCase = (GetWishListProductsUseCase) ((WishListUseCaseProvider) fourthProvider).get();

				UserLoggedInNotifier notifier = (UserLoggedInNotifier) fifthProvider.get();
				BooleanListener listener = (BooleanListener) ((ComponentFactory) sixthProvider).get();

				// The arguments follow the provider order, one to six.
				BottomNavigationViewModel bottomNavigationViewModel = new BottomNavigationViewModel(tracker, observableFlag, productRepository, getWishListProductsUseCase, notifier, listener);

				return bottomNavigationViewModel;
		}
	}

}

/*
 * Supplies a WishListFragment with a WishListViewModelFactory plus its navigator, notifier and
 * error handler, building the whole object graph afresh on every inject call. The constructor only
 * keeps the two components and the fragment. inject builds four strands that meet in the view
 * model factory. The first is wish-list add, remove and state mapping over the store and local
 * source. The second is a remote API turned into a repository and interactor. The third is a
 * product card mapper with seventeen inputs, and the fourth is onboarding.
 */
package app.injection;

import provider.SingleInstanceProvider;

import android.content.SharedPreferences;

import com.google.android.gms.internal.ads.n00_2;
import com.google.android.gms.internal.ads.sv2;

import auth.AuthSession;
import basket.BasketMapper;
import app.comparison3.ComparisonStore;
import config.Config;
import consentstate.ConsentState;
import currency.CurrencyFormatter;
import dagger.android.AndroidInjector;
import deliverytext.DeliveryTextMapper;
import details.ApiClient;
import dispatch.DispatcherProvider;
import display.DisplayConfig;
import display.DisplaySettings;
import energytext.EnergyTextMapper;
import eu.telmetix.shop.belneza.comparecheckbox.CompareCheckboxMapper;
import eu.telmetix.shop.presentation.wishlist.WishListFragment;
import eu.telmetix.shop.presentation.wishlist.WishListItemMapper;
import app.wishlist.WishListViewModelFactory;
import app.deviceupgrade.usecase.ImageLoader;
import labels.LabelMapper;
import locale.LocaleSettings;
import localemapper.LocaleMapper;
import loginstate.LoginStateMapper;
import money.MoneyFormatter;
import eu.telmetix.shop.presentation.product.accessories.Navigator;
import network.ApiEnvironment;
import onboarding.OnboardingStore;
import onboardingusecase.OnboardingInteractor;
import prefs.OnboardingPreferences;
import priceformat.PriceFormatter;
import productcard.ProductCardMapper;
import ratings.RatingMapper;
import remoteconfig.RemoteConfig;
import reviewtext.ReviewTextMapper;
import routing.Router;
import app.factory.session.SessionFactory;
import sessiondata.SessionData;
import stock.StockFormatter;
import stock.StockMapper;
import storage.PreferenceStorage;
import strings.StringResources;
import tags.TagMapper;
import viewsupport.ResourceProvider;
import wishlistactions.AddToWishList;
import wishlistactions.RemoveFromWishList;
import wishlistinjection.WishListModule;
import wishlistinjection.WishListRepositoryProvider;
import wishlistlocal.WishListLocalSource;
import wishlistnav.WishListNavigator;
import wishlistremote.WishListApi;
import app.di.providers3.WishListRepository;
import eu.telmetix.shop.presentation.wishlist.WishListStateMapper;
import wishliststore.WishListStore;
import wishlistusecase.WishListInteractor;
import kotlin.jvm.internal.Intrinsics;

public final class WishListFragmentInjector
    implements AndroidInjector
{
    public final AppComponent appComponent;
    public final ActivityComponent activityComponent;
    /**
     * The fragment given at construction; inject uses it, not the injected instance, when building
     * WishListNavigator.
     */
    public final WishListFragment fragment;

    public WishListFragmentInjector(AppComponent appComponent, ActivityComponent activityComponent, WishListFragment fragment)
    {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        this.fragment = fragment;
    }

    @Override // dagger.android.AndroidInjector
    public final void inject(Object instance)
    {
        // Nothing built below is kept on the injector, so every call runs each constructor and
        // provide method again; only the provider and component reads depend on what the
        // components return.
        WishListFragment wishListFragment = (WishListFragment) instance;
        Router router = activityComponent.router();
        ImageLoader imageLoader = (ImageLoader) appComponent.imageLoaderProvider.get();
        // The wish-list data strand reads the application component through
        // activityComponent.appComponent, while the mapper strand below reads this.appComponent;
        // the code does not check that they are the same object.
        AppComponent activityAppComponent = activityComponent.appComponent;
        WishListStore wishListStore = activityAppComponent.wishListStoreProvider.get();
        WishListStateMapper wishListStateMapper = new WishListStateMapper(wishListStore);
        // Add and remove use cases each get their own wishListLocalSource() and
        // dispatcherProvider.get() call; whether both receive the same objects depends on what the
        // component returns.
        WishListLocalSource addLocalSource = activityAppComponent.wishListLocalSource();
        DispatcherProvider addDispatcherProvider = activityAppComponent.dispatcherProvider.get();
        AddToWishList addToWishList = new AddToWishList(addLocalSource, addDispatcherProvider);
        WishListLocalSource removeLocalSource = activityAppComponent.wishListLocalSource();
        DispatcherProvider removeDispatcherProvider = activityAppComponent.dispatcherProvider.get();
        RemoveFromWishList removeFromWishList = new RemoveFromWishList(removeLocalSource, removeDispatcherProvider);
        ResourceProvider resourceProvider = activityComponent.resourceProvider();
        DisplaySettings displaySettings = activityComponent.displaySettings();
        WishListModule wishListModule = activityAppComponent.wishListModule;
        ApiEnvironment apiEnvironment = activityAppComponent.apiEnvironment();
        // The HTTP client provider is wrapped and then checked with Intrinsics, which throws at
        // once on null instead of failing later inside ApiClient.create.
        ns.a_2 httpClient = SingleInstanceProvider.wrap(activityAppComponent.httpClientProvider);
        Intrinsics.checkNotNullParameter(httpClient, "httpClient");
        // The created API object is checked for null under the label create(...) and then cast to
        // WishListApi, so a null or wrong type aborts injection with an exception.
        Object api = ApiClient.create(apiEnvironment, httpClient).a.b(WishListApi.class);
        Intrinsics.checkNotNullExpressionValue(api, "create(...)");
        WishListApi wishListApi = (WishListApi) api;
        AuthSession authSession = activityAppComponent.authSession();
        SharedPreferences preferences = activityAppComponent.sharedPreferences();
        // SharedPreferences are wrapped first in PreferenceStorage and then in n00_2 before going
        // to the repository.
        PreferenceStorage preferenceStorage = new PreferenceStorage(preferences);
        n00_2 preferenceStore = new n00_2(preferenceStorage);
        LocaleSettings localeSettings = activityAppComponent.localeSettings();
        // The repository takes the module, API, auth session, preference store, a LocaleMapper
        // built here and the application scope. Its interactor then gets a third
        // dispatcherProvider.get() call.
        WishListRepository wishListRepository = WishListRepositoryProvider.provide(wishListModule, wishListApi, authSession, preferenceStore, new LocaleMapper(localeSettings), activityAppComponent.appScope());
        DispatcherProvider interactorDispatcherProvider = activityAppComponent.dispatcherProvider.get();
        WishListInteractor wishListInteractor = new WishListInteractor(wishListRepository, interactorDispatcherProvider);
        MoneyFormatter moneyFormatter = new MoneyFormatter();
        // Built from the app's sessionModule and config, and used only by LoginStateMapper.
        SessionData sessionData = SessionFactory.provide(appComponent.sessionModule, appComponent.config());
        LoginStateMapper loginStateMapper = new LoginStateMapper(sessionData);
        RatingMapper ratingMapper = new RatingMapper();
        StringResources labelStrings = appComponent.stringResources();
        Config labelConfig = appComponent.config();
        LabelMapper labelMapper = new LabelMapper(labelStrings, labelConfig);
        TagMapper tagMapper = new TagMapper();
        // Two separate DisplayConfig objects come from separate config() calls: one goes inside
        // PriceFormatter, the other straight into ProductCardMapper.
        ResourceProvider priceResources = activityComponent.resourceProvider();
        Config priceConfig = appComponent.config();
        DisplayConfig priceDisplayConfig = new DisplayConfig(priceConfig);
        PriceFormatter priceFormatter = new PriceFormatter(priceResources, priceDisplayConfig);
        Config cardDisplaySource = appComponent.config();
        DisplayConfig cardDisplayConfig = new DisplayConfig(cardDisplaySource);
        ResourceProvider cardResources = activityComponent.resourceProvider();
        // Services are fetched once per consumer rather than once overall. Across inject there are
        // five resourceProvider() calls, four stringResources() calls and six config() calls.
        StringResources basketStrings = appComponent.stringResources();
        ResourceProvider basketResources = activityComponent.resourceProvider();
        BasketMapper basketMapper = new BasketMapper(basketStrings, basketResources);
        ComparisonStore comparisonStore = appComponent.comparisonStoreProvider.get();
        ResourceProvider compareResources = activityComponent.resourceProvider();
        CompareCheckboxMapper compareCheckboxMapper = new CompareCheckboxMapper(comparisonStore,
                compareResources);
        DeliveryTextMapper deliveryTextMapper = new DeliveryTextMapper();
        Navigator cardNavigator = appComponent.navigatorProvider.get();
        StringResources reviewStrings = appComponent.stringResources();
        ReviewTextMapper reviewTextMapper = new ReviewTextMapper(reviewStrings);
        Config cardConfig = appComponent.config();
        CurrencyFormatter currencyFormatter = appComponent.currencyFormatter();
        EnergyTextMapper energyTextMapper = new EnergyTextMapper();
        StringResources stockStrings = appComponent.stringResources();
        StockMapper stockMapper = new StockMapper();
        Config stockConfig = appComponent.config();
        StockFormatter stockFormatter = new StockFormatter(stockStrings, stockMapper, stockConfig);
        sv2 cardOptions = new sv2();
        // Seventeen inputs in fixed positional order. In this method the card mapper reaches the
        // view model factory only through WishListItemMapper.
        ProductCardMapper productCardMapper = new ProductCardMapper(loginStateMapper, ratingMapper, labelMapper, tagMapper, priceFormatter, cardDisplayConfig, cardResources, basketMapper, compareCheckboxMapper, deliveryTextMapper, cardNavigator, reviewTextMapper, cardConfig, currencyFormatter, energyTextMapper, stockFormatter,
                cardOptions);
        WishListItemMapper wishListItemMapper = new WishListItemMapper(productCardMapper);
        RemoteConfig remoteConfig = appComponent.remoteConfig;
        ConsentState consentState = appComponent.consentState();
        // Onboarding reads this.appComponent.sharedPreferences(), separately from the repository's
        // preference chain above, which used activityComponent.appComponent.
        SharedPreferences onboardingSharedPreferences = appComponent.sharedPreferences();
        OnboardingPreferences onboardingPreferences = new OnboardingPreferences(onboardingSharedPreferences);
        OnboardingStore onboardingStore = new OnboardingStore(onboardingPreferences);
        Navigator onboardingNavigator = appComponent.navigatorProvider.get();
        OnboardingInteractor onboardingInteractor = new OnboardingInteractor(onboardingStore, onboardingNavigator);
        // Thirteen inputs in positional order, combining the data, mapping and onboarding strands
        // built above.
        wishListFragment.viewModelFactory = new WishListViewModelFactory(router, imageLoader, wishListStateMapper, addToWishList, removeFromWishList, resourceProvider, displaySettings, wishListInteractor, moneyFormatter, wishListItemMapper, remoteConfig,
                consentState, onboardingInteractor);
        // navigatorProvider.get() is called four times in inject: once each for the card mapper,
        // onboarding, WishListNavigator and the fragment's own navigator field.
        Navigator fragmentNavigator = appComponent.navigatorProvider.get();
        wishListFragment.wishListNavigator = new WishListNavigator(fragment, fragmentNavigator);
        wishListFragment.notifier = activityComponent.notifierProvider.get();
        wishListFragment.errorHandler = activityComponent.errorHandlerProvider.get();
        wishListFragment.navigator = appComponent.navigatorProvider.get();
    }
}

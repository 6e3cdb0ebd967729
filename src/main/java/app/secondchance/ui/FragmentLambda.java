/*
 * Implements one Function0 whose invoke branches on caseId and uses the captured object the way
 * that branch requires. Case 0 builds InTheBoxScreenDependencies from a SecondChanceFragment, its
 * NavController and its logger. Case 1 sends a confirmation intent to a captured Function1. Case 2
 * resolves seven view models for a ProductFragment and bundles them in a ProductBlocksHandler.
 * Every other caseId simply runs a captured Function0. Both fields are final and set only in the
 * constructor, so one instance performs the same action each time it is invoked.
 */
package app.secondchance.ui;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.invoicedownload.EntranceClickProcessor;
import arentranceui.ArEntranceViewModel;
import app.configurator5.ConfiguratorBlockViewModel;
import configurator.store.ConfiguratorStore;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import eu.telmetix.shop.presentation.product.CreationExtrasOfOwnerLazy;
import eu.telmetix.shop.presentation.product.ExtrasOfLazyLambda;
import eu.telmetix.shop.presentation.product.FragmentFromHolder;
import eu.telmetix.shop.presentation.product.FragmentFromLambda;
import eu.telmetix.shop.presentation.product.FragmentFromProvider;
import eu.telmetix.shop.presentation.product.FragmentFromProviderAlt;
import eu.telmetix.shop.presentation.product.FragmentFromProviderSecond;
import eu.telmetix.shop.presentation.product.FragmentFromValueHolder;
import eu.telmetix.shop.presentation.product.FragmentSupplier;
import eu.telmetix.shop.presentation.product.FragmentSupplierAlt;
import eu.telmetix.shop.presentation.product.FragmentSupplierFourth;
import eu.telmetix.shop.presentation.product.FragmentSupplierSecond;
import eu.telmetix.shop.presentation.product.FragmentSupplierThird;
import eu.telmetix.shop.presentation.product.FragmentValueHolder;
import eu.telmetix.shop.presentation.product.FragmentValueProvider;
import eu.telmetix.shop.presentation.product.OwnerFragmentGetter;
import eu.telmetix.shop.presentation.product.ProductFragment;
import eu.telmetix.shop.presentation.product.StoreLazyProvider;
import eu.telmetix.shop.presentation.product.StoreOfOwnerLambda;
import eu.telmetix.shop.presentation.product.ViewModelCreationExtras;
import eu.telmetix.shop.presentation.product.ViewModelCreationExtrasEighth;
import eu.telmetix.shop.presentation.product.ViewModelCreationExtrasFourth;
import eu.telmetix.shop.presentation.product.ViewModelCreationExtrasSecond;
import eu.telmetix.shop.presentation.product.ViewModelExtrasOfLazy;
import eu.telmetix.shop.presentation.product.ViewModelStoreGetter;
import eu.telmetix.shop.presentation.product.ViewModelStoreOfLazy;
import eu.telmetix.shop.presentation.product.ViewModelStoreProvider;
import eu.telmetix.shop.presentation.product.ViewModelStoreProviderFifth;
import eu.telmetix.shop.presentation.product.ViewModelStoreProviderSecond;
import eu.telmetix.shop.presentation.product.secondchance.SecondChanceFragment;
import extendedwarranty.ExtendedWarrantyBlockViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import velravo.VelraVoActionHandler;
import insurancepartner.InsurancePartnerViewModel;
import app.inthebox.InTheBoxScreenDependencies;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import intrinsics.ReflectionFactory;
import logging.Logger;
import ui.mvi.MviStore;
import nav.NavControllerLookup;
import androidx.navigation.NavController;
import app.notificationpreferences.NotificationPreferencesIntent;
import productblocks.ArEntranceViewModelFactory;
import app.product.navigation.ConfiguratorBlockViewModelFactory;
import productblocks.ExtendedWarrantyBlockViewModelFactory;
import app.product.navigation.ProductBlocksHandler;
import productblocks.ProductInformationBlockViewModelFactory;
import app.product.navigation.VelraVoBlockViewModelFactory;
import app.product.navigation.ProductPlusBlockViewModelFactory;
import app.product.navigation.RenvoTixBlockViewModelFactory;
import productinformation.ProductInformationBlockViewModel;
import productinformation.ProductInformationViewModelApi;
import productplus.viewmodel.ProductPlusBlockViewModel;
import reflect.KClass;
import kotlin.reflect.KProperty;
import renvotix.RenvoTixBlock;
import renvotix.RenvoTixBlockViewModel;
import app.viewmodel.ViewModelProviderImpl;
import warranty.LazyTracker;

/** One function object for several call sites; caseId selects the action on the captured object. */
public final class FragmentLambda implements Function0 {
  /**
   * Selects the branch in invoke: 0, 1 and 2 have their own branches, and any other value,
   * including negatives, falls to the default branch.
   */
  public final int caseId;
  /**
   * Must have the type the chosen branch casts to: SecondChanceFragment for 0, Function1 for 1,
   * ProductFragment for 2 and Function0 otherwise. A mismatch only surfaces at invoke time, as a
   * ClassCastException.
   */
  public final Object captured;

  /**
   * Stores both values without checking them, so a caseId paired with the wrong kind of captured
   * object is not detected here.
   */
  public FragmentLambda(int i, Object obj) {
    this.caseId = i;
    this.captured = obj;
  }

  /**
   * Branch 1 and the default branch return Unit. Branches 0 and 2 build and return a new object on
   * every call.
   */
  @Override
  public final Object invoke() {
    int i = this.caseId;
    Object obj = this.captured;
    switch (i) {
      case 0:
        SecondChanceFragment secondChanceFragment = (SecondChanceFragment) obj;
        KProperty<Object>[] kPropertyArr = SecondChanceFragment.delegatedProperties;
        // The NavController is looked up before the logger is checked, so the lookup still runs
        // when the branch then fails on a missing logger.
        NavController findNavController = NavControllerLookup.findNavController(secondChanceFragment);
        Logger logger = secondChanceFragment.logger;
        // logger may not have been assigned yet. When it is null, the branch throws instead of
        // passing null into the dependencies object.
        if (logger != null) {
          return new InTheBoxScreenDependencies(secondChanceFragment, findNavController, logger);
        }
        // throwUninitializedPropertyAccessException always throws and reports the property name
        // logger, so control never reaches the throw null after it. That statement only ends the
        // branch for Java's flow rules.
        Intrinsics.throwUninitializedPropertyAccessException("logger");
        throw null;
      case 1:
        ((Function1) obj).invoke(NotificationPreferencesIntent.OnAllowNotificationsConfirmed.INSTANCE);
        return Unit.INSTANCE;
      case 2:
        // Resolves the product block view models and bundles them into one handler.
        ProductFragment productFragment = (ProductFragment) obj;
        KProperty<Object>[] kPropertyArr2 = ProductFragment.delegatedProperties;
        // Each of the seven lookups below follows the same recipe. It wraps the fragment in a
        // lazily resolved owner and takes the store and the creation extras from that owner. It
        // pairs them with a block-specific factory built from the same fragment, then fetches the
        // view model under a key derived from a KClass.
        FragmentSupplierThird fragmentSupplierThird = new FragmentSupplierThird(productFragment);
        // LazyThreadSafetyMode.NONE skips synchronisation. That is acceptable because each lazy owner is
        // forced at once, on this thread, by the store lookup a few lines below, and is never
        // shared.
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.NONE;
        // This one lazy is handed to both the store producer and the extras producer, so the owner
        // is resolved only once and the store and extras come from the same owner.
        Lazy lazy = LazyKt.lazy(lazyMode, new FragmentFromLambda(fragmentSupplierThird));
        ReflectionFactory reflectionFactory = Reflection.INSTANCE;
        // The same Reflection.INSTANCE factory serves all seven KClass lookups in this branch.
        KClass orCreateKotlinClass = reflectionFactory.getOrCreateKotlinClass(EntranceClickProcessor.class);
        StoreOfOwnerLambda storeOfOwnerLambda = new StoreOfOwnerLambda(lazy);
        ViewModelCreationExtras viewModelCreationExtras = new ViewModelCreationExtras(lazy);
        // The store is obtained before the factory and extras are created. If obtaining it throws,
        // nothing further in this branch runs.
        ViewModelStore viewModelStore = (ViewModelStore) storeOfOwnerLambda.invoke();
        ArEntranceViewModelFactory factory = new ArEntranceViewModelFactory(productFragment);
        CreationExtras extras = (CreationExtras) viewModelCreationExtras.invoke();
        // Fails fast, with an exception naming store or extras, when either producer returned
        // null; no provider is built in that case.
        Intrinsics.checkNotNullParameter(viewModelStore, "store");
        Intrinsics.checkNotNullParameter(extras, "extras");
        ViewModelProviderImpl provider = new ViewModelProviderImpl(viewModelStore, factory, extras);
        // The lookup key is the fixed prefix followed by the canonical name. For a canonical name
        // a.B, the key would be androidx.lifecycle.ViewModelProvider.DefaultKey:a.B.
        String canonicalName = orCreateKotlinClass.getCanonicalName();
        // A null canonical name aborts the whole branch with IllegalArgumentException. View models
        // fetched by earlier lookups stay where they are, and no handler is returned.
        if (canonicalName == null) {
          throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The result of getViewModel is cast to ArEntranceViewModel, and a result of any other
        // type raises ClassCastException here.
        ArEntranceViewModel arEntranceViewModel = (ArEntranceViewModel) provider.getViewModel("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), orCreateKotlinClass);
        FragmentSupplier fragmentSupplier = new FragmentSupplier(productFragment);
        // Each later lookup creates its own lazy owner instead of reusing lazy, so the owners are
        // resolved independently. The steps otherwise repeat exactly and differ only in supplier,
        // KClass, factory and cast type.
        Lazy lazy2 = LazyKt.lazy(lazyMode, new FragmentFromProvider(fragmentSupplier));
        KClass orCreateKotlinClass2 = reflectionFactory.getOrCreateKotlinClass(VelraVoActionHandler.class);
        ViewModelStoreProvider viewModelStoreProvider = new ViewModelStoreProvider(lazy2);
        ViewModelCreationExtrasSecond viewModelCreationExtrasSecond = new ViewModelCreationExtrasSecond(lazy2);
        ViewModelStore viewModelStore2 = (ViewModelStore) viewModelStoreProvider.invoke();
        VelraVoBlockViewModelFactory factory2 = new VelraVoBlockViewModelFactory(productFragment);
        CreationExtras extras2 = (CreationExtras) viewModelCreationExtrasSecond.invoke();
        Intrinsics.checkNotNullParameter(viewModelStore2, "store");
        Intrinsics.checkNotNullParameter(extras2, "extras");
        ViewModelProviderImpl provider2 = new ViewModelProviderImpl(viewModelStore2, factory2, extras2);
        String canonicalName2 = orCreateKotlinClass2.getCanonicalName();
        if (canonicalName2 == null) {
          throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        InsurancePartnerViewModel insurancePartnerViewModel = (InsurancePartnerViewModel) provider2.getViewModel("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName2), orCreateKotlinClass2);
        FragmentSupplierAlt fragmentSupplierAlt = new FragmentSupplierAlt(productFragment);
        Lazy lazy3 = LazyKt.lazy(lazyMode, new FragmentFromProviderAlt(fragmentSupplierAlt));
        KClass orCreateKotlinClass3 = reflectionFactory.getOrCreateKotlinClass(ProductInformationBlockViewModel.class);
        ViewModelStoreProviderSecond viewModelStoreProviderSecond = new ViewModelStoreProviderSecond(lazy3);
        ViewModelCreationExtrasFourth viewModelCreationExtrasFourth = new ViewModelCreationExtrasFourth(lazy3);
        ViewModelStore viewModelStore3 = (ViewModelStore) viewModelStoreProviderSecond.invoke();
        ProductInformationBlockViewModelFactory factory3 = new ProductInformationBlockViewModelFactory(productFragment);
        CreationExtras extras3 = (CreationExtras) viewModelCreationExtrasFourth.invoke();
        Intrinsics.checkNotNullParameter(viewModelStore3, "store");
        Intrinsics.checkNotNullParameter(extras3, "extras");
        ViewModelProviderImpl provider3 = new ViewModelProviderImpl(viewModelStore3, factory3, extras3);
        String canonicalName3 = orCreateKotlinClass3.getCanonicalName();
        if (canonicalName3 == null) {
          throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // Only the ProductInformationViewModelApi type of this result is kept, so the handler sees
        // this view model through that type alone.
        ProductInformationViewModelApi productInformationViewModelApi = (ProductInformationViewModelApi) provider3.getViewModel("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName3), orCreateKotlinClass3);
        FragmentSupplierSecond fragmentSupplierSecond = new FragmentSupplierSecond(productFragment);
        Lazy lazy4 = LazyKt.lazy(lazyMode, new FragmentFromProviderSecond(fragmentSupplierSecond));
        KClass orCreateKotlinClass4 = reflectionFactory.getOrCreateKotlinClass(LazyTracker.class);
        ViewModelStoreProviderFifth viewModelStoreProviderFifth = new ViewModelStoreProviderFifth(lazy4);
        ViewModelCreationExtrasEighth viewModelCreationExtrasEighth = new ViewModelCreationExtrasEighth(lazy4);
        ViewModelStore viewModelStore4 = (ViewModelStore) viewModelStoreProviderFifth.invoke();
        ExtendedWarrantyBlockViewModelFactory factory4 = new ExtendedWarrantyBlockViewModelFactory(productFragment);
        CreationExtras extras4 = (CreationExtras) viewModelCreationExtrasEighth.invoke();
        Intrinsics.checkNotNullParameter(viewModelStore4, "store");
        Intrinsics.checkNotNullParameter(extras4, "extras");
        ViewModelProviderImpl provider4 = new ViewModelProviderImpl(viewModelStore4, factory4, extras4);
        String canonicalName4 = orCreateKotlinClass4.getCanonicalName();
        if (canonicalName4 == null) {
          throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        ExtendedWarrantyBlockViewModel extendedWarrantyBlockViewModel = (ExtendedWarrantyBlockViewModel) provider4.getViewModel("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName4), orCreateKotlinClass4);
        FragmentSupplierFourth fragmentSupplierFourth = new FragmentSupplierFourth(productFragment);
        Lazy lazy5 = LazyKt.lazy(lazyMode, new OwnerFragmentGetter(fragmentSupplierFourth));
        KClass orCreateKotlinClass5 = reflectionFactory.getOrCreateKotlinClass(ProductPlusBlockViewModel.class);
        ViewModelStoreGetter viewModelStoreGetter = new ViewModelStoreGetter(lazy5);
        ViewModelExtrasOfLazy viewModelExtrasOfLazy = new ViewModelExtrasOfLazy(lazy5);
        ViewModelStore viewModelStore5 = (ViewModelStore) viewModelStoreGetter.invoke();
        ProductPlusBlockViewModelFactory factory5 = new ProductPlusBlockViewModelFactory(productFragment);
        CreationExtras extras5 = (CreationExtras) viewModelExtrasOfLazy.invoke();
        Intrinsics.checkNotNullParameter(viewModelStore5, "store");
        Intrinsics.checkNotNullParameter(extras5, "extras");
        ViewModelProviderImpl provider5 = new ViewModelProviderImpl(viewModelStore5, factory5, extras5);
        String canonicalName5 = orCreateKotlinClass5.getCanonicalName();
        if (canonicalName5 == null) {
          throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The product-plus result is kept only as an MviStore.
        MviStore mviStore = (MviStore) provider5.getViewModel("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName5), orCreateKotlinClass5);
        FragmentValueProvider fragmentValueProvider = new FragmentValueProvider(productFragment);
        Lazy lazy6 = LazyKt.lazy(lazyMode, new FragmentFromHolder(fragmentValueProvider));
        KClass orCreateKotlinClass6 = reflectionFactory.getOrCreateKotlinClass(RenvoTixBlock.class);
        ViewModelStoreOfLazy viewModelStoreOfLazy = new ViewModelStoreOfLazy(lazy6);
        CreationExtrasOfOwnerLazy creationExtrasOfOwnerLazy = new CreationExtrasOfOwnerLazy(lazy6);
        ViewModelStore viewModelStore6 = (ViewModelStore) viewModelStoreOfLazy.invoke();
        RenvoTixBlockViewModelFactory renvoTixBlockViewModelFactory = new RenvoTixBlockViewModelFactory(productFragment);
        CreationExtras extras6 = (CreationExtras) creationExtrasOfOwnerLazy.invoke();
        Intrinsics.checkNotNullParameter(viewModelStore6, "store");
        Intrinsics.checkNotNullParameter(extras6, "extras");
        ViewModelProviderImpl provider6 = new ViewModelProviderImpl(viewModelStore6, renvoTixBlockViewModelFactory, extras6);
        String canonicalName6 = orCreateKotlinClass6.getCanonicalName();
        if (canonicalName6 == null) {
          throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The view model is fetched by RenvoTixBlock's key and then cast to
        // RenvoTixBlockViewModel.
        RenvoTixBlockViewModel renvoTixBlockViewModel = (RenvoTixBlockViewModel) provider6.getViewModel("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName6), orCreateKotlinClass6);
        FragmentValueHolder fragmentValueHolder = new FragmentValueHolder(productFragment);
        Lazy lazy7 = LazyKt.lazy(lazyMode, new FragmentFromValueHolder(fragmentValueHolder));
        KClass orCreateKotlinClass7 = reflectionFactory.getOrCreateKotlinClass(ConfiguratorBlockViewModel.class);
        StoreLazyProvider storeLazyProvider = new StoreLazyProvider(lazy7);
        ExtrasOfLazyLambda extrasOfLazyLambda = new ExtrasOfLazyLambda(lazy7);
        ViewModelStore viewModelStore7 = (ViewModelStore) storeLazyProvider.invoke();
        ConfiguratorBlockViewModelFactory configuratorBlockViewModelFactory = new ConfiguratorBlockViewModelFactory(productFragment);
        CreationExtras extras7 = (CreationExtras) extrasOfLazyLambda.invoke();
        Intrinsics.checkNotNullParameter(viewModelStore7, "store");
        Intrinsics.checkNotNullParameter(extras7, "extras");
        ViewModelProviderImpl provider7 = new ViewModelProviderImpl(viewModelStore7, configuratorBlockViewModelFactory, extras7);
        String canonicalName7 = orCreateKotlinClass7.getCanonicalName();
        if (canonicalName7 == null) {
          throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // This configurator lookup comes last, so reaching it means all six earlier lookups
        // succeeded.
        ConfiguratorStore configuratorStore = (ConfiguratorStore) provider7.getViewModel("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName7), orCreateKotlinClass7);
        // The arguments follow the lookup order: AR entrance, insurance partner, product
        // information, extended warranty, product plus, RenvoTix and configurator. A fresh handler
        // is built on every invocation.
        return new ProductBlocksHandler(arEntranceViewModel, insurancePartnerViewModel, productInformationViewModelApi, extendedWarrantyBlockViewModel, mviStore, renvoTixBlockViewModel, configuratorStore);
      default:
        ((Function0) obj).invoke();
        return Unit.INSTANCE;
    }
  }
}

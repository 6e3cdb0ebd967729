/*
 * Produces a value chosen by kind from the target object. Kind 0 runs target as an oj1.a_2 and
 * returns Unit.INSTANCE. Kind 1 builds a SecondChanceProductBlocksHandler from two ViewModels
 * looked up for a SecondChanceFragment, and any other kind returns the BelveLix ViewModelFactory
 * held by a ProductFragment. Kind 1 performs the same lookup twice, once per ViewModel class: it
 * wraps the fragment in a lazy owner, gets a ViewModelStore and CreationExtras from producers
 * around that owner, combines them with a fragment-bound factory in an l6.d_2 provider, and
 * fetches the ViewModel under a key made from the class name.
 */
package app.events.ui;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import eu.telmetix.shop.presentation.product.ProductFragment;
import eu.telmetix.shop.presentation.product.belvelix.BelveLixViewModel;
import eu.telmetix.shop.presentation.product.secondchance.SecondChanceFragment;
import eu.telmetix.shop.presentation.product.secondchance.SecondChanceFragment.DefaultCreationExtrasOfOwner;
import eu.telmetix.shop.presentation.product.secondchance.SecondChanceFragment.DefaultCreationExtrasOfOwnerB;
import eu.telmetix.shop.presentation.product.secondchance.SecondChanceFragment.FragmentHolder;
import eu.telmetix.shop.presentation.product.secondchance.SecondChanceFragment.FragmentHolderB;
import eu.telmetix.shop.presentation.product.secondchance.SecondChanceFragment.HeldFragment;
import eu.telmetix.shop.presentation.product.secondchance.SecondChanceFragment.HeldFragmentB;
import eu.telmetix.shop.presentation.product.secondchance.SecondChanceFragment.ViewModelStoreOfOwner;
import eu.telmetix.shop.presentation.product.secondchance.SecondChanceFragment.ViewModelStoreOfOwnerB;

import secondchance.productinformation.ProductInformationBlock;
import secondchance.productinformation.SecondChanceProductInformationBlockViewModel;

import productstate.ProductStateViewModel;

import productstateprovider.ProductStateProvider;

import app.secondchance.ui.ProductInformationViewModelFactory;
import app.secondchance.ui.ProductStateViewModelFactory;
import app.secondchance.ui.SecondChanceProductBlocksHandler;

import app.common2.ViewModelFactory;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ProductDependencySupplier implements oj1.a_2 {
    /**
     * Selects the branch in f; target must have the type that branch casts it to, otherwise f
     * throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ProductDependencySupplier(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object f() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((oj1.a_2) obj).f();
                return Unit.INSTANCE;
            case 1:
                SecondChanceFragment secondChanceFragment = (SecondChanceFragment) obj;
                kotlin.reflect.KProperty<Object>[] kPropertyArr = SecondChanceFragment.delegatedProperties;
                FragmentHolder fragmentHolder = new FragmentHolder(secondChanceFragment);
                zi1.k_2 mode = zi1.k_2.NONE;
                // The store and extras producers below are both built around this same lazyOwner,
                // and the lazy is created in mode zi1.k_2.NONE.
                zi1.i_2 lazyOwner = zi1.j_2.a(mode, new HeldFragment(fragmentHolder));
                pj1.f0_2 reflection = pj1.e0_2.a;
                wj1.c_2 informationClass = reflection.b(SecondChanceProductInformationBlockViewModel.class);
                oj1.a_2 storeProducer = new ViewModelStoreOfOwner(lazyOwner);
                oj1.a_2 extrasProducer = new DefaultCreationExtrasOfOwnerB(lazyOwner);
                // The store is obtained before the factory is created and the extras after it; the
                // provider needs all three.
                ViewModelStore store = (ViewModelStore) storeProducer.f();
                ProductInformationViewModelFactory informationFactory = new ProductInformationViewModelFactory(secondChanceFragment);
                CreationExtras extras = (CreationExtras) extrasProducer.f();
                l6.d_2 provider = new l6.d_2(store, informationFactory, extras);
                String informationName = informationClass.d();
                // A null name from the class reference is rejected with IllegalArgumentException
                // before any key is built.
                if (informationName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                // The key is the DefaultKey prefix joined to the name, so a name N gives
                // androidx.lifecycle.ViewModelProvider.DefaultKey:N; the result is cast to
                // ProductInformationBlock, so the fetched
                // SecondChanceProductInformationBlockViewModel must be an instance of it.
                ProductInformationBlock informationBlock = (ProductInformationBlock) provider.a("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(informationName), informationClass);
                // The state lookup repeats the steps above with FragmentHolderB, HeldFragmentB,
                // ViewModelStoreOfOwnerB, DefaultCreationExtrasOfOwner and a
                // ProductStateViewModelFactory.
                FragmentHolderB fragmentHolderB = new FragmentHolderB(secondChanceFragment);
                zi1.i_2 lazyOwnerB = zi1.j_2.a(mode, new HeldFragmentB(fragmentHolderB));
                wj1.c_2 stateClass = reflection.b(ProductStateViewModel.class);
                oj1.a_2 storeProducerB = new ViewModelStoreOfOwnerB(lazyOwnerB);
                oj1.a_2 extrasProducerB = new DefaultCreationExtrasOfOwner(lazyOwnerB);
                ViewModelStore storeB = (ViewModelStore) storeProducerB.f();
                ProductStateViewModelFactory stateFactory = new ProductStateViewModelFactory(secondChanceFragment);
                CreationExtras extrasB = (CreationExtras) extrasProducerB.f();
                l6.d_2 providerB = new l6.d_2(storeB, stateFactory, extrasB);
                String stateName = stateClass.d();
                if (stateName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                ProductStateProvider productStateProvider = (ProductStateProvider) providerB.a("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(stateName), stateClass);
                // Each kind 1 call to f returns a new handler wrapping both looked-up objects.
                return new SecondChanceProductBlocksHandler(informationBlock, productStateProvider);
            default:
                ViewModelFactory<BelveLixViewModel> viewModelFactory = ((ProductFragment) obj).belveLixViewModelFactory;
                // An unset belveLixViewModelFactory makes
                // Intrinsics.throwUninitializedPropertyAccessException throw with that property
                // name, so the throw null after it is never reached.
                if (viewModelFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("belveLixViewModelFactory");
                    throw null;
                }
                return viewModelFactory;
        }
    }
}

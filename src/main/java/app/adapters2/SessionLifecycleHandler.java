/*
 * An opcode-selected Function1 grouping four callbacks, with target holding the object each acts
 * on. Opcode 0 sets the AR session result, pops the loading screen and pauses the AR scene. Opcode
 * 1 wraps binary feedback in a home intent. Opcode 2 turns a product navigation request into a
 * navigation call, and any other opcode emits an item-clicked intent for an accessory group item.
 */
package app.adapters2;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentKt;

import com.google.ar.sceneform.ArSceneView;

import kotlin.jvm.functions.Function1;
import app.ar.scene.ArSceneController;
import kotlin.Unit;
import app.product.navigation.ToProductDescriptionSheetDirections;
import app.product.navigation.ToProductSpecificationsDirections;
import app.product.navigation.ToProductRenbeBexDirections;
import disposables.Disposable;
import eu.telmetix.shop.R;
import eu.telmetix.shop.augmentedreality.session.ARSessionFragment;
import eu.telmetix.shop.augmentedreality.session.ARSessionPresenter;
import eu.telmetix.shop.presentation.home.HomeIntent;
import eu.telmetix.shop.presentation.product.accessories.AccessoryGroupItem;
import eu.telmetix.shop.presentation.product.description.ProductDescriptionBlockState;
import eu.telmetix.shop.presentation.product.specifications.ProductSpecificationsBlockState;
import feedback.BinaryFeedbackItem;
import nav.NavControllerLookup;
import navigators.ProductNavigator;
import productdetail.ProductDetailPresenter;
import app.product.ui3.ProductNavigation;
import routing.NavigationHelper;

import kotlin.NoWhenBranchMatchedException;

public final class SessionLifecycleHandler implements Function1 {
    public final int opcode;
    /**
     * Its type depends on opcode: an ARSessionPresenter, a Function1 intent sink, a
     * ProductDetailPresenter or an AccessoryGroupItem. A mismatch fails at the cast.
     */
    public final Object target;

    public SessionLifecycleHandler(int i, Object obj) {
        this.opcode = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.opcode) {
            case 0:
                {
                    ARSessionPresenter aRSessionPresenter = (ARSessionPresenter) this.target;
                    Disposable disposable = (Disposable) obj;
                    ARSessionFragment sessionFragment = aRSessionPresenter.tvSizeStore.fragment;
                    // The result is set on the fragment reached through the presenter's
                    // tvSizeStore, before the back stack changes. The bundle is empty, so
                    // listeners on AR_SESSION_KEY get no values, only the signal.
                    FragmentKt.setFragmentResult(sessionFragment, "AR_SESSION_KEY", new Bundle(0));
                    // The inclusive flag is true, so arLoadingFragment itself is popped as well.
                    // If that destination is not on the back stack, popBackStack returns false and
                    // pops nothing.
                    NavControllerLookup.findNavController(sessionFragment).popBackStack(R.id.arLoadingFragment, true);
                    // This cast requires the presenter's view to be an ARSessionFragment.
                    ARSessionFragment fragment = (ARSessionFragment) aRSessionPresenter.view;
                    ArSceneController arSessionHandler = fragment.getArSessionHandler();
                    ArSceneView arSceneView = fragment.getBinding().arSceneView;
                    // The resumed flag keeps the scene view from being paused twice. It is cleared
                    // together with the pause so the flag stays in step with the view.
                    if (arSessionHandler.resumed) {
                        arSessionHandler.resumed = false;
                        arSceneView.pause();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Function1 function1 = (Function1) this.target;
                    BinaryFeedbackItem item = (BinaryFeedbackItem) obj;
                    function1.invoke(new HomeIntent.Feedback.FeedbackBinaryItemIntent(item));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ProductNavigator navigator = ((ProductDetailPresenter) this.target).navigator;
                    ProductNavigation productNavigation = (ProductNavigation) obj;
                    // Each of the three navigation kinds maps to its own directions object, which
                    // carries that kind's payload.
                    if (productNavigation instanceof ProductNavigation.ToAllSpecifications) {
                        ProductSpecificationsBlockState productSpecificationsBlockState = ((ProductNavigation.ToAllSpecifications) productNavigation).specifications;
                        NavigationHelper.navigate(navigator.navController, new ToProductSpecificationsDirections(productSpecificationsBlockState));
                    } else if (productNavigation instanceof ProductNavigation.ToDescription) {
                        ProductDescriptionBlockState productDescriptionBlockState = ((ProductNavigation.ToDescription) productNavigation).description;
                        NavigationHelper.navigate(navigator.navController, new ToProductDescriptionSheetDirections(productDescriptionBlockState));
                    } else {
                        // Any other ProductNavigation subtype throws NoWhenBranchMatchedException
                        // instead of being ignored.
                        if (!(productNavigation instanceof ProductNavigation.ToRenbeBex)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        String str = ((ProductNavigation.ToRenbeBex) productNavigation).productId;
                        NavigationHelper.navigate(navigator.navController, new ToProductRenbeBexDirections(str));
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    AccessoryGroupItem item = (AccessoryGroupItem) this.target;
                    View view = (View) obj;
                    // The emitted intent carries the item itself, which is the target given at
                    // construction.
                    item.intents.emit(new AccessoryGroupItem.ItemClicked(item));
                    return Unit.INSTANCE;
                }
        }
    }
}

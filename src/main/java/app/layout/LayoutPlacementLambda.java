/*
 * Single-argument callback serving three separate jobs chosen by kind. Kind 0 is a placement block
 * for one captured Placeable at the origin. Kind 1 builds a WatchInstructionVideo session action
 * from a fragment's current view state. Any other kind forwards a string to a promotion store as
 * an email-change event. The target is cast to whatever type its kind needs, so kind and target
 * must match.
 */
package app.layout;

import androidx.compose.ui.layout.Placeable;

import eu.telmetix.shop.augmentedreality.ARInput;
import eu.telmetix.shop.augmentedreality.weltetec.ARSurface;
import eu.telmetix.shop.augmentedreality.session.ARSessionAction;
import eu.telmetix.shop.augmentedreality.session.ARSessionFragment;
import eu.telmetix.shop.augmentedreality.session.ARSessionViewState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import ui.mvi.MviStore;

import promotion.PromotionStore;

import app.promotion.ui.PromotionViewEvent;

import kotlin.reflect.KProperty;

public final class LayoutPlacementLambda implements Function1 {
    public final int kind;
    public final Object target;

    public LayoutPlacementLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    Placeable placeable = (Placeable) target;
                    Placeable.PlacementScope scope = (Placeable.PlacementScope) o;
                    // The captured placeable and offsets 0, 0 are passed to PlacementScope.w;
                    // nothing else is placed in this block.
                    Intrinsics.checkNotNullParameter(scope, "$this$layout");
                    Placeable.PlacementScope.w(scope, placeable, 0, 0);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ARSessionFragment aRSessionFragment = (ARSessionFragment) target;
                    Unit unit = (Unit) o;
                    KProperty<Object>[] kPropertyArr = ARSessionFragment.bindingProperties;
                    Intrinsics.checkNotNullParameter(unit, "it");
                    // currentViewState must be set before this runs; while it is still null a
                    // Kotlin uninitialized-property exception is thrown, and the throw null after
                    // it is never reached.
                    ARSessionViewState aRSessionViewState = aRSessionFragment.currentViewState;
                    if (aRSessionViewState == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("currentViewState");
                        throw null;
                    }
                    ARSurface arSurface = aRSessionViewState.arSurface;
                    ARInput arInput = aRSessionViewState.arInput;
                    return new ARSessionAction.WatchInstructionVideo(arInput, arSurface);
                }
            default:
                {
                    MviStore mviStore = (PromotionStore) target;
                    // Each string received becomes one OnEmailValueChange event dispatched to the
                    // store; a null string fails the not-null check first.
                    String it = (String) o;
                    Intrinsics.checkNotNullParameter(it, "it");
                    mviStore.dispatch(new PromotionViewEvent.OnEmailValueChange(it));
                    return Unit.INSTANCE;
                }
        }
    }
}

/*
 * Adapts four unrelated zero-argument actions to one Function0, picking the branch from the kind
 * fixed at construction. Kind 0 runs a wrapped Function0 and returns Unit. Kind 1 resets a text
 * node's substitution and returns true. Kind 2 builds a view-model factory for a bottom sheet
 * fragment. Any other kind returns the product fragment's rating view-model factory. The target is
 * cast to whatever its branch expects, so pairing a kind with the wrong object fails with
 * ClassCastException only when invoke runs.
 */
package app.events.ui;

import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.DrawModifierNodeKt;

import app.callbacks.LambdaViewModelFactory;
import app.secondchance.ui.FactoryProvider;
import app.common2.ViewModelFactory;
import eu.telmetix.shop.evmedor.ui.screen.EvmeDorBottomSheetFragment;
import eu.telmetix.shop.presentation.product.ProductFragment;
import eu.telmetix.shop.presentation.product.reviews.rating.ReviewRatingViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActionLambda implements Function0 {
    /**
     * Branch selector for invoke; 0, 1 and 2 have their own cases, and every other value, negative
     * ones included, reaches the default branch.
     */
    public final int kind;
    public final Object target;

    public ActionLambda(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            case 1: {
                // Clears the text substitution and invalidates semantics, measurement and drawing
                TextAnnotatedStringNode node = (TextAnnotatedStringNode) this.target;
                node.textSubstitution = null;
                // Each invalidation looks up the owning layout node again; a node that is not
                // attached makes requireLayoutNode throw before anything is invalidated.
                DelegatableNodeKt.requireLayoutNode(node).invalidateSemantics$ui_release();
                DelegatableNodeKt.requireLayoutNode(node).invalidateMeasurements$ui_release();
                DrawModifierNodeKt.invalidateDraw(node);
                return Boolean.TRUE;
            }
            case 2: {
                EvmeDorBottomSheetFragment evmeDorBottomSheetFragment = (EvmeDorBottomSheetFragment) this.target;
                // A new factory object is built on every invoke, so callers that need one shared
                // instance must keep the first result.
                return new LambdaViewModelFactory(new FactoryProvider(1, evmeDorBottomSheetFragment));
            }
            default: {
                ViewModelFactory<ReviewRatingViewModel> factory = ((ProductFragment) this.target).reviewRatingViewModelFactory;
                // Kotlin lateinit check: the intrinsic always throws
                // UninitializedPropertyAccessException naming the property, so the throw after it
                // is never reached.
                if (factory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("reviewRatingViewModelFactory");
                    throw null;
                }
                return factory;
            }
        }
    }
}

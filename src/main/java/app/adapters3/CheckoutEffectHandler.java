/*
 * Bundles three unrelated single-argument callbacks into one Function1, picked by the kind given
 * to the constructor. Kind 0 turns a checkout view state into a loading copy. Kind 1 tests whether
 * a Result is a failure whose errors satisfy a predicate. Any other kind sends a review toggle
 * intent from a review overlay fragment. The target field is cast inside each branch, so kind and
 * target must be paired correctly at construction, or invoke throws ClassCastException.
 */
package app.adapters3;

import app.callbacks.OrderErrorPredicate;
import app.review.overview.ReviewOverviewBlockState;
import app.review.overview.ReviewOverviewItem;

import eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule;
import eu.telmetix.shop.common.Result;
import eu.telmetix.shop.presentation.checkout.CheckoutIntent;
import eu.telmetix.shop.presentation.checkout.CheckoutViewState;
import eu.telmetix.shop.presentation.product.reviews.overview.ReviewOverviewIntent;
import eu.telmetix.shop.presentation.product.reviews.overview.ReviewOverviewOverlayFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CheckoutEffectHandler implements Function1 {
    /**
     * Selects the branch in invoke; any value other than 0 or 1 goes to the review-toggle branch.
     */
    public final int kind;
    public final Object target;

    public CheckoutEffectHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (kind) {
            case 0:
                CheckoutIntent.Form form = (CheckoutIntent.Form) target;
                CheckoutViewState session = (CheckoutViewState) p0;
                // Builds a new state instead of changing the input, with status set to Loading and
                // the toolbar state copied from the same session's settings.
                return CheckoutViewState.copy$default(
                        session,
                        CheckoutViewState.Status.Loading,
                        ToolbarMolecule.State.copy$default(session.settings, null, 57),
                        null,
                        false,
                        193
                );
            case 1:
                OrderErrorPredicate predicate = (OrderErrorPredicate) target;
                Result result = (Result) p0;
                // Rejects a null result before the type check runs.
                Intrinsics.checkNotNullParameter(result, "result");
                // Short-circuits, so a success is never passed to the predicate and the predicate
                // only sees the errors of a failure; the predicate's output is unboxed, so it must
                // return a non-null Boolean.
                return result instanceof Result.Failure
                        && (Boolean) predicate.invoke(((Result.Failure) result).errors);
            default:
                ReviewOverviewOverlayFragment fragment = (ReviewOverviewOverlayFragment) target;
                ReviewOverviewItem item = (ReviewOverviewItem) p0;

                ReviewOverviewBlockState currentViewState = fragment.currentViewState;
                // currentViewState must be set before an item callback arrives; if it is not, an
                // uninitialized-property exception is thrown and nothing is dispatched.
                if (currentViewState != null) {
                    String id = currentViewState.productId;
                    String reviewId = item.review.getReviewId();

                    // The product id comes from the fragment's state, and the review id and its
                    // current expanded flag come from the clicked item.
                    fragment.dispatch(new ReviewOverviewIntent.ToggleReview(id, reviewId, item.review.isExpanded()));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("currentViewState");
                    throw null;
                }

                return Unit.INSTANCE;
        }
    }
}

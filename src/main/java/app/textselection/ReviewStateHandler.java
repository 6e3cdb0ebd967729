/*
 * A Function0 whose behaviour is set by the constructor used. The scope/block constructor sets
 * type 0, which starts the block in the scope as a LaunchedBlock with CoroutineStart.UNDISPATCHED.
 * The view-state/view constructor sets type 1, which asks the view to open reviews for the state's
 * product. The two fields are cast according to the type in invoke.
 */
package app.textselection;

import eu.telmetix.shop.presentation.product.reviews.ReviewInfoView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class ReviewStateHandler implements Function0 {
    public final int type;
    public final Object first;
    public final Object second;

    public ReviewStateHandler(ReviewInfoView.ViewState state, ReviewInfoView view) {
        this.type = 1;
        this.first = state;
        this.second = view;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) this.first;
                // The scope, the UNDISPATCHED start mode and a LaunchedBlock wrapping the block
                // are passed to um1.g_2.c.
                um1.g_2.c(scope, null, CoroutineStart.UNDISPATCHED, new LaunchedBlock((Function1) this.second, null), 1);
                return Unit.INSTANCE;
            }
            default: {
                ReviewInfoView.ViewState state = (ReviewInfoView.ViewState) this.first;
                ReviewInfoView view = (ReviewInfoView) this.second;
                int defaultValue = ReviewInfoView.DEFAULT_VALUE;
                String productId = state.getProductId();
                // With no product id nothing is emitted. The boolean result of tryEmit is not
                // checked.
                if (productId != null) {
                    view.actions.tryEmit(new ReviewInfoView.Action.OpenReviews(productId));
                }
                return Unit.INSTANCE;
            }
        }
    }

    public ReviewStateHandler(CoroutineScope scope, Function1 block) {
        this.type = 0;
        this.first = scope;
        this.second = block;
    }
}

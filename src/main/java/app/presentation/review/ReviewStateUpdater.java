/*
 * State reducer that replaces the current write-review state with a Loading state that carries a
 * built text. It formats the localized write_review string with the product name, passes the
 * result to the review repository's builder, and uses the toString of the built value as the
 * Loading payload. The new state is built from scratch, so nothing from the incoming state carries
 * over.
 */
package app.presentation.review;

import eu.telmetix.shop.presentation.product.reviews.writereview.WriteReviewViewModel;
import eu.telmetix.shop.presentation.product.reviews.writereview.WriteReviewViewState;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;

public final class ReviewStateUpdater implements Function1<Object, WriteReviewViewState> {

    public final WriteReviewViewModel viewModel;
    public final String productName;

    public ReviewStateUpdater(WriteReviewViewModel writeReviewViewModel, String str) {
        this.viewModel = writeReviewViewModel;
        this.productName = str;
    }

    @Override
    public final WriteReviewViewState invoke(Object obj) {
        WriteReviewViewState modifyState = (WriteReviewViewState) obj;
        // For a resource like "Review %s" and the product "Phone", format yields "Review Phone"
        // before createBuilder sees it; Arrays.copyOf only wraps the single name as the varargs
        // array.
        WriteReviewViewState.WriteReviewContent content = new WriteReviewViewState.WriteReviewContent.Loading(viewModel.reviewRepository.createBuilder(String.format(viewModel.stringProvider.getResourceString(eu.telmetix.shop.R.string.write_review), Arrays.copyOf(new Object[]{productName}, 1))).build().toString());
        // getClass acts only as a null check, throwing NullPointerException if no current state
        // was passed.
        modifyState.getClass();
        return new WriteReviewViewState(content);
    }
}

/*
 * Four bodies share one class, chosen by type, and each uses the captured object. Type 0 discards
 * an InStoreState and returns a fresh initial state. Type 1 looks up a stepper step by index. Type
 * 2 routes help-section clicks to the captured fragment's view model as ProductHubAction values.
 * Any other value fills a LazyRow with carousel items. Each branch casts captured to its own type,
 * so the type and the captured value must be chosen together.
 */
package app.instore;

import eu.telmetix.shop.producthub.presentation.ProductHubAction;
import eu.telmetix.shop.producthub.presentation.RenbeBexFragment;
import stepper.state.StepperViewState;
import app.product.ui.ItemContentLambda;
import composition.RestartableLambda;
import lazylist.LazyRowScope;
import productdetail.CarouselComposables;
import productdetail.CarouselItem;
import productdetail.ProductCarousel;
import renbebex.RenbeBexSection;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ItemClickLambda implements Function1 {
    // Selects which of the merged lambda bodies this instance runs.
    public final int type;
    public final Object captured;

    public ItemClickLambda(int type, Object captured) {
        this.type = type;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object I) {
        int type = this.type;
        Object captured = this.captured;
        switch (type) {
            case 0: {
                InStoreViewModel viewModel = (InStoreViewModel) captured;
                // Only the null check touches the old state; the result comes entirely from
                // createInitialState with the view model's direct-purchase use case.
                Intrinsics.checkNotNullParameter((InStoreState) I, "it");
                return InStoreViewModel.InitialStateFactory.createInitialState(viewModel.isCustomerInDirectPurchaseUseCase);
            }
            case 1: {
                StepperViewState state = (StepperViewState) captured;
                // Unboxing a null index throws NullPointerException, and an index outside
                // stepsViewStates throws from get; index 2 returns the third step state.
                int i = (Integer) I;
                return state.stepsViewStates.get(i);
            }
            case 2: {
                RenbeBexFragment fragment = (RenbeBexFragment) captured;
                RenbeBexSection.ClickEvent event = (RenbeBexSection.ClickEvent) I;
                KProperty<Object>[] properties = RenbeBexFragment.properties;
                if (event instanceof RenbeBexSection.ClickEvent.ViewAllClicked) {
                    RenbeBexSection.ClickEvent.ViewAllClicked viewAllClicked = (RenbeBexSection.ClickEvent.ViewAllClicked) event;
                    fragment.getViewModel().onAction(new ProductHubAction.ViewAllSupportRenvaLixClicked(viewAllClicked.articles, viewAllClicked.title));
                } else if (event instanceof RenbeBexSection.ClickEvent.ArticleClicked) {
                    RenbeBexSection.ClickEvent.ArticleClicked articleClicked = (RenbeBexSection.ClickEvent.ArticleClicked) event;
                    fragment.getViewModel().onAction(new ProductHubAction.RenbeBexHelpArticleClicked(articleClicked.article, articleClicked.position));
                } else {
                    // Unlisted event subtypes throw NoWhenBranchMatchedException.
                    if (!(event instanceof RenbeBexSection.ClickEvent.SelectorClicked)) {
                        throw new NoWhenBranchMatchedException();
                    }

                    fragment.getViewModel().onAction(new ProductHubAction.ProductSelectorClicked(((RenbeBexSection.ClickEvent.SelectorClicked) event).product));
                }
                return Unit.INSTANCE;
            }
            default: {
                ProductCarousel.Content content = (ProductCarousel.Content) captured;
                LazyRowScope scope = (LazyRowScope) I;
                Intrinsics.checkNotNullParameter(scope, "$this$LazyRow");

                // Each carousel item gets its own restartable composable that wraps
                // ItemContentLambda type 1, with the same key constant for every item; items are
                // added in list order.
                for (CarouselItem item : (Iterable<CarouselItem>) content.items) {
                    ItemContentLambda itemContent = new ItemContentLambda(1, item);
                    scope.addItem(new RestartableLambda(873348442, true, itemContent));
                }
                // The show-more entry is added once, after all items, and only when hasMore is
                // true; with no items and hasMore true the row holds just that entry.
                if (content.hasMore) {
                    scope.addItem(CarouselComposables.showMoreItem);
                }

                return Unit.INSTANCE;
            }
        }
    }
}

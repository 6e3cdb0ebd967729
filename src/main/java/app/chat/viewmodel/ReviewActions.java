/*
 * Groups five unrelated callbacks chosen by kind, each casting target and the argument to its own
 * types: marking the selected contact channel, switching an information screen to loading,
 * forwarding an insight click, loading more reviews, and rebuilding an action dispatcher's handler
 * for a composition scope. The branches share no state; each returns either a new value or Unit.
 */
package app.chat.viewmodel;

import app.actions.ActionHolderListener;
import app.actions.ActionsHolder;
import app.actions.dispatch.ActionDispatcher;
import app.actions.dispatch.ActionFactory;
import androidx.compose.runtime.DisposableEffectScope;
import app.energy.insights.model.InsightItem;
import energy.insights.presentation.InsightsEvent;
import app.actions.EventSubscriber;
import kotlin.jvm.functions.Function1;
import app.livechat.model.Channel;
import app.myinformation.MyInformationViewState;
import app.review.overview.ReviewOverviewBlockState;
import app.review.overview.ReviewSortOption;
import eu.telmetix.shop.presentation.gartatec.myinformation.MyInformationContent;
import eu.telmetix.shop.presentation.gartatec.myinformation.MyInformationViewModel;
import eu.telmetix.shop.presentation.product.reviews.overview.ReviewOverviewAction;
import eu.telmetix.shop.presentation.product.reviews.overview.ReviewOverviewOverlayFragment;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewActions implements Function1 {

    public final int kind;
    /**
     * Read per kind as the selected Channel, a MyInformationViewModel, an event callback, a
     * ReviewOverviewOverlayFragment or an ActionsHolder.
     */
    public final Object target;

    public ReviewActions(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                Channel selected = (Channel) target;
                Channel option = (Channel) obj;

                Intrinsics.checkNotNullParameter(option, "contactOption");

                // Returns a copy of the offered option whose flag is true only when its id equals
                // the selected channel's id, so mapping over a list marks every entry sharing that
                // id.
                return Channel.copy$default(option, Intrinsics.areEqual(option.getId(), selected.getId()), 2);
            }
            case 1: {
                MyInformationViewState viewState = (MyInformationViewState) obj;

                MyInformationContent.Loading loading = new MyInformationContent.Loading(((MyInformationViewModel) target).title);

                viewState.getClass();

                // The previous view state is discarded; only the view model's title carries over
                // into the Loading content.
                return new MyInformationViewState(loading);
            }
            case 2: {
                InsightItem item = (InsightItem) obj;

                Intrinsics.checkNotNullParameter(item, "it");

                ((Function1) target).invoke(new InsightsEvent.OverviewBreakdownItemClick(item));

                return Unit.INSTANCE;
            }
            case 3: {
                Integer page = (Integer) obj;

                ReviewOverviewBlockState reviewOverviewBlockState = ((ReviewOverviewOverlayFragment) target).currentViewState;

                // Throws when the fragment's view state has not been set yet, before any paging is
                // attempted.
                if (reviewOverviewBlockState == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("currentViewState");
                    throw null;
                }

                Number nextPage = reviewOverviewBlockState.nextPage;
                // When nextPage is null nothing is dispatched and the callback just returns Unit.
                if (nextPage != null) {
                    int intValue = nextPage.intValue();

                    ReviewOverviewBlockState reviewOverviewBlockState2 = ((ReviewOverviewOverlayFragment) target).currentViewState;

                    if (reviewOverviewBlockState2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("currentViewState");
                        throw null;
                    }

                    String productId = reviewOverviewBlockState2.productId;

                    ReviewSortOption sortOption = reviewOverviewBlockState2.selectedSortingReviewOption;

                    ((ReviewOverviewOverlayFragment) target).dispatchAction(new ReviewOverviewAction.LoadMoreResults(productId, intValue, sortOption));
                }

                return Unit.INSTANCE;
            }
            default: {
                ActionsHolder holder = (ActionsHolder) target;
                DisposableEffectScope composeEnvironment = (DisposableEffectScope) obj;
                ActionDispatcher actionDispatcher = holder.dispatcher;
                actionDispatcher.getClass();
                ActionFactory.Builder builder = ActionFactory.BUILDER;
                EventSubscriber source = actionDispatcher.source;
                builder.getClass();
                // Replaces the dispatcher's handler with one freshly created from its event source
                // each time this runs.
                actionDispatcher.handler = ActionFactory.Builder.create(source);

                // The returned listener wraps the same holder and is what the
                // DisposableEffectScope caller receives.
                return new ActionHolderListener(holder);
            }
        }
    }
}

/*
 * One callback class with two behaviours, chosen by the id given at construction; it reads its two
 * captured objects as different types in each. With id 0 it acts as a view factory: given a
 * Context, it builds a thumbnail video view for the captured string. With any other id it acts as
 * a click handler that dispatches a second-chance link action for a product summary item.
 */
package app.video;

import android.content.Context;

import app.secondchance.ui.SecondChanceLinkViewState;

import eu.telmetix.designsystem.components.ThumbnailVideoView;

import oj1.l_2;

import productsummary.ProductSummarySectionItem;

import thumbnailvideo.ThumbnailVideoViewState;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ThumbnailLambda implements l_2 {
    public final int id;
    public final Object item;
    public final Object scanners;

    public ThumbnailLambda(Object dataEmitter, Object acceptDataSink, int i) {
        this.id = i;
        this.item = dataEmitter;
        this.scanners = acceptDataSink;
    }

    @Override
    public final Object j(Object obj) {
        String str;
        // Only 0 is matched, and every other id falls to the default branch. item and scanners
        // must therefore hold the types each branch casts to, or a ClassCastException follows.
        switch (this.id) {
            case 0: {
                str = (String) this.item;
                l_2 function1 = (l_2) this.scanners;
                Context item = (Context) obj;
                Intrinsics.checkNotNullParameter(item, "context");
                ThumbnailVideoView thumbnailVideoView = new ThumbnailVideoView(item, null, 6);
                // The same string feeds both the click handler and the bound view state, so a
                // click reports the string the view was bound with.
                ClickHandler scannersFactory = new ClickHandler(str, function1);
                thumbnailVideoView.setOnClick(scannersFactory);
                thumbnailVideoView.bind(new ThumbnailVideoViewState(str));
                return thumbnailVideoView;
            }
            default: {
                ProductSummarySectionItem productSummarySectionItem = (ProductSummarySectionItem) this.item;
                SecondChanceLinkViewState secondChanceLinkViewState = (SecondChanceLinkViewState) this.scanners;
                // The incoming string is cast but not used; the action carries the id from the
                // captured view state instead.
                str = (String) obj;
                ProductSummarySectionItem.ProductSummaryAction.SecondChanceLinkClicked action = new ProductSummarySectionItem.ProductSummaryAction.SecondChanceLinkClicked(secondChanceLinkViewState.id);
                productSummarySectionItem.actions.dispatch(action);
                return Unit.INSTANCE;
            }
        }
    }
}

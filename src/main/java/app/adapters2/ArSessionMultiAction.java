/*
 * Bundles four unrelated actions behind one j method, chosen by the branch fixed at construction,
 * with context cast to that branch's type. They log a wish-list lookup error for the AR presenter,
 * turn a search segment click into a search event, make a layout call, and run a navigation test.
 * DispatchConsumer and ProductNoticeConsumer call it and drop its result.
 */
package app.adapters2;

import app.search.segments.RelevantSegments;
import eu.telmetix.shop.augmentedreality.session.ARSessionPresenter;
import logging.Logger;
import search.base.BaseSearchFragment;
import search.base.SearchEvent;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ArSessionMultiAction implements oj1.l_2 {
    public final int branch;
    public final Object context;

    @Override
    public final Object j(Object obj) {
        switch (this.branch) {
            case 0: {
                ARSessionPresenter aRSessionPresenter = (ARSessionPresenter) this.context;
                Throwable th = (Throwable) obj;
                Logger logger = aRSessionPresenter.logger;
                // checkNotNull throws if the error is null, so the logger always receives a
                // throwable.
                Intrinsics.checkNotNull(th);
                logger.exception("Checking if the product is on the Wish List for AR", th, aj1.c0_2.a);
                return Unit.INSTANCE;
            }
            case 1: {
                BaseSearchFragment baseSearchFragment = (BaseSearchFragment) this.context;
                RelevantSegments.SegmentClick segmentClick = (RelevantSegments.SegmentClick) obj;
                kotlin.reflect.KProperty<Object>[] properties = BaseSearchFragment.delegatedProperties;
                // The click's id, position, title and count are copied unchanged into the event,
                // in that order.
                baseSearchFragment.getViewModel().handleAction(new SearchEvent.RelevantSegmentClicked(segmentClick.segmentId, segmentClick.position, segmentClick.title, segmentClick.count));
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.ui.layout.w_2 placeable = (androidx.compose.ui.layout.w_2) this.context;
                androidx.compose.ui.layout.w_2.a_2.s((androidx.compose.ui.layout.w_2.a_2) obj, placeable, 0, 0);
                return Unit.INSTANCE;
            }
            default: {
                s6.k_2 navigator = (s6.k_2) this.context;
                p6.l0_2 destination = (p6.l0_2) obj;
                Intrinsics.checkNotNullParameter(destination, "destination");
                // True when navigator.k_4 has no entry keyed by the destination's b.e value, false
                // when one exists.
                return Boolean.valueOf(!navigator.k_4.containsKey(destination.b.e));
            }
        }
    }

    public ArSessionMultiAction(int i, Object obj) {
        this.branch = i;
        this.context = obj;
    }
}

/*
 * Seven callbacks chosen by kind: an analytics reducer for the chat state, a lazy-list item
 * registration, two draw-scope adjustments driven by pull-refresh and list layout, a
 * last-visible-item check, a frame visibility check and a store-selection forwarder. Each branch
 * casts target and the argument to its own types and shares no state with the others.
 */
package app.chat.viewmodel;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics.core.AnalyticsStateHandler;
import app.compose.content.ItemAccessor;
import app.compose.content.ItemContent;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import app.frame.executor.FrameEvent;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import app.graphics.transform.Interpolators;
import lazy.layout.LazyContentSlotApi;
import app.listing.ManualSelectionAction;
import app.ui.LazyListLayoutInfo;
import app.ui.list.LazyListState;
import ui.pullrefresh.PullRefreshState;
import app.visibility.ItemTracker;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import support.chat.ChatState;
import textutil.ContextUtils;

import java.util.List;

public final class ViewCallbacks implements Function1 {

    public final int kind;
    public final Object target;

    public ViewCallbacks(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {

        int kind = this.kind;
        Object target = this.target;

        switch (kind) {
        case 0: {
            Intrinsics.checkNotNullParameter(((ChatState) (ChatState)obj), "currentScreenState");

            ((ChatViewModel) target).blockStateReducers.getClass();

            AnalyticsStateHandler analyticsHandler = new AnalyticsStateHandler();

            // The chat state is replaced by whatever AnalyticsStateHandler returns; no other
            // change is made here.
            ChatState analyticsState = (ChatState) ContextUtils.reduce(((ChatState) (ChatState)obj), analyticsHandler);

            return (ChatState) analyticsState;
        }
        case 1: {
            LazyContentSlotApi content = (LazyContentSlotApi) obj;

            List nestedLinks = (List) target;

            int size = nestedLinks.size();

            // The count, the accessor and the content all come from the same list, so each index
            // below size maps to one entry.
            ItemAccessor itemAccessor = new ItemAccessor(nestedLinks);

            ItemContent itemContent = new ItemContent(nestedLinks);

            // The integer is a fixed key for the composable lambda; the true flag is passed
            // through to ComposableLambdaImpl unchanged.
            ComposableLambdaImpl composableLambdaInstance = new ComposableLambdaImpl(802480018, true, itemContent);

            content.setItemContent(size, null, itemAccessor, composableLambdaInstance);

            return Unit.INSTANCE;
        }
        case 2: {
            DrawScope scope = (DrawScope) obj;

            PullRefreshState pullRefreshState = (PullRefreshState) target;

            // the low 32 bits of the packed size hold a float dimension
            long spec = scope.getSize();
            float specDimension = Float.intBitsToFloat((int) (spec & 0xFFFFFFFFL));

            float offset = specDimension;

            // Example: an animation value of 40 and a dimension of 100 give an offset of -60.
            float startRotationAngle = pullRefreshState.offsetAnim.getFloatValue() - offset;

            scope.setOffset(startRotationAngle);

            return Unit.INSTANCE;
        }
        case 3: {
            DrawScope scope = (DrawScope) obj;

            LazyListState listState = (LazyListState) target;
            LazyListLayoutInfo layoutInfo = listState.layoutInfo;
            float viewportOffset = layoutInfo.viewportOffset.getFloatValue();
            float viewportSize = layoutInfo.getViewportSize().getMaxValue();
            float overflow = 0f;
            // Overflow is positive only when the viewport offset is below the viewport size;
            // example: size 300 and offset 250 give 50.
            if (viewportOffset < viewportSize) {
                overflow = viewportSize - viewportOffset;
            }

            float scale = 1f;
            if (overflow > 0f) {
                long spec = scope.getSize();
                float specDimension = Float.intBitsToFloat((int) (spec & 0xFFFFFFFFL));

                // Both operands read the same dimension, so the scale is (d + overflow) / d;
                // example: d = 100 and overflow = 50 give 1.5. A zero dimension yields an infinite
                // or NaN float, not an exception.
                scale = (specDimension + overflow) / Float.intBitsToFloat((int) (scope.getSize() & 0xFFFFFFFFL));
            }

            scope.setScale(scale);

            float pivotX = 0.5f;
            float pivotY = 0f;
            scope.setAlpha(Interpolators.interpolate(pivotX, pivotY));

            return Unit.INSTANCE;
        }
        case 4: {
            LinearLayoutManager layoutManager = (LinearLayoutManager) target;
            Integer num = (Integer) obj;
            Intrinsics.checkNotNullParameter(num, "lastItemIndex");

            int lastVisible = layoutManager.findLastVisibleItemPosition();
            // Returns a Boolean that is true only when the given index is exactly the last visible
            // position.
            return num.intValue() == lastVisible;
        }
        case 5: {
            ItemTracker tracker = (ItemTracker) target;
            FrameEvent event = (FrameEvent) obj;

            // Visibility is answered by the tracker's repository for this frame's time.
            return tracker.repository.isVisible(event.frameTime);
        }
        default: {
            String s = (String) obj;
            Intrinsics.checkNotNullParameter(s, "storeId");

            ((Function1) target).invoke(new ManualSelectionAction.OnStoreSelected(s));
            return Unit.INSTANCE;
        }
        }
    }
}

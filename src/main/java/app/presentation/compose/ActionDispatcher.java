/*
 * Routes one UI event to its owner: the kind given at construction picks how to cast both the
 * stored owner and the incoming argument, and which follow-up to run. The branches cover a video
 * click, a product action, a toolbar close, a cancel dialog's negative button and a layout-width
 * update. Every branch returns Unit, so the object fits anywhere a Function1 returning Unit is
 * expected, including behind ActionConsumer.
 */
package app.presentation.compose;

import app.analytics.events.MailerEvent;
import app.functions2.WidthState;
import kotlin.jvm.functions.Function1;
import app.layout.util.WidthValue;
import app.orders.cancel.CancelDialogEvents;

import kotlin.jvm.internal.Intrinsics;

import coordinates.LayoutCoordinatesInfo;

import eu.telmetix.designsystem.molecules.toolbar.ToolbarIntent;
import eu.telmetix.shop.actionbuttons.addtocartbutton.ProductActionButtonPresenter;
import eu.telmetix.shop.selretec.presentation.components.ArticleComponentIntent;
import eu.telmetix.shop.presentation.order.OrderOverviewFragment;
import eu.telmetix.shop.presentation.order.OrderOverviewInteraction;
import eu.telmetix.shop.presentation.overlay.storedetail.StoreDetailOverlayEvent;
import eu.telmetix.shop.presentation.overlay.storedetail.StoreDetailOverlayFragment;
import eu.telmetix.shop.presentation.overlay.storedetail.StoreDetailOverlayViewModel;

import events.ProductActionEvent;

import kotlin.Unit;

import kotlin.reflect.KProperty;

public final class ActionDispatcher implements Function1 {
    public final int kind;
    public final Object owner;

    public ActionDispatcher(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            // The click callback on the view is optional; when it is null the video id is dropped
            // and nothing else happens.
            case 0:
                TextVideoBlockView textVideoBlockView = (TextVideoBlockView) this.owner;
                ArticleComponentIntent.VideoClicked videoClicked = (ArticleComponentIntent.VideoClicked) arg;
                Function1 onClick = textVideoBlockView.onClick;
                if (onClick != null) {
                    onClick.invoke(videoClicked.videoId);
                }
                return unit;
            case 1:
                ProductActionButtonPresenter productActionButtonPresenter = (ProductActionButtonPresenter) this.owner;
                ProductActionEvent event = (ProductActionEvent) arg;
                // The notifier relay receives TRUE before the overlay-open event is tracked, so
                // listeners see the state change even if tracking throws.
                productActionButtonPresenter.productActionButtonEventNotifier.relay.accept(Boolean.TRUE);
                productActionButtonPresenter.cartRepository.track(new MailerEvent.OpenOverlay(MailerEvent.OverlaySubFeature.ORDER_BLOCK));
                return unit;
            case 2:
                ToolbarIntent.CloseIntent closeIntent = (ToolbarIntent.CloseIntent) arg;
                KProperty<Object>[] bindingProperties = StoreDetailOverlayFragment.bindingProperties;
                ((StoreDetailOverlayViewModel) ((StoreDetailOverlayFragment) this.owner).viewModel.getValue()).handleEvent(StoreDetailOverlayEvent.CloseClicked.INSTANCE);
                return unit;
            case 3:
                CancelDialogEvents.Action.NegativeButton negativeButton = (CancelDialogEvents.Action.NegativeButton) arg;
                KProperty<Object>[] delegates = OrderOverviewFragment.delegates;
                ((OrderOverviewFragment) this.owner).dispatchIntent(new OrderOverviewInteraction.DialogNegativeButtonPressed(negativeButton.dialogTag));
                return unit;
            default:
                WidthState widthState = (WidthState) this.owner;
                LayoutCoordinatesInfo layout = (LayoutCoordinatesInfo) arg;
                // A null coordinates argument fails here, before the width state is touched.
                Intrinsics.checkNotNullParameter(layout, "coordinates");
                // lower 32 bits of the packed size
                float size = (int) (layout.getPackedSize() & 4294967295L);
                widthState.setValue(new WidthValue(size));
                return unit;
        }
    }
}

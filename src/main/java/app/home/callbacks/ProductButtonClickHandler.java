/*
 * Function1 for two click paths picked by kind. Kind 0 turns a CtaLinkAtom click into an
 * OrderStatusAction.Click for the captured order element and sends it through the EventForwarder.
 * Any other kind handles an add-to-cart click for a ProductActionButtonPresenter. It reports
 * AddToCartClicked, pushes true into the notifier relay, then tracks at most one analytics event,
 * chosen by the subscription flag and then by screen type.
 */
package app.home.callbacks;

import app.analytics6.CompositeTracker;
import app.cart.reactive.ScreenType;
import app.clicks.ClickEvent;
import app.home2.EventForwarder;
import eu.telmetix.designsystem.atoms.links.CtaLinkAtom;
import eu.telmetix.shop.actionbuttons.addtocartbutton.AddToCartButtonAction;
import eu.telmetix.shop.actionbuttons.addtocartbutton.ProductActionButtonPresenter;
import eu.telmetix.shop.presentation.home.orderstatus.OrderStatusElement;
import app.analytics.events.ComparisonEvent2;
import app.analytics.events.ItemCardEvent;
import app.analytics.events.ShopEvent;
import app.analytics.events.WishlistEvent2;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import metrics.Metric;
import metrics.MetricTracker;

public final class ProductButtonClickHandler implements Function1 {
	public final int kind;

	public final Object target;

	public final Object product;

	/**
	 * Unlike the sibling handlers, kind comes last here. target and product must be the types that
	 * kind's branch casts to.
	 */
	public ProductButtonClickHandler(Object target, Object product, int kind) {
		this.kind = kind;
		this.target = target;
		this.product = product;
	}

	@Override
	public final Object invoke(Object unappliedSequence) {

		int index = kind;

		final Object target = this.target;
		switch (index) {
			case 0:
				EventForwarder navigator = (EventForwarder) target;
				OrderStatusElement.OrderStatusElementViewState transitionViewState = (OrderStatusElement.OrderStatusElementViewState) product;
				CtaLinkAtom.Intent2.Click unused = (CtaLinkAtom.Intent2.Click) unappliedSequence;
				navigator.invoke(new OrderStatusAction.Click(transitionViewState.orderId));
				return Unit.INSTANCE;
			default:
				ProductActionButtonPresenter productActionButtonPresenter = (ProductActionButtonPresenter) target;
				AddToCartButtonAction.Click click = (AddToCartButtonAction.Click) product;
				ClickEvent addProductToCart = (ClickEvent) unappliedSequence;
				MetricTracker metricTracker = productActionButtonPresenter.stockNotificationRepository;
				CompositeTracker compositeTracker = productActionButtonPresenter.cartRepository;
				metricTracker.report(Metric.AddToCartClicked.INSTANCE);
				// The metric report and the relay push happen before the analytics choice below,
				// and regardless of it, SECOND_CHANCE included.
				productActionButtonPresenter.productActionButtonEventNotifier.relay.accept(Boolean.TRUE);
				boolean withSubscription = click.isProductWithSubscription;
				int optionCount = click.totalIndices;
				int index2 = click.index;
				String str = click.productId;
				// Subscription clicks track ShopEvent.AddToCart with SUBSCRIPTION and skip the
				// screen switch. Every path except SECOND_CHANCE parses productId as an int, so a
				// non-numeric id throws NumberFormatException after the metric and relay have
				// already fired.
				if (withSubscription) {
					compositeTracker.trackEvent(new ShopEvent.AddToCart(Integer.parseInt(str), ShopEvent.OrderType.SUBSCRIPTION));
				} else {
					ScreenType screenType = click.screen;
					switch (screenType) {
						case WISHLIST:
							// Positions are sent one-based: index 0 of 3 options is tracked as
							// position 1 with count 3.
							compositeTracker.trackEvent(new WishlistEvent2.AddToCart(Integer.parseInt(str), WishlistEvent2.OrderType.PURCHASE, index2 + 1, optionCount));
							break;
						case COMPARISON:
							compositeTracker.trackEvent(new ComparisonEvent2.AddToCart(Integer.parseInt(str), ComparisonEvent2.OrderType.PURCHASE, index2 + 1, optionCount));
							break;
						case SEARCH:
							compositeTracker.trackEvent(new ItemCardEvent.SelectAddToCartButton(Integer.parseInt(str), ItemCardEvent.OrderType.PURCHASE));
							break;
						case SECOND_CHANCE:
							break;
						// Any other ScreenType value throws NoWhenBranchMatchedException.
						default:
							throw new NoWhenBranchMatchedException();
					}
				}
				return Unit.INSTANCE;
		}
	}
}

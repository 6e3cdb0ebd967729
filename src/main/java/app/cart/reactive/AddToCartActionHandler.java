/*
 * Turns one button action into a stream of state reducers for the product action button, using the
 * presenter's services and the button. Initial gets a single reducer from AddToCartCallable. A
 * Click on an item that is on stock or pre-order puts LoadingStateReducer ahead of the add-to-cart
 * or subscription call and wraps that call with navigation, error handling and default-state
 * steps. A temporarily out-of-stock item opens the email dialog instead. A positive dialog press
 * subscribes the entered email to stock notifications, while the remaining actions only reset
 * state or return li1.i_2.a.
 */
package app.cart.reactive;

import app.analytics.events.MailerEvent;

import search.StockStatus;

import bridge.ResultFunction;

import callables.AddToCartCallable;

import cart.AddToCartCall;
import cart.SubscribeToProductCall;

import consent.ConsentHandler;

import errors.ErrorFunction;

import eu.telmetix.shop.actionbuttons.addtocartbutton.AddToCartButtonAction;
import eu.telmetix.shop.actionbuttons.addtocartbutton.ProductActionButton;
import eu.telmetix.shop.actionbuttons.addtocartbutton.ProductActionButtonPresenter;

import flows.FlowMapper;
import app.home.callbacks.WebViewResultHandler;

import app.gartatec.ProductButtonHandler;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import mappers.FunctionConsumer;
import mappers.PresenterFunction;
import app.presentation.compose.ViewOrStateMapper;

import stock.StockSubscriptionCall;

import wishlist.DialogStateReducer;
import app.wishlist.WishListFactoryFunction;
import app.wishlist.WishListFunctionRouter;

// Maps each product action button action to the stream of state reducers it produces.
public final class AddToCartActionHandler implements Function1 {
    public final ProductActionButtonPresenter presenter;
    public final ProductActionButton button;

    public AddToCartActionHandler(ProductActionButtonPresenter presenter, ProductActionButton button) {
        this.presenter = presenter;
        this.button = button;
    }

    @Override
    public final Object invoke(Object it) {
        // The cast comes before the null check, so a value of another type fails with
        // ClassCastException, while null passes the cast and is then rejected by
        // checkNotNullParameter.
        AddToCartButtonAction action = (AddToCartButtonAction) it;
        Intrinsics.checkNotNullParameter(action, "it");
        if (action instanceof AddToCartButtonAction.Initial) {
            return yh1.h_2.n(new AddToCartCallable(this.presenter, action, 3));
        }
        if (action instanceof AddToCartButtonAction.Click) {
            AddToCartButtonAction.Click click = (AddToCartButtonAction.Click) action;
            StockStatus status = click.getAvailabilityState();
            // A null availability state throws NullPointerException at this switch, and any status
            // not listed below ends in NoWhenBranchMatchedException.
            switch (status) {
                case ON_STOCK:
                case PRE_ORDER: {
                    // Created here but used only at the end, inside the WishListFunctionRouter
                    // that wraps the whole chain.
                    ButtonStateTransformer handler = new ButtonStateTransformer(0);
                    String productId = click.getProductId();
                    mi1.f_2 addToCartCompletable;
                    // A subscription product goes through the subscription service, any other
                    // through the stock service with the second-chance flag; both get the same
                    // productId and the same scheduler wrapping, so the later steps treat the two
                    // calls alike.
                    if (click.isProductWithSubscription()) {
                        mi1.a_2 source = cn1.h_2.a(new SubscribeToProductCall(this.presenter.getSubscriptionService(), productId, null));
                        yh1.k_2 scheduler = wi1.a_2.b;
                        fi1.b_2.b(scheduler, "scheduler is null");
                        addToCartCompletable = new mi1.f_2<>(source, scheduler);
                    } else {
                        mi1.a_2 source = cn1.h_2.a(new AddToCartCall(this.presenter.getStockService(), productId, click.isSecondChance(), null));
                        yh1.k_2 scheduler = wi1.a_2.b;
                        fi1.b_2.b(scheduler, "scheduler is null");
                        addToCartCompletable = new mi1.f_2<>(source, scheduler);
                    }

                    // The call's outcome reaches ErrorStateMapper through
                    // DelegatingCallback.apply, which casts its target back to ErrorStateMapper,
                    // so a target of another type would fail only when the call finishes.
                    ErrorStateMapper removeStateMapper = new ErrorStateMapper(this.presenter, click, 0);
                    DelegatingCallback callback = new DelegatingCallback(removeStateMapper);
                    // The mapper's reducers are observed on the scheduler that AndroidSchedulers.mainThread()
                    // returns. The DEFAULT button reducer follows them in order.
                    yh1.h_2 states = yh1.h_2.f(new ki1.a_2<>(addToCartCompletable, callback).r(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()), yh1.h_2.n(new AddToCartStateMapper(0)));
                    // FlowMapper with WebViewResultHandler is attached to the reducer stream, then
                    // ProductNavigationAction, which navigates to this product and emits a
                    // cross-sell action for it.
                    FlowMapper flowMapper = new FlowMapper(this.presenter, click, 1);
                    WebViewResultHandler resultHandler = new WebViewResultHandler(1, flowMapper);
                    yh1.h_2 withNavigation = new li1.h_2<>(states, resultHandler)
                            .h(new ProductNavigationAction(this.button, click, this.presenter));
                    // On failure, AddToCartErrorHandler logs, tracks the failure metric, publishes
                    // false on the button event subject and shows an error snackbar.
                    AddToCartErrorHandler errorHandler = new AddToCartErrorHandler(this.button, click, this.presenter);
                    li1.g_2 withErrorHandling = withNavigation.i(new ErrorFunction(1, errorHandler));
                    WishListFunctionRouter router = new WishListFunctionRouter(2, handler);
                    li1.v_2 result = new li1.v_2<>(withErrorHandling, new FunctionAdapter(router));
                    // Show the loading state before the add-to-cart result arrives.
                    return yh1.h_2.f(yh1.h_2.n(new LoadingStateReducer(0)), result);
                }
                case TEMPORARILY_OUT_OF_STOCK: {
                    // No service is called here: a dialog reducer is emitted, the presenter
                    // consumer runs, and ButtonEffectHandler in mode 0 shows
                    // StockNotificationEmailDialogFragment and emits a focus event.
                    li1.r_2 dialogState = yh1.h_2.n(new DialogStateReducer(1));
                    FunctionConsumer presenterConsumer = new FunctionConsumer(1, new PresenterFunction(1, this.presenter));
                    li1.h_2 withPresenter = new li1.h_2<>(dialogState, presenterConsumer);
                    ButtonEffectHandler effectHandler = new ButtonEffectHandler(this.button, this.presenter, 0);
                    return new li1.h_2<>(withPresenter, new ConsumerDispatcher(0, effectHandler));
                }
                case PERMANENTLY_OUT_OF_STOCK:
                case AVAILABLE_SOON:
                case HISTORIC:
                case UNKNOWN:
                    // These statuses offer no button action, so they return the same li1.i_2.a
                    // value as CrossSellOverlayInvoked.
                    return li1.i_2.a;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        if (action instanceof AddToCartButtonAction.DialogPositiveButtonPressed) {
            AddToCartButtonAction.DialogPositiveButtonPressed pressed = (AddToCartButtonAction.DialogPositiveButtonPressed) action;
            String productId = pressed.getProductId();
            WishListFactoryFunction factoryFunction = new WishListFactoryFunction(3);
            // Integer.parseInt throws NumberFormatException for an id that is not a decimal int,
            // before the subscription call is built; "123" gives 123. The event is emitted while
            // the press is handled, ahead of the call.
            this.presenter.getCartRepository().emit(new MailerEvent.Subscribe(MailerEvent.SubscribeStatus.SUCCESS, Integer.parseInt(productId)));
            mi1.a_2 source = cn1.h_2.a(new StockSubscriptionCall(this.presenter.getAvailabilityChecker(), pressed.getEmailAddress(), productId, null));
            yh1.k_2 scheduler = wi1.a_2.b;
            fi1.b_2.b(scheduler, "scheduler is null");
            mi1.f_2 subscription = new mi1.f_2<>(source, scheduler);
            ConsentHandler consentHandler = new ConsentHandler(this.presenter, this.button, 1);
            // The subscription result goes through ConsentHandler, which gets both the presenter
            // and the button, and is observed on the scheduler that AndroidSchedulers.mainThread()
            // returns.
            li1.t_2 observable = new ki1.a_2<>(subscription, new ResultFunction(consentHandler)).r(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
            yh1.h_2 states = yh1.h_2.f(yh1.h_2.n(factoryFunction), observable);
            li1.r_2 defaultState = yh1.h_2.n(new DefaultButtonStateReducer());
            // The WishListFactoryFunction(3) reducer comes first, then the subscription stream,
            // then DefaultButtonStateReducer, which sets the button variant back to DEFAULT.
            return yh1.h_2.f(states, defaultState);
        }
        if (action instanceof AddToCartButtonAction.DialogCanceled) {
            li1.r_2 canceledState = yh1.h_2.n(new ViewOrStateMapper(1));
            // Cancelling calls no service: it emits the ViewOrStateMapper(1) reducer and runs
            // ProductButtonHandler with the presenter.
            io.reactivex.rxjava3.functions.Consumer consumer = (new ProductButtonHandler(1, this.presenter))::invoke;
            return new li1.h_2<>(canceledState, consumer);
        }
        // CrossSellOverlayInvoked is the only remaining action type accepted; any other throws
        // NoWhenBranchMatchedException.
        if (!(action instanceof AddToCartButtonAction.CrossSellOverlayInvoked)) {
            throw new NoWhenBranchMatchedException();
        }
        return li1.i_2.a;
    }
}

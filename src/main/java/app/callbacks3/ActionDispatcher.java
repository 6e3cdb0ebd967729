/*
 * A Function1 that picks its branch by kind, with first and second carrying captured values and
 * the argument supplying what to act on. Kind 0 builds a HeroComposable, kind 1 forwards a
 * captured link-button state to a callback, and any other kind turns a key event into a postcode
 * validation event. Kind 2 does most of the work: it renders the latest-order card of home content
 * into an OrderStatusLayout. It picks one of four card states, fills texts, builds a styled date
 * and feeds product rows to the adapter. It then maps shipment status to a progress step and
 * subscribes to CTA intents.
 */
package app.callbacks3;

import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.TextAppearanceSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.warkiz.widget.IndicatorSeekBar;

import app.adapter.ActionEvent;
import app.adapter.ActionRelay;
import app.bindings.OrderStatusBinding;
import app.bindings.OrderStatusElementBinding;
import app.composable.ComposableBlock;
import kotlin.Unit;
import app.functional.CollectionSizes;
import androidx.compose.runtime.DisposableEffectScope;
import kotlin.jvm.functions.Function1;
import app.home.callbacks.LoginButtonComposable;
import app.home.callbacks.OrderStatusClickHandler;
import app.home.callbacks.OrderStatusLayout;
import app.home.callbacks.OrderStatusSelectHandler;
import app.home.callbacks.ProductButtonClickHandler;
import app.home.callbacks.WebViewResultHandler;
import app.home2.EventForwarder;
import kotlin.jvm.internal.Intrinsics;
import app.listeners.OrderStatusContent;
import app.listeners.TouchConsumer;
import app.order2.ShipmentStatus;
import app.order4.OrderLineItem;
import app.order4.OrderLineViewState;
import app.reactive.IntentFlow;
import app.reactive.functions.Callbacks;
import app.reactive.observers.CtaSubscription;
import kotlin.text.StringsKt;
import app.ui.buttonstate.LinkButtonViewState;
import app.ui.confetti.ViewExt;
import app.waiters.ChannelOps;
import app.waiters.ChannelSink;
import product.image.ProductImageViewState;

import eu.telmetix.designsystem.components.icon.IconWithText;
import eu.telmetix.shop.presentation.home.HomeBlockState;
import eu.telmetix.shop.presentation.home.orderstatus.OrderStatusElement;
import eu.telmetix.shop.presentation.postalcodecheck.PostalCodeValidatorView;

import textutil.TextExt;

import java.util.ArrayList;

/**
 * Kinds 0, 1 and 2 are explicit cases and every other value falls into the postal-code branch, so
 * an unexpected kind casts its values as a channel and a view there.
 */
public final class ActionDispatcher implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionDispatcher(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (i) {
            // The effect-scope argument is not read; only the captured holder and state feed the
            // returned HeroComposable.
            case 0: {
                SessionHolder sessionHolder = (SessionHolder) obj3;
                SessionHolder.SessionState sessionState = (SessionHolder.SessionState) obj2;
                DisposableEffectScope compositionLocalSet = (DisposableEffectScope) obj;
                return new HeroComposable(sessionHolder, sessionState);
            }
            case 1: {
                Function1 function1 = (Function1) obj3;
                LinkButtonViewState linkButtonViewState = (LinkButtonViewState) obj2;
                String str = (String) obj;
                // The String argument is ignored; the callback always receives the captured button
                // state.
                function1.invoke(linkButtonViewState);
                return Unit.INSTANCE;
            }
            case 2: {
                HomeBlockState.ContentState.Content content2 = (HomeBlockState.ContentState.Content) obj3;
                Function1 function12 = (Function1) obj2;
                OrderStatusLayout orderStatusLayout = (OrderStatusLayout) obj;
                HomeBlockState.LatestOrderViewState latestOrderViewState = content2.loginCard;
                // One EventForwarder wraps function12 and is shared by the login button, the
                // order-status click and select handlers and the CTA handler created below.
                EventForwarder eventForwarder = new EventForwarder(0, function12);
                // getClass dereferences the layout, so a null layout throws NullPointerException
                // here before any view is changed.
                orderStatusLayout.getClass();
                // The flags are tested in the order logged-out, logged-in, plain order (z2), then
                // order with status element (z3); a state that matches none leaves every view
                // except the group unchanged.
                boolean z2 = (latestOrderViewState instanceof HomeBlockState.LatestOrderViewState.LatestOrderShowOrderNumberViewState) || (latestOrderViewState instanceof HomeBlockState.LatestOrderViewState.LatestOrderShowOrderViewState);
                boolean z3 = latestOrderViewState instanceof HomeBlockState.LatestOrderViewState.LatestOrderShowOrderViewStateWithOrderStatusElement;
                boolean z4 = latestOrderViewState instanceof HomeBlockState.LatestOrderViewState.LoggedOutViewState;
                boolean z = latestOrderViewState instanceof HomeBlockState.LatestOrderViewState.LoggedInViewState;
                OrderStatusBinding orderStatusBinding = orderStatusLayout.binding;
                Group group = orderStatusBinding.group;
                View textView = orderStatusBinding.titleText;
                // The group is shown only for the logged-out state and hidden for every other
                // state, including one that matches no branch.
                ViewExt.setVisible(group, z4);
                // The logged-out branch is the only one that leaves the title text's visibility
                // alone; every other handled branch hides it.
                if (z4) {
                    ComposeView composeView = orderStatusBinding.composeView;
                    LoginButtonComposable loginButtonComposable = new LoginButtonComposable(eventForwarder);
                    composeView.setContent(new ComposableBlock(-1674567630, true, loginButtonComposable));
                    IconWithText firstIcon = orderStatusBinding.firstIcon;
                    HomeBlockState.LatestOrderViewState.LoggedOutViewState loggedOutViewState = (HomeBlockState.LatestOrderViewState.LoggedOutViewState) latestOrderViewState;
                    firstIcon.setText(loggedOutViewState.loginUspItemFirst);
                    // USP texts map as loginUspItemFirst to firstIcon, loginUspItemSecond to
                    // thirdIcon and loginUspItemThird to secondIcon.
                    orderStatusBinding.thirdIcon.setText(loggedOutViewState.loginUspItemSecond);
                    orderStatusBinding.secondIcon.setText(loggedOutViewState.loginUspItemThird);
                } else if (z) {
                    textView.setVisibility(8);
                } else if (z2) {
                    textView.setVisibility(8);
                } else if (z3) {
                    Object[] formatArgs = new Object[1];
                    OrderStatusElement.OrderStatusElementViewState orderStatusElementViewState = ((HomeBlockState.LatestOrderViewState.LatestOrderShowOrderViewStateWithOrderStatusElement) latestOrderViewState).orderStatus2;
                    OrderStatusElement orderStatusElement = orderStatusBinding.orderStatus;
                    OrderStatusClickHandler orderStatusClickHandler = new OrderStatusClickHandler(eventForwarder, orderStatusElementViewState);
                    OrderStatusSelectHandler orderStatusSelectHandler = new OrderStatusSelectHandler(eventForwarder, orderStatusElementViewState);
                    OrderStatusElementBinding orderStatusElementBinding = orderStatusElement.binding;
                    View view = orderStatusElementBinding.root;
                    TextView textView2 = orderStatusElementBinding.fourthLabel;
                    TextView textView3 = orderStatusElementBinding.thirdLabel;
                    TextView textView4 = orderStatusElementBinding.secondLabel;
                    TextView textView5 = orderStatusElementBinding.firstLabel;
                    SeekBar seekBar = orderStatusElementBinding.seekBar;
                    IndicatorSeekBar indicatorSeekBar = orderStatusElementBinding.indicator;
                    Context context = view.getContext();
                    // The context and, below, the formatted string are null-checked with Kotlin
                    // intrinsics, which throw at once rather than later inside the span code.
                    Intrinsics.checkNotNullParameter(context, "context");
                    Context rootContext = orderStatusElementBinding.root.getContext();
                    formatArgs[0] = orderStatusElementViewState.orderedByDate;
                    // The order date fills the single format argument of the date string resource;
                    // the resulting text may contain <body> markers that the loop below turns into
                    // styling.
                    String string = rootContext.getString(eu.telmetix.shop.R.string.order_status_element_date, formatArgs);
                    Intrinsics.checkNotNullParameter(string, "text");
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(string);
                    new SpannableString(string);
                    int defaultState = OrderStatusElement.DEFAULT_STATE;
                    TextAppearanceSpan textAppearanceSpan = new TextAppearanceSpan(context, eu.telmetix.shop.R.style.Body);
                    // Applies the body style to every <body>...</body> section and strips the tags
                    while (StringsKt.indexOf(spannableStringBuilder, "<body>", 0, false, 6) != -1) {
                        // The span runs from the opening tag to the start of the closing tag and
                        // is set before any deletion, and the builder shifts span edges as text is
                        // removed. Example: "On <body>Mon</body>" gives span [3,12). Deleting
                        // "<body>" leaves [3,6) over "Mon", and deleting the following "</body>"
                        // leaves that span as it is.
                        spannableStringBuilder.setSpan(textAppearanceSpan, StringsKt.indexOf(spannableStringBuilder, "<body>", 0, false, 6), StringsKt.indexOf(spannableStringBuilder, "</body>", 0, false, 6), 0);
                        // 6 and 7 are the lengths of "<body>" and "</body>". Each search starts at
                        // 0, so every pass handles the first remaining pair, and the loop stops
                        // once no opening tag is left.
                        spannableStringBuilder.delete(StringsKt.indexOf(spannableStringBuilder, "<body>", 0, false, 6), StringsKt.indexOf(spannableStringBuilder, "<body>", 0, false, 6) + 6);
                        spannableStringBuilder.delete(StringsKt.indexOf(spannableStringBuilder, "</body>", 0, false, 6), StringsKt.indexOf(spannableStringBuilder, "</body>", 0, false, 6) + 7);
                    }
                    Unit unit = Unit.INSTANCE;
                    SpannableString valueOf = new SpannableString(spannableStringBuilder);
                    TextView descriptionText = orderStatusElementBinding.descriptionText;
                    TextView textView6 = orderStatusElementBinding.htmlSubDescriptionText;
                    descriptionText.setText(valueOf);
                    TextView textView7 = orderStatusElementBinding.htmlDescriptionText;
                    OrderStatusElement.DeliveryDescriptionPresentation deliveryDescriptionPresentation = orderStatusElementViewState.deliveryDescription;
                    String str3;
                    String str4;
                    // A missing presentation or missing HTML falls back to an empty string. That
                    // gives empty text, so the visibility check hides the view (0 is VISIBLE, 8 is
                    // GONE); the sub-description below follows the same rule.
                    if (deliveryDescriptionPresentation == null || (str3 = deliveryDescriptionPresentation.htmlDescription) == null) {
                        str3 = "";
                    }
                    textView7.setText(Html.fromHtml(str3, 0));
                    textView7.setVisibility(TextExt.hasText(textView7.getText()) ? 0 : 8);
                    if (deliveryDescriptionPresentation == null || (str4 = deliveryDescriptionPresentation.htmlSubDescription) == null) {
                        str4 = "";
                    }
                    textView6.setText(Html.fromHtml(str4, 0));
                    textView6.setVisibility(TextExt.hasText(textView6.getText()) ? 0 : 8);
                    // The indicator's touches go to TouchConsumer, and the plain seek bar is
                    // disabled so the user cannot drag it; both get their progress from the status
                    // switch below.
                    indicatorSeekBar.setOnTouchListener(new TouchConsumer());
                    seekBar.setEnabled(false);
                    Iterable iterable = orderStatusElementViewState.productList;
                    boolean z5 = orderStatusElementViewState.isProductTitleColorPrimary;
                    RecyclerView recyclerView = orderStatusElementBinding.productRecycler;
                    ActionRelay<ActionEvent> actionRelay = orderStatusElement.pendingActions;
                    // The element's pendingActions relay becomes the recycler's adapter and then
                    // receives the full item list through setItems.
                    recyclerView.setAdapter(actionRelay);
                    ArrayList arrayList = new ArrayList<>();
                    // The capacity comes from collectionSizeOrDefault, with 10 as its fallback
                    // argument.
                    ArrayList arrayList2 = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(iterable, 10));
                    for (OrderStatusElement.ProductOrderStatusElement productOrderStatusElement : (Iterable<OrderStatusElement.ProductOrderStatusElement>) iterable) {
                        // Each product becomes one row holding its id, name, an image state built
                        // from the URL alone, the quantity boxed as Integer and the shared
                        // isProductTitleColorPrimary flag; all rows share one click handler.
                        arrayList2.add(new OrderLineItem(new OrderLineViewState(productOrderStatusElement.productId, productOrderStatusElement.productName, new ProductImageViewState(productOrderStatusElement.productImageUrl, null, null), Integer.valueOf(productOrderStatusElement.productQuantity), z5), orderStatusClickHandler));
                    }
                    arrayList.addAll(arrayList2);
                    actionRelay.setItems(arrayList);
                    ShipmentStatus shipmentStatus = orderStatusElementViewState.orderStatus;
                    // Status maps to a step on both bars: PACKING 1, OUT_FOR_DELIVERY 2, DELIVERED
                    // 3. The label for the current step is emphasised, earlier ones are plain and
                    // later ones are secondary. For example, PACKING sets progress 1, the first
                    // label to OrderStatus, the second to OrderStatus_Emphasis and the third and
                    // fourth to OrderStatus_Secondary. PAID and any other status go to
                    // applyCompletedStyle.
                    switch (shipmentStatus) {
                        case DELIVERED:
                            indicatorSeekBar.setProgress(3.0f);
                            seekBar.setProgress(3);
                            textView5.setTextAppearance(eu.telmetix.shop.R.style.OrderStatus);
                            textView4.setTextAppearance(eu.telmetix.shop.R.style.OrderStatus);
                            textView3.setTextAppearance(eu.telmetix.shop.R.style.OrderStatus);
                            textView2.setTextAppearance(eu.telmetix.shop.R.style.OrderStatus_Emphasis);
                            break;
                        case OUT_FOR_DELIVERY: {
                            OrderStatusElement.DeliveryInformationPresentation deliveryInformationPresentation = orderStatusElementViewState.deliveryInformation;
                            String str6 = deliveryInformationPresentation != null ? deliveryInformationPresentation.trackAndTraceUrl : null;
                            Boolean bool = deliveryInformationPresentation != null ? deliveryInformationPresentation.isTelmetixDelivery : null;
                            indicatorSeekBar.setProgress(2.0f);
                            seekBar.setProgress(2);
                            textView5.setTextAppearance(eu.telmetix.shop.R.style.OrderStatus);
                            textView4.setTextAppearance(eu.telmetix.shop.R.style.OrderStatus);
                            textView3.setTextAppearance(eu.telmetix.shop.R.style.OrderStatus_Emphasis);
                            textView2.setTextAppearance(eu.telmetix.shop.R.style.OrderStatus_Secondary);
                            // Track-and-trace content is set only when the delivery flag is
                            // exactly FALSE (areEqual treats null as different) and a tracking URL
                            // exists; otherwise the compose view is left as it was.
                            if (Intrinsics.areEqual(bool, Boolean.FALSE) && str6 != null) {
                                ComposeView trackAndTraceContent = orderStatusElementBinding.trackAndTraceContent;
                                OrderStatusContent orderStatusContent = new OrderStatusContent(orderStatusSelectHandler);
                                trackAndTraceContent.setContent(new ComposableBlock(380309359, true, orderStatusContent));
                            }
                            break;
                        }
                        case PACKING:
                            indicatorSeekBar.setProgress(1.0f);
                            seekBar.setProgress(1);
                            textView5.setTextAppearance(eu.telmetix.shop.R.style.OrderStatus);
                            textView4.setTextAppearance(eu.telmetix.shop.R.style.OrderStatus_Emphasis);
                            textView3.setTextAppearance(eu.telmetix.shop.R.style.OrderStatus_Secondary);
                            textView2.setTextAppearance(eu.telmetix.shop.R.style.OrderStatus_Secondary);
                            break;
                        case PAID:
                            OrderStatusElement.applyCompletedStyle(orderStatusElementBinding);
                            break;
                        default:
                            OrderStatusElement.applyCompletedStyle(orderStatusElementBinding);
                            break;
                    }
                    // The element is made visible only after its texts, rows and progress are
                    // populated.
                    orderStatusElement.setVisibility(0);
                    IntentFlow ctaIntents = orderStatusElement.getCtaIntents();
                    ProductButtonClickHandler productButtonClickHandler = new ProductButtonClickHandler(eventForwarder, orderStatusElementViewState, 0);
                    WebViewResultHandler webViewResultHandler = new WebViewResultHandler(0, productButtonClickHandler);
                    ctaIntents.getClass();
                    // CTA intents reach productButtonClickHandler through webViewResultHandler;
                    // errors go to Callbacks.onErrorMissing and completion to
                    // Callbacks.emptyAction.
                    CtaSubscription ctaSubscription = new CtaSubscription<>(webViewResultHandler, Callbacks.onErrorMissing, Callbacks.emptyAction);
                    ctaIntents.subscribe(ctaSubscription);
                    // The subscription joins the layout's disposables; each run of this branch
                    // subscribes again and adds one more entry.
                    Disposables.addTo(ctaSubscription, orderStatusLayout.disposables);
                    textView.setVisibility(8);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Any key event triggers validation of the postcode currently typed; the KeyEvent
                // itself is not inspected, and the event is offered to the captured channel.
                ChannelOps channelOps = (ChannelSink) obj3;
                PostalCodeValidatorView postalCodeValidatorView = (PostalCodeValidatorView) obj2;
                KeyEvent keyEvent = (KeyEvent) obj;
                channelOps.offerValue(new PostalCodeValidatorView.Event.ValidateButtonClicked(String.valueOf(postalCodeValidatorView.binding.postcodeInput.getText())));
                return Unit.INSTANCE;
            }
        }
    }
}

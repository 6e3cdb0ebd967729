/*
 * Serves two unrelated callbacks, chosen by constructor. Kind 0 composes the order mocking tool: a
 * node with the theme background, a top app bar titled Order Mocking Tool whose action is a
 * remembered EventCallback, and then a placeholder while the state is Loading or the full screen
 * for Content. Kind 1 receives a position and the clicked BannerItem. It emits a banner intent
 * carrying the position plus one and the number of banners.
 */
package app.navigation.compose;

import app.ads.banner.BannerIntent;
import app.ads.banner.BannerItem;
import app.ads.banner.BannerViewState;
import app.bootstrap.ComposeScreens;
import app.callbacks.EventCallback;
import androidx.compose.runtime.Composer;
import app.functions2.ComposerSetter;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.graphics.Shapes;
import app.delivery.OrderMockState;
import app.theme12.ThemeColorsProvider;
import app.ui.alignment.Alignment;
import app.ui.buttonstate.IconButtonViewState;
import app.ui.generated.ComposeErrors;
import app.ui.keys.CompositeKeys;
import app.ui.layout.lambda.Arrangements;
import androidx.compose.ui.layout.MeasurePolicy;
import ui.layout.lambda.BoxMeasurePolicyFactory;
import app.ui.node.ComposeIntent;
import androidx.compose.ui.node.ComposeUiNode;
import app.ui.node.ComposeSetter;
import app.ui.state2.TextViewState;

import com.google.android.gms.internal.ads.le_2;

import kotlin.Unit;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class OrderToolContent implements Function2 {

    public final int kind;
    public final Function1 onEvent;
    public final Object data;

    /**
     * Kind 0: data holds the OrderMockState, and onEvent feeds both the top bar callback and the
     * screen body.
     */
    public OrderToolContent(Function1 onEvent, OrderMockState data) {
        this.kind = 0;
        this.onEvent = onEvent;
        this.data = data;
    }

    /**
     * Kind 1: data holds the big banner state, whose banner list size is reported with each click.
     */
    public OrderToolContent(BannerViewState.BigBannerViewState bigBannerViewState, Function1 function1) {
        this.kind = 1;
        this.data = bigBannerViewState;
        this.onEvent = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                OrderMockState data = (OrderMockState) this.data;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // (flags & 3) != 2 is false for 2, letting the composer skip to the group end; 3
                // or 0 compose the screen.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    androidx.compose.ui.e_2 background = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.j_2.c,
                            ThemeColorsProvider.currentColors(composer).getBackground(), Shapes.RECTANGLE);
                    MeasurePolicy measurePolicy = BoxMeasurePolicyFactory.create(Arrangements.TOP, Alignment.Companion.START, composer, 0);
                    // Long.hashCode folds the compound key into an int by XORing its high and low
                    // 32 bits. The result is written to the node only when it differs from the
                    // remembered value.
                    int compositeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c(background, composer);
                    ComposeIntent intent = ComposeNodeKt.Companion.CONSTRUCTOR;


                    // A node can only be emitted through an applier. When none is present, this
                    // branch ends by throwing.
                    if (composer.getApplier() == null) {
                        le_2.c();
                        throw null;
                    }
                    // startReusableNode pairs with endNode below. On the first composition
                    // createNode builds the node from the constructor intent; on later passes
                    // useNode reuses the existing one.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(intent);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetter.set(measurePolicy, composer, ComposeNodeKt.Companion.SET_MEASURE_POLICY);
                    ComposerSetter.set(localMap, composer, ComposeNodeKt.Companion.SET_COMPOSITION_LOCAL_MAP);
                    ComposeSetter setter = ComposeNodeKt.Companion.SET_COMPOSITE_KEY_HASH;
                    // The key hash is written when inserting, or when the remembered value is not
                    // this hash. For example, a first composition always writes it.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                        CompositeKeys.update(compositeKeyHash, composer, compositeKeyHash, setter);
                    }
                    ComposerSetter.set(materialized, composer, ComposeNodeKt.Companion.SET_MODIFIER);
                    TextViewState.StringState title = new TextViewState.StringState("Order Mocking Tool");
                    IconButtonViewState icon = new IconButtonViewState(eu.telmetix.shop.R.drawable.ic_back_arrow);
                    Function1 onEventLocal = this.onEvent;
                    boolean changed = composer.changed(onEventLocal);
                    Object remembered = composer.rememberedValue();
                    // The EventCallback is rebuilt only when onEvent changed or the slot is empty,
                    // which keeps the top bar's callback stable between recompositions.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new EventCallback(2, onEventLocal);
                        composer.updateRememberedValue(remembered);
                    }
                    ComposeScreens.TopAppBar(title, icon, (Function0) remembered, null, 0.0f, 0L, null, 0L, null, 0L, null, null, composer, 8, 0, 4088);
                    // Each state gets its own replace group with a fixed key. Switching from
                    // Loading to Content replaces the subtree instead of reusing the other
                    // branch's slots.
                    if (data instanceof OrderMockState.Loading) {
                        composer.startReplaceGroup(554760779);
                        BannerComposables.ComposePlaceholder(composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        // A state that is neither Loading nor Content ends in the invalid-branch
                        // error.
                        if (!(data instanceof OrderMockState.Content)) {
                            throw ComposeErrors.invalidBranch(composer, 554758745);
                        }
                        composer.startReplaceGroup(554763040);
                        BannerComposables.ComposeScreen((OrderMockState.Content) data, onEventLocal, composer, 0);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                BannerViewState.BigBannerViewState bigBannerViewState = (BannerViewState.BigBannerViewState) this.data;
                int intValue2 = (Integer) obj;
                BannerItem bannerItem = (BannerItem) obj2;
                // An ad banner sends a Primary intent with its click URL. A navigation banner
                // sends PrimaryFallback. Any other BannerItem type throws
                // NoWhenBranchMatchedException.
                boolean isAdBanner = bannerItem instanceof BannerItem.AdBannerItem;
                Function1 onEventLocal2 = this.onEvent;
                if (isAdBanner) {
                    // The position is sent one higher, e.g. 0 is reported as 1, along with the
                    // total number of banners.
                    intValue2++;
                    String clickUrl = ((BannerItem.AdBannerItem) bannerItem).url;
                    int size = bigBannerViewState.banners.size();
                    onEventLocal2.invoke(new BannerIntent.BannerItemIntent.Primary(intValue2, clickUrl, size));
                } else {
                    if (!(bannerItem instanceof BannerItem.NavigationBannerItem)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    int intValue3 = intValue2 + 1;
                    // Only the deeplink subtype carries a deeplink. Other navigation banners, and
                    // a null deeplink, both fall back to an empty string.
                    BannerItem.NavigationBannerItem.DeeplinkBannerItem deeplinkBannerItem = bannerItem instanceof BannerItem.NavigationBannerItem.DeeplinkBannerItem ? (BannerItem.NavigationBannerItem.DeeplinkBannerItem) bannerItem : null;
                    String deeplink = deeplinkBannerItem != null ? deeplinkBannerItem.deeplink : null;
                    if (deeplink == null) {
                        deeplink = "";
                    }
                    int size2 = bigBannerViewState.banners.size();
                    onEventLocal2.invoke(new BannerIntent.BannerItemIntent.PrimaryFallback(intValue3, deeplink, size2));
                }
                return Unit.INSTANCE;
        }
    }
}

/*
 * Lays out every value of one discriminant as a card inside a FlowRow scope, choosing the card
 * composable by the ordinal of the discriminant's cardStyle. For each value it gets an interaction
 * source, a bottom-padded modifier and an optional indication. It then takes a click handler from
 * the BadgeUpdate classes and wraps the modifier with it through
 * androidx.compose.foundation.c_2.b. A new handler is created only when the input checks return
 * true or A returns the empty sentinel; otherwise the object A returned is used. When the q check
 * on the changed flags is false, H is called instead and nothing is drawn.
 */
package app.collection2;

import app.collection.CollectionDiscriminantItemViewState;

import app.collection.CollectionProductItemViewState;

import app.collection.CollectionValueItemViewState;

import app.result2.ResourceOrUrl;

import app.theme12.ComponentDimens;
import app.theme12.ComponentDimensDefaults;

import app.ui.state2.TextViewState;

import collections.AvailabilityState2;
import collections.CollectionCardStyle;

import app.handlers.f1_2;

import java.util.List;

import ui.layout.lambda.x0_2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ChipRowContentLambda implements oj1.q_2 {
    public final CollectionDiscriminantItemViewState discriminant;
    public final oj1.s_2 onItemClick;
    /**
     * forceClickable affects only style 1. There it turns on the indication and lets
     * BadgeUpdateOrLambda report clicks for products that are not clickable; the other styles
     * ignore it.
     */
    public final boolean forceClickable;

    public ChipRowContentLambda(CollectionDiscriminantItemViewState discriminant, oj1.s_2 onItemClick,
            boolean forceClickable) {
        this.discriminant = discriminant;
        this.onItemClick = onItemClick;
        this.forceClickable = forceClickable;
    }

    @Override
    public final Object r(Object first, Object second, Object third) {
        x0_2 scope = (x0_2) first;
        n1.j_2 composer = (n1.j_2) second;
        // changed is unboxed from an Integer, so a null third argument throws NullPointerException
        // here.
        int changed = (Integer) third;
        // The string names the receiver parameter of the FlowRow content block; a null scope
        // throws from this check before anything is drawn.
        Intrinsics.checkNotNullParameter(scope, "$this$FlowRow");
        int index = 0;
        // Bit 0 of changed and its 0x11 mask feed the q check. For example, changed 16 gives (16 &
        // 0x11) == 16, so the second argument is false, while changed 0, 1 or 17 makes it true.
        if (composer.q(changed & 1, (changed & 0x11) != 16)) {
            CollectionDiscriminantItemViewState discriminant = this.discriminant;
            for (Object item : discriminant.values) {
                // nextIndex is taken before the body runs, so index advances by one for every
                // value, including style 4 values that draw nothing.
                int nextIndex = index + 1;
                // index starts at 0 and only grows, so this branch runs only if the count passes
                // Integer.MAX_VALUE. Then aj1.r_2.o() is called and throw null raises
                // NullPointerException.
                if (index < 0) {
                    aj1.r_2.o();
                    throw null;
                }
                CollectionValueItemViewState value = (CollectionValueItemViewState) item;
                CollectionProductItemViewState product = value.product;
                TextViewState.StringState name = value.name;
                boolean clickable = product.clickable;
                List<ResourceOrUrl> images = product.images;
                AvailabilityState2 availability = AvailabilityState2.AVAILABLE;
                CollectionCardStyle cardStyle = discriminant.cardStyle;
                // The switch uses the enum ordinal, so reordering the CollectionCardStyle
                // constants changes which card each style draws. Ordinals 0 to 4 are handled, and
                // any other ordinal reaches the default throw.
                int style = cardStyle.ordinal();
                androidx.compose.ui.e_2.a_2 baseModifier = androidx.compose.ui.e_2.a_2.b;
                oj1.s_2 onItemClick = this.onItemClick;
                // A's results are compared with this sentinel by identity; on a match, a new
                // object is created and handed to s before it is used.
                Object empty = n1.j_2.a_2.a;
                // Each card style draws its own card composable
                switch (style) {
                    // Style 0 draws a TitleCard with the value name. A product that is not
                    // clickable is drawn disabled and gets no indication, and its
                    // BadgeUpdateLambda ignores clicks.
                    case 0: {
                        composer.O(-115853430);
                        Object remembered = composer.A();
                        if (remembered == empty) {
                            remembered = new i0.i_2();
                            composer.s(remembered);
                        }
                        i0.h_2 interactionSource = (i0.h_2) remembered;
                        boolean selected = value.selected;
                        boolean disabled = !clickable;
                        // Only the fourth float carries a value, the item spacing from
                        // ComponentDimensDefaults.LocalDimens; the other three are 0.0F. Changing
                        // the theme spacing therefore moves the cards in every style.
                        androidx.compose.ui.e_2 padded = androidx.compose.foundation.layout.h_2.j(baseModifier, 0.0F, 0.0F, 0.0F,
                                ((ComponentDimens) composer.r(ComponentDimensDefaults.LocalDimens)).getItemSpacing(), 7);
                        f1_2 indication;
                        // Clickable products read an indication through composer.r, and other
                        // products get null. Each branch calls O with its own key followed by I,
                        // so both paths make a matched pair of calls.
                        if (clickable) {
                            composer.O(-115270351);
                            indication = (f1_2) composer.r(androidx.compose.foundation.f_2.a);
                            composer.I();
                        } else {
                            composer.O(-115162812);
                            composer.I();
                            indication = null;
                        }
                        // The checks use the non-short-circuit |, so all five run on every pass
                        // even after one returns true. Any true result, or the empty sentinel from
                        // A, creates a new BadgeUpdateLambda and passes it to s.
                        boolean invalid = composer.a(clickable) | composer.N(onItemClick) | composer.e(index) | composer.C(discriminant) | composer.C(value);
                        Object onClick = composer.A();
                        if (invalid || onClick == empty) {
                            BadgeUpdateLambda lambda = new BadgeUpdateLambda(clickable, onItemClick, index, discriminant, value);
                            composer.s(lambda);
                            onClick = lambda;
                        }
                        // onClick is typed Object because it may come from A, so it is cast to
                        // oj1.a_2 for the clickable modifier. The final 0 fills drawTitleCard's
                        // flags argument.
                        TitleCard.drawTitleCard(name, selected, disabled,
                                androidx.compose.foundation.c_2.b(padded, interactionSource, indication, false, null, (oj1.a_2) onClick, 28), composer,
                                0);
                        composer.I();
                        break;
                    }
                    // Style 1 draws a DimmedImageCard with the first entry of product.images,
                    // obtained through aj1.z_2.M. A null images list draws nothing, but O is still
                    // called with a separate key.
                    case 1: {
                        composer.O(-114219575);
                        if (images == null) {
                            composer.O(-114219576);
                        } else {
                            composer.O(-114219575);
                            Object remembered = composer.A();
                            if (remembered == empty) {
                                remembered = new i0.i_2();
                                composer.s(remembered);
                            }
                            i0.h_2 interactionSource = (i0.h_2) remembered;
                            ResourceOrUrl image = aj1.z_2.M(images);
                            boolean selected = value.selected;
                            boolean disabled = !clickable;
                            androidx.compose.ui.e_2 padded = androidx.compose.foundation.layout.h_2.j(baseModifier, 0.0F, 0.0F, 0.0F,
                                    ((ComponentDimens) composer.r(ComponentDimensDefaults.LocalDimens)).getItemSpacing(), 7);
                            boolean forceClickable = this.forceClickable;
                            f1_2 indication;
                            // The indication is null only when both clickable and forceClickable
                            // are false. This matches BadgeUpdateOrLambda, which reports the click
                            // when either flag is true.
                            if (!clickable && !forceClickable) {
                                composer.O(957768556);
                                composer.I();
                                indication = null;
                            } else {
                                composer.O(957653081);
                                indication = (f1_2) composer.r(androidx.compose.foundation.f_2.a);
                                composer.I();
                            }
                            // forceClickable is checked here because BadgeUpdateOrLambda captures
                            // it; the handlers for the other styles do not capture it.
                            boolean invalid = composer.a(clickable) | composer.a(forceClickable) | composer.N(onItemClick) | composer.e(index) | composer.C(discriminant) | composer.C(value);
                            Object onClick = composer.A();
                            if (invalid || onClick == empty) {
                                onClick = new BadgeUpdateOrLambda(clickable, forceClickable, onItemClick, index, discriminant, value);
                                composer.s(onClick);
                            }
                            DimmedImageCard.drawDimmedImageCard(image, name, selected, disabled,
                                    androidx.compose.foundation.c_2.b(padded, interactionSource, indication, false, null, (oj1.a_2) onClick, 28), composer,
                                    0);
                        }
                        composer.I();
                        composer.I();
                        break;
                    }
                    // Style 2 draws a DiscountedTitleCard. The product label is passed only when
                    // labelVisible is true; otherwise null goes in the label position.
                    case 2: {
                        composer.O(-112429852);
                        String label = product.label;
                        if (!product.labelVisible) {
                            label = null;
                        }
                        Object remembered = composer.A();
                        if (remembered == empty) {
                            remembered = new i0.i_2();
                            composer.s(remembered);
                        }
                        i0.h_2 interactionSource = (i0.h_2) remembered;
                        boolean selected = value.selected;
                        boolean disabled = !clickable;
                        androidx.compose.ui.e_2 padded = androidx.compose.foundation.layout.h_2.j(baseModifier, 0.0F, 0.0F, 0.0F,
                                ((ComponentDimens) composer.r(ComponentDimensDefaults.LocalDimens)).getItemSpacing(), 7);
                        f1_2 indication;
                        if (clickable) {
                            composer.O(-111656495);
                            indication = (f1_2) composer.r(androidx.compose.foundation.f_2.a);
                            composer.I();
                        } else {
                            composer.O(-111548956);
                            composer.I();
                            indication = null;
                        }
                        boolean invalid = composer.a(clickable) | composer.N(onItemClick) | composer.e(index) | composer.C(discriminant) | composer.C(value);
                        Object onClick = composer.A();
                        if (invalid || onClick == empty) {
                            BadgeUpdateSecondLambda lambda = new BadgeUpdateSecondLambda(clickable, onItemClick, index, discriminant, value);
                            composer.s(lambda);
                            onClick = lambda;
                        }
                        DiscountedTitleCard.drawDiscountCard(name, label, selected, disabled,
                                androidx.compose.foundation.c_2.b(padded, interactionSource, indication, false, null, (oj1.a_2) onClick, 28), composer,
                                0);
                        composer.I();
                        break;
                    }
                    // Style 3 gets its interaction source before the images null check, so it is
                    // obtained even when no card is drawn. When images is not null, it draws
                    // CollectionCardWithImage with the first image, caption, name, secondaryText
                    // and highlighted.
                    case 3: {
                        composer.O(-110649057);
                        Object remembered = composer.A();
                        if (remembered == empty) {
                            remembered = new i0.i_2();
                            composer.s(remembered);
                        }
                        i0.h_2 interactionSource = (i0.h_2) remembered;
                        if (images == null) {
                            composer.O(-110512317);
                        } else {
                            composer.O(-110512316);
                            ResourceOrUrl image = aj1.z_2.M(images);
                            TextViewState.StringState secondaryText = value.secondaryText;
                            boolean disabled = !clickable;
                            String caption = product.caption;
                            boolean selected = value.selected;
                            boolean highlighted = product.highlighted;
                            // Only this style passes the base modifier through
                            // androidx.compose.foundation.layout.j_2.c with 1.0F before the bottom
                            // spacing is added.
                            androidx.compose.ui.e_2 padded = androidx.compose.foundation.layout.h_2.j(androidx.compose.foundation.layout.j_2.c(baseModifier,
                                    1.0F), 0.0F, 0.0F, 0.0F, ((ComponentDimens) composer.r(ComponentDimensDefaults.LocalDimens)).getItemSpacing(), 7);
                            f1_2 indication;
                            if (clickable) {
                                composer.O(127735479);
                                indication = (f1_2) composer.r(androidx.compose.foundation.f_2.a);
                                composer.I();
                            } else {
                                composer.O(127850954);
                                composer.I();
                                indication = null;
                            }
                            boolean invalid = composer.a(clickable) | composer.N(onItemClick) | composer.e(index) | composer.C(discriminant) | composer.C(value);
                            Object onClick = composer.A();
                            if (invalid || onClick == empty) {
                                BadgeUpdateThirdLambda lambda = new BadgeUpdateThirdLambda(clickable, onItemClick, index, discriminant, value);
                                composer.s(lambda);
                                onClick = lambda;
                            }
                            // The flags argument 0 comes first and the wrapped clickable modifier
                            // second, and the composer sits between secondaryText and the image.
                            CollectionCardComposables.CollectionCardWithImage(0, androidx.compose.foundation.c_2.b(padded, interactionSource, indication, false, null, (oj1.a_2) onClick, 28),
                                    caption, name, secondaryText, composer, image, disabled, selected, highlighted);
                        }
                        composer.I();
                        composer.I();
                        break;
                    }
                    case 4: {
                        composer.O(-108623703);
                        composer.I();
                        break;
                    }
                    default:
                        // An ordinal outside 0 to 4 reaches this line, which throws the value
                        // returned by f1.z9_2.b.
                        throw f1.z9_2.b(composer, -557924344);
                }
                index = nextIndex;
            }
        } else {
            // When the q check is false, H is called and the values are not walked, so no handlers
            // are created on that pass.
            composer.H();
        }
        return Unit.INSTANCE;
    }
}

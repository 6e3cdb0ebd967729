/*
 * Lays out one product card as a composable lambda: an outer column holds an optional label, a
 * spacer divider, a details row and a footer. invoke reads the card's content once and walks it
 * top-down. It builds nested layout nodes with the same block each time, then fills them with
 * ProductCardHeader, an optional WishListButton, ProductCardContent, ProductCardShipping and an
 * optional CheckboxView. Nesting follows call order on the one Composer: each node block that
 * calls composer.F() is matched by a later composer.t(), six of each, so moving a child call
 * across a t() gives it a different parent.
 */
package app.postalcode.card;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import checkbox.CheckboxState;

import app.checkbox.CheckboxViewState;

import checkboxview.CheckboxViewKt;

import com.google.android.gms.internal.ads.le_2;

import composable.ComposableLambdas;

import dimens.Dimensions;
import dimens.DimensionsKt;

import app.dropdown.DropdownSectionContent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.Arrangement;
import ui.layout.lambda.Box2;
import ui.layout.lambda.BoxMeasureFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import ui.layout.lambda.BoxMeasurePolicyFactory;
import layout.CardTheme;

import androidx.compose.ui.layout.MeasurePolicy;

import model.ProductCard;
import app.facebook2.ProductContent;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;

import androidx.compose.runtime.Composer;
import app.functions2.ComposerSetter;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.TextThemeProperties;

import text.TextVariant;
import text.Texts;

import textutil.Divider;

import typography.AppTypography;
import typography.TypographyKt;

import unnamed.CompositeKeys;

/**
 * A Function3 whose first argument is never read; only the Composer and the packed changed int,
 * passed second and third, shape the output.
 */
public final class CardContent implements Function3 {
    public final ProductCard model;
    public final CardTheme theme;
    /**
     * Passed unchanged to ProductCardContent for the details row; no other code in this class
     * reads it.
     */
    public final long cardColor;
    /**
     * onPrimary and onSecondary are only forwarded to ProductCardContent, in that order.
     */
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    /**
     * The only callback handed to WishListButton; the checkbox footer gets its own EmptyAction,
     * not this one.
     */
    public final Function0 onDismiss;

    public CardContent(ProductCard model, CardTheme theme, long cardColor, Function0 onPrimary, Function0 onSecondary, Function0 onDismiss) {
        this.model = model;
        this.theme = theme;
        this.cardColor = cardColor;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onDismiss = onDismiss;
    }

    /**
     * The second and third arguments are cast directly, so a non-Composer or non-Integer value
     * fails with ClassCastException, and a null changed value fails on unboxing.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // q gets bit 0 of changed and whether bits 0 and 4 together differ from 16: changed = 16
        // gives false, while 17 or 0 gives true. When q returns false the whole card is skipped
        // and only composer.H() runs.
        if (composer.q(changed & 1, (changed & 0x11) != 16)) {
            ProductCard card = this.model;
            ProductContent content = card.getContent();
            Modifier empty = Modifier.Companion;
            // The card theme enters the layout only here, as the argument h_2.e applies to the
            // outer column's modifier.
            Modifier paddedModifier = androidx.compose.foundation.layout.h_2.e(empty, this.theme);

            // Outer column: label, spacer, details row and footer
            Arrangement.Vertical top = Arrangement.c;
            BiasAlignment.Horizontal start = Alignment.Companion.m;
            // The footer column is built later with the same factory and the same top and start
            // values.
            MeasurePolicy columnPolicy = BoxMeasurePolicyFactory.create(top, start, composer, 0);
            // Every layout node below repeats this exact block in this order: measure policy, key
            // hash from composer.m(), locals from composer.o(), materialized modifier, the node
            // check, then the ComposerSetter and CompositeKeys writes. A new child node should
            // copy the whole block.
            int columnKeyHash = Long.hashCode(composer.m());
            CompositionLocalMap columnLocals = composer.o();
            Modifier columnModifier = androidx.compose.ui.c_2.c(paddedModifier, composer);
            LayoutNode.a constructor = ComposeUiNode.Companion.b_7;
            // If composer.k() is null the method stops here: le_2.c() runs and throw null raises a
            // NullPointerException, so this node is never started.
            if (composer.k() == null) {
                le_2.c();
                throw null;
            }
            composer.F();
            // composer.g() picks between composer.l, which receives the node constructor, and
            // composer.p(); the same test also forces the key hash write below.
            if (composer.g()) {
                composer.l(constructor);
            } else {
                composer.p();
            }
            ComposeUiNode.Companion.d setMeasurePolicy = ComposeUiNode.Companion.g_4;
            ComposerSetter.set(columnPolicy, composer, setMeasurePolicy);
            ComposeUiNode.Companion.f setLocals = ComposeUiNode.Companion.f_4;
            ComposerSetter.set(columnLocals, composer, setLocals);
            ComposeUiNode.Companion.a setKeyHash = ComposeUiNode.Companion.j;
            // The key hash is written only when composer.g() is true or the stored value from
            // composer.A() differs from it, so an unchanged hash costs no update.
            if (composer.g() || !Intrinsics.areEqual(composer.A(), columnKeyHash)) {
                CompositeKeys.update(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposeUiNode.Companion.e setModifier = ComposeUiNode.Companion.d_4;
            ComposerSetter.set(columnModifier, composer, setModifier);
            String label = content.label;
            CheckboxState checkbox = content.checkbox;
            // Both branches call composer.O with their own constant and end with composer.I(), so
            // a null label still yields a matched pair, just with no Text.
            if (label == null) {
                composer.O(854170330);
                composer.I();
            } else {
                composer.O(854170331);
                // The style comes from the current LocalAppTypography label style, not a fixed
                // style.
                Texts.Text(label, TextVariant.Regular.INSTANCE, null, 0L, 0L, null,
                        ((AppTypography) composer.r(TypographyKt.LocalAppTypography)).getLabelStyle(), 0L, 0, false, 0L,
                        null, 0, 0, composer, 0, 0, 65468);
                Unit unit = Unit.INSTANCE;
                composer.I();
            }
            TextThemeProperties localDimensions = DimensionsKt.LocalDimensions;
            // The gap before the details row is the section spacing read from LocalDimensions when
            // the card is drawn.
            Divider.render(androidx.compose.foundation.layout.j_2.d(empty,
                    ((Dimensions) composer.r(localDimensions)).getSectionSpacing()), composer);

            // Details row: header box followed by the product content
            Modifier rowModifier = androidx.compose.foundation.layout.j_2.r(empty, null, 3);
            Arrangement.Horizontal horizontalStart = Arrangement.a;
            BiasAlignment.Vertical centerVertically = Alignment.Companion.j;
            MeasurePolicy rowPolicy = Box2.create(horizontalStart, centerVertically, composer, 0);
            int rowKeyHash = Long.hashCode(composer.m());
            CompositionLocalMap rowLocals = composer.o();
            Modifier rowMaterialized = androidx.compose.ui.c_2.c(rowModifier, composer);
            if (composer.k() == null) {
                le_2.c();
                throw null;
            }
            composer.F();
            if (composer.g()) {
                composer.l(constructor);
            } else {
                composer.p();
            }
            ComposerSetter.set(rowPolicy, composer, setMeasurePolicy);
            ComposerSetter.set(rowLocals, composer, setLocals);
            if (composer.g() || !Intrinsics.areEqual(composer.A(), rowKeyHash)) {
                CompositeKeys.update(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposerSetter.set(rowMaterialized, composer, setModifier);

            // Box holding the header row with the wish list button on top
            BiasAlignment topStart = Alignment.Companion.a;
            // This box aligns its content top-start; the wish list button overrides that with its
            // own top-end alignment.
            MeasurePolicy boxPolicy = BoxMeasureFactory.create(topStart, false);
            int boxKeyHash = Long.hashCode(composer.m());
            CompositionLocalMap boxLocals = composer.o();
            Modifier boxModifier = androidx.compose.ui.c_2.c(empty, composer);
            if (composer.k() == null) {
                le_2.c();
                throw null;
            }
            composer.F();
            if (composer.g()) {
                composer.l(constructor);
            } else {
                composer.p();
            }
            ComposerSetter.set(boxPolicy, composer, setMeasurePolicy);
            ComposerSetter.set(boxLocals, composer, setLocals);
            if (composer.g() || !Intrinsics.areEqual(composer.A(), boxKeyHash)) {
                CompositeKeys.update(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            ComposerSetter.set(boxModifier, composer, setModifier);
            MeasurePolicy headerPolicy = Box2.create(horizontalStart, centerVertically, composer, 0);
            int headerKeyHash = Long.hashCode(composer.m());
            CompositionLocalMap headerLocals = composer.o();
            Modifier headerModifier = androidx.compose.ui.c_2.c(empty, composer);
            if (composer.k() == null) {
                le_2.c();
                throw null;
            }
            composer.F();
            if (composer.g()) {
                composer.l(constructor);
            } else {
                composer.p();
            }
            ComposerSetter.set(headerPolicy, composer, setMeasurePolicy);
            ComposerSetter.set(headerLocals, composer, setLocals);
            if (composer.g() || !Intrinsics.areEqual(composer.A(), headerKeyHash)) {
                CompositeKeys.update(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            ComposerSetter.set(headerModifier, composer, setModifier);
            // Header content is title, subtitle and image with a null modifier slot, followed by
            // an item-spacing divider in the same row.
            ProductCardKt.ProductCardHeader(content.title, content.subtitle, content.image, null, composer, 0);
            Divider.render(androidx.compose.foundation.layout.j_2.o(empty,
                    ((Dimensions) composer.r(localDimensions)).getItemSpacing()), composer);
            // Ends the header row's block, so the wish list button below becomes the box's second
            // child, not a child of the header row.
            composer.t();
            Boolean wishListed = content.isWishListed;
            // A null isWishListed hides the button; otherwise the Boolean is unboxed only after
            // this null check.
            if (wishListed == null) {
                composer.O(613934333);
                composer.I();
            } else {
                composer.O(613934334);
                boolean isWishListed = wishListed;
                BiasAlignment topEnd = Alignment.Companion.c;
                // The modifier aligns the button top-end in the box and puts the LocalDimensions
                // icon padding in the third of four padding values, leaving the others at zero.
                ProductCardKt.WishListButton(0, androidx.compose.foundation.layout.h_2.j(
                        androidx.compose.foundation.layout.d_2.a.a(empty, topEnd), 0.0F, 0.0F,
                        ((Dimensions) composer.r(localDimensions)).getIconPadding(), 0.0F, 11), composer, this.onDismiss,
                        isWishListed);
                Unit unit = Unit.INSTANCE;
                composer.I();
            }
            // Ends the box, so ProductCardContent below is the row's second child, beside the
            // header box; the t() after it ends the row.
            composer.t();
            // card.getContent() is the same source as content; the null modifier and the final 4
            // fill the slots that ContentRenderer fills from its own fields.
            ProductCardKt.ProductCardContent(card.getContent(), this.cardColor, null, this.onPrimary, this.onSecondary, composer, 0, 4);
            composer.t();

            // Footer: full-width box with shipping info and the optional checkbox
            Modifier fullWidth = androidx.compose.foundation.layout.j_2.c(empty, 1.0F);
            MeasurePolicy footerBoxPolicy = BoxMeasureFactory.create(topStart, false);
            int footerBoxKeyHash = Long.hashCode(composer.m());
            CompositionLocalMap footerBoxLocals = composer.o();
            Modifier footerBoxModifier = androidx.compose.ui.c_2.c(fullWidth, composer);
            if (composer.k() == null) {
                le_2.c();
                throw null;
            }
            composer.F();
            if (composer.g()) {
                composer.l(constructor);
            } else {
                composer.p();
            }
            ComposerSetter.set(footerBoxPolicy, composer, setMeasurePolicy);
            ComposerSetter.set(footerBoxLocals, composer, setLocals);
            if (composer.g() || !Intrinsics.areEqual(composer.A(), footerBoxKeyHash)) {
                CompositeKeys.update(footerBoxKeyHash, composer, footerBoxKeyHash, setKeyHash);
            }
            ComposerSetter.set(footerBoxModifier, composer, setModifier);
            MeasurePolicy footerColumnPolicy = BoxMeasurePolicyFactory.create(top, start, composer, 0);
            int footerColumnKeyHash = Long.hashCode(composer.m());
            CompositionLocalMap footerColumnLocals = composer.o();
            Modifier footerColumnModifier = androidx.compose.ui.c_2.c(empty, composer);
            if (composer.k() == null) {
                le_2.c();
                throw null;
            }
            composer.F();
            if (composer.g()) {
                composer.l(constructor);
            } else {
                composer.p();
            }
            ComposerSetter.set(footerColumnPolicy, composer, setMeasurePolicy);
            ComposerSetter.set(footerColumnLocals, composer, setLocals);
            if (composer.g() || !Intrinsics.areEqual(composer.A(), footerColumnKeyHash)) {
                CompositeKeys.update(footerColumnKeyHash, composer, footerColumnKeyHash, setKeyHash);
            }
            ComposerSetter.set(footerColumnModifier, composer, setModifier);
            // Shipping and availability texts come first in the footer column, before the optional
            // checkbox.
            ProductCardKt.ProductCardShipping(content.shippingInfo, content.shippingDetail, content.availability,
                    content.availabilityDetail, null, composer, 0);
            // Unlike the label and wish list branches, neither branch here calls composer.I(); the
            // one call after the if closes whichever constant was opened, so adding one inside a
            // branch would break the pairing.
            if (checkbox == null) {
                composer.O(-926235229);
            } else {
                composer.O(-926235228);
                CheckboxViewState viewState = new CheckboxViewState(checkbox.title, checkbox.text);
                boolean invalid = composer.N(null);
                // The dismiss action lives in the composer slot: a new EmptyAction(0) is made and
                // stored with composer.s only when composer.N(null) is true or the slot holds
                // Composer.Companion.getEmpty(), so recompositions reuse the same instance.
                Object onDismissAction = composer.A();
                if (invalid || onDismissAction == Composer.Companion.getEmpty()) {
                    onDismissAction = new EmptyAction(0);
                    composer.s(onDismissAction);
                }
                // The checkbox body is a lambda remembered under key 918785617, built by
                // DropdownSectionContent from 1 and the whole content.
                CheckboxViewKt.CheckboxView(viewState, (Function0) onDismissAction, null, null,
                        ComposableLambdas.remember(918785617, new DropdownSectionContent(1, content), composer), composer,
                        24576, 12);
                Unit unit = Unit.INSTANCE;
            }
            composer.I();
            // Ends the footer column; the two t() calls after the empty pairs then end the footer
            // box and the outer column.
            composer.t();
            composer.O(1329050944);
            composer.O(1329050943);
            composer.I();
            composer.I();
            composer.t();
            composer.t();
            Unit unit = Unit.INSTANCE;
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}

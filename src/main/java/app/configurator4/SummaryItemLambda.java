/*
 * Renders one lazy-list item for an alternatives configuration: a box sized by the default product
 * image dimension, holding a centered image loaded from the configuration's image URL. Compose
 * calls invoke with the item scope, the composer and a changed mask. The box node is opened,
 * configured and closed with a single endNode around the image. If Compose reports no change, the
 * group is skipped.
 */
package app.configurator4;

import com.google.android.gms.internal.ads.le_2;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import kotlin.jvm.internal.Intrinsics;
import app.configuration.SummaryContent;
import app.functions2.ComposerSetter;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import app.imageview.ImageViewKt;
import app.layout.BoxKt;
import app.lazy.LazyItemScope;
import app.providers.DimensionTokens;
import app.providers.SpacingTokens;
import app.product.dimensions.ProductDimensionsHolder;
import app.result2.ResourceOrUrl;
import app.theme12.ComponentDimens;
import app.theme12.ComponentDimensDefaults;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;

import unnamed.ComposeHelpers;

import kotlin.Unit;

public final class SummaryItemLambda implements Function3 {
    /**
     * Only its imageUrl is read here.
     */
    public final SummaryContent.AlternativesConfiguration m;

    public SummaryItemLambda(SummaryContent.AlternativesConfiguration m) {
        this.m = m;
    }

    @Override
    public final Object invoke(final Object $this$invoke, final Object $composer,
            final Object $changed) {
        {
            LazyItemScope item = (LazyItemScope) $this$invoke;
            Composer composer = (Composer) $composer;
            int changed = (Integer) $changed;
            // Throws if the lazy item scope receiver is null, before any composition work begins.
            Intrinsics.checkNotNullParameter(item, "$this$item");
            // The mask 0x11 keeps bits 0 and 4; the body is skipped only when they read exactly
            // 16, so changed 16 skips while 17 or 0 renders.
            if (!composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                composer.skipToGroupEnd();
            } else {
                // Consumes the local component dimensions and fails if they are null.
                ComponentDimens dimens = (ComponentDimens) composer.consume(ComponentDimensDefaults.localDimens);
                Intrinsics.checkNotNullParameter(dimens, "<this>");
                float imageSize = ProductDimensionsHolder.defaults.imageSize;
                androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.b;
                // The outer box is sized through j_2.k by the default image size from
                // ProductDimensionsHolder.
                androidx.compose.ui.e_2 sizeModifier = androidx.compose.foundation.layout.j_2.k(companion, imageSize);

                // Box container sized to the product image
                MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(Alignment.Companion.topStart, false);
                int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.e_2 boxModifier = androidx.compose.ui.c_2.c(sizeModifier, composer);
                LayoutNode.Factory constructor = ComposeUiNode.Companion.constructor;
                // With no applier, le_2.c runs and throw null raises a NullPointerException if it
                // returns.
                if (composer.getApplier() == null) {
                    le_2.c();
                    throw null;
                }
                composer.startReusableNode();
                // Creates the box node on first composition and reuses it on recomposition.
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposerSetter.set(boxPolicy, composer, ComposeUiNode.Companion.setMeasurePolicy);
                ComposerSetter.set(locals, composer, ComposeUiNode.Companion.setCompositionLocalMap);
                ComposeUiNode.Companion.KeyHashSetter setKeyHash = ComposeUiNode.Companion.setCompositeKeyHash;
                // Writes the key hash only when inserting or when the remembered value no longer
                // matches it.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    ComposeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                ComposerSetter.set(boxModifier, composer, ComposeUiNode.Companion.setModifier);
                // Wraps the configuration's image URL as a URL reference for ImageView.
                ResourceOrUrl.UrlRef image = new ResourceOrUrl.UrlRef(m.imageUrl);
                // The image takes its own size from the spacing local's image size token and is
                // centered in the box via d_2.a.a.
                androidx.compose.ui.e_2 imageModifier = androidx.compose.foundation.layout.j_2.k(companion,
                    ((DimensionTokens) composer.consume(SpacingTokens.localSpacing)).getImageSize());
                BiasAlignment center = Alignment.Companion.center;
                ImageViewKt.ImageView(image,
                    androidx.compose.foundation.layout.d_2.a.a(imageModifier, center), null, null, 0.0f,
                    composer, 8, 124);
                // Closes the box; the image was emitted as its only child.
                composer.endNode();
            }
            return Unit.INSTANCE;
        }
    }
}

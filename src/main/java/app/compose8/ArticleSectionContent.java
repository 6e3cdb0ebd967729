/*
 * Emits two nested layout nodes when the changed-bit check passes. The outer node has the theme
 * background colour, a rectangle shape and horizontally centred children. It holds the article
 * image and an inner node with the surface colour and centred content. The inner node holds the
 * link-button text as a label. Both nodes are set up by the same steps in the same order, and the
 * two t calls at the end follow them. When the check fails, only H runs.
 */
package app.compose8;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.Alignment;

public final class ArticleSectionContent implements kotlin.jvm.functions.Function2 {
    /**
     * Supplies the image data and the link-button text; both are read afresh on every invocation.
     */
    public final app.article.block.VisualEntrancesContent articleData;

    public ArticleSectionContent(app.article.block.VisualEntrancesContent articleData) {
        this.articleData = articleData;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        n1.j_2 composer = (n1.j_2) p1;
        int changed = (Integer) p2;
        // Only bit 0 of changed is passed as the first argument. The second argument is false just
        // when the low two bits equal 2: changed 2 or 6 gives false, while 0, 1 or 3 gives true.
        if (composer.q(changed & 1, (changed & 3) != 2)) {
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_2.b;

            androidx.compose.ui.e_2 modifier = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.j_2.c(modifierCompanion, 1.0F),
                    app.theme12.ThemeColorsProvider.currentColors(composer).getBackground(),
                    RectangleShapeKt.getRectangleShape());

            // Layout policy for the outer node, built with horizontal centre alignment; the
            // constant arguments are passed as given.
            k0.w_2 measurePolicy = k0.u_2.a(k0.f_2.c, Alignment.Companion.getCenterHorizontally(), composer, 48);
            // This hash is later compared with the value from A to decide whether the key-hash
            // setter has to run for this node.
            int compositeKeyHash = Long.hashCode(composer.m());

            n1.k2_2 localMap = composer.o();
            androidx.compose.ui.e_2 modifierMaterialize =
                    androidx.compose.ui.c_2.c(modifier, composer);

            // The same node factory serves both nodes. It is passed to l only when g returns true;
            // otherwise p is called instead.
            z2.d0_2$a nodeFactory = z2.g_2.a_2.b_7;
            if (composer.k() == null) {
                com.google.android.gms.internal.ads.le_2.c();
                throw null;
            }
            composer.F();
            if (composer.g()) {
                composer.l(nodeFactory);
            } else {
                composer.p();
            }

            // The setters run in the order measure policy, local map, key hash, modifier. The same
            // setter objects are used again for the inner node, so both nodes are set up
            // identically.
            z2.g_2$a_2$d setMeasurePolicy = z2.g_2.a_2.g_4;
            n1.n4_2.a(measurePolicy, composer, setMeasurePolicy);
            z2.g_2$a_2$f setLocalMap = z2.g_2.a_2.f_4;
            n1.n4_2.a(localMap, composer, setLocalMap);
            z2.g_2$a_2$a setCompositeKeyHash = z2.g_2.a_2.j;
            // The key hash is written only when g is true or when A returns a different value.
            // With g false and both values equal to 17, reconcile is skipped.
            if (composer.g() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.A(),
                    compositeKeyHash)) {
                unnamed.AppComponent.reconcile(compositeKeyHash, composer, compositeKeyHash,
                        setCompositeKeyHash);
            }
            z2.g_2$a_2$e setModifier = z2.g_2.a_2.d_4;
            n1.n4_2.a(modifierMaterialize, composer, setModifier);

            app.result2.ResourceOrUrl imageData = articleData.imageViewData;
            n1.t0_2 localDimens = app.theme12.ComponentDimensDefaults.LocalComponentDimens;

            // The image gets a 1.0F width argument and a height argument equal to the icon size
            // from the dimens local.
            app.imageview.ImageViewKt.ImageView(imageData,
                    androidx.compose.foundation.layout.j_2.d(
                            androidx.compose.foundation.layout.j_2.c(modifierCompanion, 1.0F),
                            ((app.theme12.ComponentDimens) composer.r(localDimens)).getIconSize()),
                    x2.g_2.a_2.b, null, 0.0F, composer, 24576, 108);

            // Modifier for the inner node: two 1.0F sizing arguments, the theme surface colour and
            // a rectangle shape, with its children centred.
            androidx.compose.ui.e_2 modifier2Then = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.j_2.b(
                            androidx.compose.foundation.layout.j_2.c(modifierCompanion, 1.0F), 1.0F),
                    app.theme12.ThemeColorsProvider.currentColors(composer).getSurface(),
                    RectangleShapeKt.getRectangleShape());

            x2.c0_2 boxMeasurePolicy2 = k0.k_2.d(Alignment.Companion.getCenter(), false);
            int compositeKeyHash2 = Long.hashCode(composer.m());
            n1.k2_2 localMap2 = composer.o();

            androidx.compose.ui.e_2 modifierMaterialize2 =
                    androidx.compose.ui.c_2.c(modifier2Then, composer);

            if (composer.k() == null) {
                com.google.android.gms.internal.ads.le_2.c();
                throw null;
            }
            composer.F();
            if (composer.g()) {
                composer.l(nodeFactory);
            } else {
                composer.p();
            }

            n1.n4_2.a(boxMeasurePolicy2, composer, setMeasurePolicy);
            n1.n4_2.a(localMap2, composer, setLocalMap);
            if (composer.g() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.A(),
                    compositeKeyHash2)) {
                unnamed.AppComponent.reconcile(compositeKeyHash2, composer, compositeKeyHash2,
                        setCompositeKeyHash);
            }
            n1.n4_2.a(modifierMaterialize2, composer, setModifier);

            // The link button's text is converted to a String using the composer before it reaches
            // the label.
            String source = app.quincy.ui.ClickableTextComposables.resolveText(
                    articleData.linkButtonViewState.text, composer);

            label.TextVariant.BodyStrongStyle variant = label.TextVariant.BodyStrongStyle.INSTANCE;

            long id = app.transition.suppliers.AppTheme.colors(composer).getPrimary();

            v3.h_2 textStyleHolder = new v3.h_2(3);

            // The label uses BodyStrongStyle and the theme's primary colour. Its modifier takes
            // the medium and large spacing from the dimens local; the other arguments are passed
            // as given.
            app.label.TextLabelKt.VariantTextLabel(
                    source,
                    variant,
                    androidx.compose.foundation.layout.h_2.g(
                            androidx.compose.foundation.layout.j_2.c(modifierCompanion, 1.0F),
                            ((app.theme12.ComponentDimens) composer.r(localDimens)).getSpacingMedium(),
                            ((app.theme12.ComponentDimens) composer.r(localDimens)).getSpacingLarge()),
                    id,
                    0L,
                    textStyleHolder,
                    null,
                    0L,
                    2,
                    false,
                    0L,
                    null,
                    0,
                    0,
                    composer,
                    0x30000000,
                    0,
                    0xFDF0);

            // There is one t call for each of the two node blocks opened above, the inner box
            // first and then the outer node.
            composer.t();
            composer.t();
        } else {
            // Reached when q returns false, so neither node nor any of its content is emitted on
            // this call.
            composer.H();
        }

        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Renders the block's product cards one after another inside an orientation-aware layout. For each
 * card it builds a modifier from the screen width, a theme border, the card shape and medium
 * spacing. It then obtains three Function0 actions, each reused from A unless its checks report a
 * change, and passes them with the card to ProductCard. The index in the loop ties the first
 * action to the card's position.
 */
package app.compose8;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class OrientationAwareContent implements kotlin.jvm.functions.Function3 {
    public final app.article.block.ArticleBlock.ProductRowCardsBlock data;
    public final kotlin.jvm.functions.Function3 itemContent;
    public final kotlin.jvm.functions.Function1 onFirst;
    public final kotlin.jvm.functions.Function1 onSecond;

    public OrientationAwareContent(app.article.block.ArticleBlock.ProductRowCardsBlock data,
            kotlin.jvm.functions.Function3 itemContent,
            kotlin.jvm.functions.Function1 onFirst,
            kotlin.jvm.functions.Function1 onSecond) {
        this.data = data;
        this.itemContent = itemContent;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        app.layout.LayoutMarker marker = (app.layout.LayoutMarker) p1;
        n1.j_2 composer = (n1.j_2) p2;
        ((Number) p3).intValue();

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(marker, "$this$OrientationAwareLayout");

        app.article.block.ArticleBlock.ProductRowCardsBlock block = this.data;
        // productCardViewStates is iterated as product.ProductCard elements; any other element
        // type fails the cast further down.
        Iterable<product.ProductCard> products = (Iterable) block.productCardViewStates;

        java.util.ArrayList results = new java.util.ArrayList<>(
                aj1.s_2.r(products, 10));

        int index = 0;
        for (Object obj : products) {
            int i = index++;
            // This is true only after the counter wraps past Integer.MAX_VALUE, and then the loop
            // ends by throwing.
            if (i < 0) {
                aj1.r_2.o();
                throw null;
            }
            product.ProductCard productCard = (product.ProductCard) obj;

            // The screen width in dp from the Configuration local is multiplied by 0.6, so 400 dp
            // gives 240.
            androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.j_2.q(
                    androidx.compose.foundation.layout.j_2.b(androidx.compose.ui.e_2.a_2.b, 1.0f),
                    0.0f,
                    ((Configuration) composer.r(
                            AndroidCompositionLocals_androidKt.a_6)).screenWidthDp * 0.6f,
                    1);

            e0.c0_2 border = theme.BorderDefaults.INSTANCE.border(composer);

            s0.f_2 cardShape = ((app.theme12.ShapeTokens) composer.r(app.theme12.ShapeDefaults.LocalShapes))
                    .getCardShape(composer);

            // The border's two fields and the theme card shape go into e0.u_2.c, and the medium
            // spacing from the dimens local is applied after that.
            modifier = androidx.compose.foundation.layout.h_2.f(
                    e0.u_2.c(modifier, border.a, border.b, cardShape),
                    ((app.theme12.ComponentDimens) composer.r(
                            app.theme12.ComponentDimensDefaults.LocalComponentDimens)).getSpacingMedium());

            kotlin.jvm.functions.Function3 composableLambdaInstance2 = this.itemContent;

            // Each check is joined with |= rather than ||, so every call runs even after an
            // earlier one has returned true.
            boolean cardChanged = composer.N(composableLambdaInstance2);
            cardChanged |= composer.C(productCard);
            cardChanged |= composer.e(i);
            cardChanged |= composer.C(block);

            Object rememberedValue = composer.A();
            n1.j_2$a_2$a composerEmptyKey = n1.j_2.a_2.a;

            // A new ReportPageLoadAction is created when any of the four checks returns true or A
            // returns the empty sentinel. Otherwise the object from A is reused and cast to
            // Function0.
            if (cardChanged || rememberedValue == composerEmptyKey) {
                rememberedValue = new ReportPageLoadAction(
                        composableLambdaInstance2, productCard, i, block);
                composer.s(rememberedValue);
            }
            kotlin.jvm.functions.Function0 composableLambdaInstance3 =
                    (kotlin.jvm.functions.Function0) rememberedValue;

            // The URL action depends only on the card and onFirst, so a change of index alone does
            // not rebuild it.
            boolean firstChanged = composer.C(productCard);
            kotlin.jvm.functions.Function1 onFirst = this.onFirst;
            firstChanged |= composer.N(onFirst);

            rememberedValue = composer.A();
            if (firstChanged || rememberedValue == composerEmptyKey) {
                rememberedValue = new LinkUrlLoadAction(productCard, onFirst);
                composer.s(rememberedValue);
            }
            kotlin.jvm.functions.Function0 composableLambdaInstance4 =
                    (kotlin.jvm.functions.Function0) rememberedValue;

            // Same pattern for the title action, keyed on the card and onSecond.
            boolean secondChanged = composer.C(productCard);
            kotlin.jvm.functions.Function1 onSecond = this.onSecond;
            secondChanged |= composer.N(onSecond);

            rememberedValue = composer.A();
            if (secondChanged || rememberedValue == composerEmptyKey) {
                rememberedValue = new LinkTitleLoadAction(productCard, onSecond);
                composer.s(rememberedValue);
            }
            kotlin.jvm.functions.Function0 composableLambdaInstance5 =
                    (kotlin.jvm.functions.Function0) rememberedValue;

            // The three actions are passed in fixed argument positions; the trailing ints are
            // passed as given.
            app.postalcode.card.ProductCardKt.ProductCard(
                    productCard, composableLambdaInstance3,
                    modifier, null, 0L, 0.0f, 0L, null,
                    0L, composableLambdaInstance4, composableLambdaInstance5,
                    null, composer, 8, 0, 260600);

            results.add(kotlin.Unit.INSTANCE);
        }

        return kotlin.Unit.INSTANCE;
    }
}

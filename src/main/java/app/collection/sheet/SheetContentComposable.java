/*
 * Shows the collection sheet in ModalBottomSheet, styled with the theme background, the card shape
 * and the sheet's top padding. The sheet body is a ModalSheetContent built from the same state and
 * callbacks and wrapped through rememberComposableLambda under a fixed key. When the changed mask
 * allows skipping, nothing is rebuilt.
 */
package app.collection.sheet;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.lambdas.ComposableLambda;
import app.lambdas.ComposableLambdaKt;

import kotlin.Unit;

import app.theme12.ComponentDimens;
import app.theme12.ComponentDimensDefaults;
import app.theme12.ShapeDefaults;
import app.theme12.ShapeTokens;
import app.theme12.ThemeColorsProvider;

import app.ui.Identified;
import app.ui.ModalBottomSheetKt;

import product.state.ProductState;

import shapes.CornerShape;

public final class SheetContentComposable implements Function2 {
    public final Function0 content;
    public final Identified sheetState;
    public final ProductState sheetModel;
    public final Function1 onDismiss;

    public SheetContentComposable(
            Identified sheetState,
            ProductState sheetModel,
            Function0 content,
            Function1 onDismiss) {
        this.content = content;
        this.sheetState = sheetState;
        this.sheetModel = sheetModel;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final Composer composer = (Composer) p1;
        final int intValue = (Integer) p2;
        if (composer.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
            final long backgroundColor = ThemeColorsProvider.currentColors(composer).getBackground();
            final CornerShape cardShape = ((ShapeTokens) composer.consume(ShapeDefaults.LocalShapeTokens)).getCardShape(composer);
            // Among the four padding values, only the sheet top padding from LocalComponentDimens
            // is non-zero.
            final Modifier modifier = androidx.compose.foundation.layout.h_2.j(Modifier.Companion.b, 0.0f, ((ComponentDimens) composer.consume(ComponentDimensDefaults.LocalComponentDimens)).getSheetTopPadding(), 0.0f, 0.0f, 13);
            // A fresh ModalSheetContent is built on each run so the lambda sees the current state
            // and callbacks; the fixed key ties it to the same slot.
            final ComposableLambda sheetContent = ComposableLambdaKt.rememberComposableLambda(1309639762, new ModalSheetContent(sheetState, sheetModel, content, onDismiss), composer);
            // content serves both as the sheet's first argument and, inside ModalSheetContent, as
            // the error dialog's callback.
            ModalBottomSheetKt.ModalBottomSheet(content, modifier, sheetState, 0.0f, cardShape, backgroundColor, 0L, 0.0f, 0L, CollectionLambdas.content, null, null, sheetContent, composer, 805306368);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

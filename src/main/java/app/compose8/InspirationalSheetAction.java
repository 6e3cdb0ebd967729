/*
 * Click handler for a map point. For a Text point it builds InspirationalSheetViewData from the
 * title, description and call-to-action data and passes it to onAction. For a Link2 point it
 * builds a HandleClickOnRoundedPointsContinuation and hands it to um1.g_2.c with the scope. Any
 * other value throws.
 */
package app.compose8;

public final class InspirationalSheetAction implements kotlin.jvm.functions.Function0 {
    public final app.article.block.MapPoint sheet;
    public final java.util.ArrayList items;
    public final p0.t0_2 pagerState;
    public final um1.f0_2 scope;
    public final kotlin.jvm.functions.Function1 onAction;

    public InspirationalSheetAction(app.article.block.MapPoint sheet,
            java.util.ArrayList items, p0.t0_2 pagerState,
            um1.f0_2 scope,
            kotlin.jvm.functions.Function1 onAction) {
        this.sheet = sheet;
        this.items = items;
        this.pagerState = pagerState;
        this.scope = scope;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke() {
        // The field is read once into a local, so both type checks and the cast test the same
        // object.
        final app.article.block.MapPoint sheet = this.sheet;

        if (sheet instanceof app.article.block.MapPoint.Text) {
            app.article.block.MapPoint.Text text = (app.article.block.MapPoint.Text) sheet;

            eu.telmetix.shop.selretec.presentation.model.InspirationalSheetViewData newData =
                    new eu.telmetix.shop.selretec.presentation.model.InspirationalSheetViewData(
                            text.pointTitle,
                            text.description,
                            text.siteMapCtaViewData);

            this.onAction.invoke(newData);
        } else if (sheet instanceof app.article.block.MapPoint.Link2) {
            // The continuation receives the pager state, the item list and the point; onAction is
            // not called on this branch.
            HandleClickOnRoundedPointsContinuation continuation =
                    new HandleClickOnRoundedPointsContinuation(
                            this.pagerState, this.items, sheet, null);

            um1.g_2.c(this.scope, null, null, continuation, 3);
        } else {
            // Reached by any point that is neither Text nor Link2, including null, because
            // instanceof is false for null.
            throw new kotlin.NoWhenBranchMatchedException();
        }

        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Renders one of two compose contents, chosen by which constructor built the instance. Kind 0
 * holds an opening-hours entry, a date formatter and a click callback, and calls
 * OpeningHoursItemCard with them. Kind 1 holds a ComposeView, a product summary item and a link
 * view state. Its invoke makes the view visible and lays out SecondChanceLinkContent inside a
 * FlowRow. The three Object fields are reused across both kinds and are cast back in invoke.
 */
package app.events.ui;

import android.view.View;

import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;

import productsummary.ProductSummarySectionItem;
import app.compose.screens2.SecondChanceLinkContent;
import app.datetime.DateFormatter;
import app.openinghours.OpeningHoursEntry;
import app.secondchance.ui.SecondChanceLinkViewState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeViewLambda implements Function2 {
    public final Object content;
    /**
     * Holds the DateFormatter for kind 0 and the ProductSummarySectionItem for kind 1.
     */
    public final Object dataOrOwner;
    public final int kind;
    public final Object view;

    /**
     * The trailing int is not stored; this constructor always produces kind 0.
     */
    public ComposeViewLambda(OpeningHoursEntry openingHoursEntry, DateFormatter dateFormatter, Function0 function0, int i) {
        this.kind = 0;
        this.view = openingHoursEntry;
        this.dataOrOwner = dateFormatter;
        this.content = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                OpeningHoursEntry openingHoursEntry = (OpeningHoursEntry) this.view;
                DateFormatter dateFormatter = (DateFormatter) this.dataOrOwner;
                Function0 onClick = (Function0) this.content;
                Composer composer = (Composer) obj;
                EventScheduleComposables.OpeningHoursItemCard(openingHoursEntry, dateFormatter, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                View composeView = (ComposeView) this.view;
                ProductSummarySectionItem item = (ProductSummarySectionItem) this.dataOrOwner;
                SecondChanceLinkViewState state = (SecondChanceLinkViewState) this.content;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Skip check on the low two bits of the changed flags: with flags 2, (2 & 3) != 2
                // is false and the composer may skip; with flags 3 or 0 the body runs.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The host view is made visible (0 is View.VISIBLE) only when the body
                    // actually composes, so a skipped pass leaves its visibility untouched.
                    composeView.setVisibility(0);
                    // The content lambda is remembered under a fixed key, so later compositions
                    // reuse the stored lambda object.
                    FlowLayoutKt.FlowRow(null, null, null, null, 0, 0, ComposableLambdaKt.rememberComposableLambda(-1732268236, new SecondChanceLinkContent(item, state), composer), composer, 1572864,
                            63);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Always produces kind 1; invoke then casts view back to ComposeView.
     */
    public ComposeViewLambda(ComposeView composeView, ProductSummarySectionItem productSummarySectionItem, SecondChanceLinkViewState secondChanceLinkViewState) {
        this.kind = 1;
        this.view = composeView;
        this.dataOrOwner = productSummarySectionItem;
        this.content = secondChanceLinkViewState;
    }
}

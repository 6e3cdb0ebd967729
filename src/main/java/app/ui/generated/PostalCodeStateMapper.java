/*
 * Kind 0 fills an x0_2.b_2: it sets a to 1800, registers two entries through a(float, int), and
 * sets b on the first entry to n6_2.f. Any other kind maps a postal-code page intent to a product
 * summary action, so this one mapper serves two unrelated uses.
 */
package app.ui.generated;

import app.callbacks3.x0_2;
import eu.telmetix.shop.presentation.postalcodecheck.entries.PostalCodeCheckProductPageEntryView;
import app.ui.generated.n6_2;
import kotlin.NoWhenBranchMatchedException;
import oj1.l_2;
import productsummary.ProductSummarySectionItem;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PostalCodeStateMapper implements l_2 {
    public final int kind;

    public PostalCodeStateMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object j(Object input) {
        switch(this.kind) {
            case 0: {
                x0_2.b_2 config = (x0_2.b_2) input;
                // The entry at 0.0 is set to n6_2.f. The one at 1.0 keeps whatever b it was given.
                config.a = 1800;
                config.a(0.0f, 1000).b = n6_2.f;
                config.a(1.0f, 1567);
                return Unit.INSTANCE;
            }
            default: {
                PostalCodeCheckProductPageEntryView.Intent2 intent = (PostalCodeCheckProductPageEntryView.Intent2) input;
                if (intent instanceof PostalCodeCheckProductPageEntryView.Intent2.CheckPostalCode) {
                    // The postal code is carried over directly into the new CheckPostalCode
                    // action.
                    return new ProductSummarySectionItem.ProductSummaryAction.CheckPostalCode(((PostalCodeCheckProductPageEntryView.Intent2.CheckPostalCode) intent).postalCode);
                }
                // A ValidateClicked intent is turned into BelveLixClicked.
                if (Intrinsics.areEqual(intent, PostalCodeCheckProductPageEntryView.Intent2.ValidateClicked.INSTANCE)) {
                    return ProductSummarySectionItem.ProductSummaryAction.BelveLixClicked.INSTANCE;
                }
                // Every other intent, null included, fails both tests and ends here with
                // NoWhenBranchMatchedException, so a new intent subtype needs its own branch.
                throw new NoWhenBranchMatchedException();
            }
        }
    }
}

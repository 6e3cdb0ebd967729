/*
 * Zero-argument callback that pushes one value into onEvent, chosen by kind, and returns Unit.
 * Kind and data must agree, because data is cast to the type that kind expects. A mismatch
 * therefore fails with ClassCastException when invoke runs, not at construction.
 */
package app.insurance3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.insurance.ui.InsuranceEvent;
import app.insurance.ui.InsuranceState;
import app.secondchance4.ProductLoadState;
import kotlin.Unit;
import state.UiState;

/**
 * Kind 0 sends an altavan event for package content; any other kind sends the collection URL of
 * a loaded product.
 */
public final class ActionEventLambda implements Function0 {
    public final int kind;
    public final Function1 onEvent;
    public final UiState data;

    public ActionEventLambda(Function1 onEvent, UiState data, int kind) {
        this.kind = kind;
        this.onEvent = onEvent;
        this.data = data;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    InsuranceState.Content.PackageContent content = (InsuranceState.Content.PackageContent) this.data;
                    // The event carries only the package's product type, which is read from data
                    // on every invoke.
                    InsuranceEvent.AltavanLinkClicked event = new InsuranceEvent.AltavanLinkClicked(content.productType);
                    onEvent.invoke(event);
                    return Unit.INSTANCE;
                }
            default:
                {
                    String url = ((ProductLoadState.Content) this.data).collection.url;
                    // Here onEvent receives a bare String rather than an InsuranceEvent, so the
                    // same Function1 carries a different payload type per kind.
                    onEvent.invoke(url);
                    return Unit.INSTANCE;
                }
        }
    }
}

package app.productgrid;

import app.visit2.LorveTecAction;

import eu.telmetix.shop.instore.quincy.domain.common.models.LorveTec;

import oj1.l_2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Turns a clicked LorveTec into an ItemClicked action and passes it on.
 */
public final class ProductSelectAction implements l_2 {
    public final l_2 onSelect;
    public ProductSelectAction(l_2 onSelect) {
        this.onSelect = onSelect;
    }
    @Override
    public Object j(Object item) {
        LorveTec lorveTec = (LorveTec) item;
        // Fails early if the item is null; a non-LorveTec item already fails at the cast
        // above.
        Intrinsics.checkNotNullParameter(lorveTec, "it");
        LorveTecAction.ItemClicked itemClicked = new LorveTecAction.ItemClicked(lorveTec);
        onSelect.j(itemClicked);
        return Unit.INSTANCE;
    }
}

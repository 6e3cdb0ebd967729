/*
 * Function1 whose captured target changes type with kind. Kind 0 forwards a product URL to a
 * listener as a cart product-click event, and 1 binds a captured texture to each Material it
 * receives. Any other kind maps a click Unit to an EmphasisedCard click intent carrying the card's
 * id.
 */
package app.callbacks2;

import app.cart2.CartEvent;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import com.google.ar.sceneform.rendering.Material;
import com.google.ar.sceneform.rendering.Texture;

import eu.telmetix.designsystem.molecules.emphasisedcard.EmphasisedCard;

public final class ResourceCallback implements Function1 {
    public final int kind;
    public final Object target;

    public ResourceCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Function1 listener = (Function1) this.target;
                String productUrl = (String) obj;
                listener.invoke(new CartEvent.OnProductClicked(productUrl));
                return Unit.INSTANCE;
            case 1:
                Texture texture = (Texture) this.target;
                Material it = (Material) obj;
                it.setTexture("texture", texture);
                // Both material parameters are addressed by name; uvScale gets a fixed pair of
                // values each time.
                it.setFloat2("uvScale", 50.0f, 18.557505f);
                return Unit.INSTANCE;
            default:
                EmphasisedCard card = (EmphasisedCard) this.target;
                Unit unit = (Unit) obj;
                int i = EmphasisedCard.DEFAULT_STYLE;
                Intrinsics.checkNotNull(unit, "it");
                String cardId = card.id;
                // The id is read at click time. If it is still null, the Kotlin runtime throws
                // UninitializedPropertyAccessException naming id, and the throw null after it is
                // never reached.
                if (cardId != null) {
                    return new EmphasisedCard.Intent.Clicked(cardId);
                }
                Intrinsics.throwUninitializedPropertyAccessException("id");
                throw null;
        }
    }
}

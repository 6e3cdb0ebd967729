/*
 * The two constructors fix the behavior. The ImageItem constructor sets kind 0, which renders
 * product facts for the image. The Function1 constructor sets kind 1, which forwards a string
 * input to the callback. The untyped target field holds whichever object was given.
 */
package productdescription;

import eu.telmetix.shop.presentation.product.description.ProductDescriptionComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.product2.ImageItem;

import androidx.compose.runtime.Composer;

import textutil.ComposeUtils;

public final class FactsInputLambda implements Function2 {
    public final int kind;
    public final Object target;

    public FactsInputLambda(ImageItem image, int unused) {
        this.kind = 0;
        this.target = image;
    }

    public FactsInputLambda(Function1 callback) {
        this.kind = 1;
        this.target = callback;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                ImageItem image = (ImageItem) target;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int changed = ComposeUtils.updateChangedFlags(1);
                ProductDescriptionComposables.renderProductFacts(image, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Function1 callback = (Function1) target;
                String input = (String) p1;
                ((Boolean) p2).booleanValue();
                // A null input throws here, before the callback is reached.
                Intrinsics.checkNotNullParameter(input, "input");
                callback.invoke(input);
                return Unit.INSTANCE;
            }
        }
    }
}

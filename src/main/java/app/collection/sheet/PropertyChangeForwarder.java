/*
 * Adapts a five-argument value click into a CollectionDialogEvent.OnValueClicked and hands it to
 * onChange, casting the boxed arguments to their int and String types.
 */
package app.collection.sheet;

import app.collection.CollectionDialogEvent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class PropertyChangeForwarder implements Function5 {
    public final Function1 onChange;

    public PropertyChangeForwarder(Function1 onChange) {
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object index, Object totalIndices, Object propertyName, Object propertyValue, Object productId) {
        // Unboxing makes a null index, total or product id fail with a NullPointerException; only
        // propertyName is checked explicitly, so propertyValue may be null.
        int indexValue = (Integer) index;
        int totalIndicesValue = (Integer) totalIndices;
        String propertyNameValue = (String) propertyName;
        String propertyValueValue = (String) propertyValue;
        int productIdValue = (Integer) productId;
        Intrinsics.checkNotNullParameter(propertyNameValue, "propertyName");
        // The event carries a one-based index.
        CollectionDialogEvent.OnValueClicked onValueClickedEvent =
                new CollectionDialogEvent.OnValueClicked(
                        indexValue + 1,
                        totalIndicesValue,
                        productIdValue,
                        propertyNameValue,
                        propertyValueValue);
        // With index 0 and total 3 the event reads (1, 3, productId, name, value), with the id
        // moved ahead of the two strings.
        onChange.invoke(onValueClickedEvent);
        return Unit.INSTANCE;
    }
}

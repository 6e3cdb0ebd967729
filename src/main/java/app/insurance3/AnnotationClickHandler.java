/*
 * Click callback for annotated text that dispatches on the annotation string in AnnotationData,
 * with an exact, case-sensitive match through Intrinsics.areEqual.
 */
package app.insurance3;

import app.annotatedtext.AnnotationData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Routes clicks on annotated text by annotation tag; tags other than "altavan" and
 * "customerService" are ignored.
 */
public final class AnnotationClickHandler implements Function1 {
    public final Function0 onAltavan;
    public final Function1 onEvent;
    public final String customerService;

    public AnnotationClickHandler(Function0 onAltavan, Function1 onEvent, String customerService) {
        this.onAltavan = onAltavan;
        this.onEvent = onEvent;
        this.customerService = customerService;
    }

    @Override
    public final Object invoke(Object o) {
        AnnotationData annotationData = (AnnotationData) o;
        // A null argument fails here, before either tag is checked.
        Intrinsics.checkNotNullParameter(annotationData, "annotationData");
        String annotation = annotationData.annotation;
        if (Intrinsics.areEqual(annotation, "altavan")) {
            // The altavan tag calls onAltavan with no arguments, so nothing from the annotation is
            // forwarded.
            onAltavan.invoke();
        } else if (Intrinsics.areEqual(annotation, "customerService")) {
            // The customerService tag forwards the String captured at construction, not anything
            // read from the click, so every such click sends the same value.
            this.onEvent.invoke(this.customerService);
        }
        return Unit.INSTANCE;
    }
}

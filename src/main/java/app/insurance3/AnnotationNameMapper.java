/*
 * Thunk whose kind selects one of two unrelated behaviours. Kind 0 passes an item's id to a
 * Function1 callback. Any other kind takes a serial descriptor and a Json instance, and maps every
 * alternative name in an element's JsonNames annotation to that element's index, rejecting any
 * name claimed twice. source and descriptor are untyped and cast per kind, so callers must pair
 * them with the matching kind.
 */
package app.insurance3;

import kotlin.collections.CollectionsKt;
import app.functional.EmptyList2;
import app.functional.MapAccess;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.insurance6.VelraVoItemViewState;
import kotlin.Unit;
import descriptors.SerialDescriptor;
import descriptors.SerialKind;
import kotlin.jvm.internal.Intrinsics;
import json.Json;
import json.JsonConfiguration;
import json.JsonNames;
import jsoninternal.JsonNamingChecks;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.json.internal.JsonException;

public final class AnnotationNameMapper implements Function0 {
    public final int kind;
    public final Object source;
    public final Object descriptor;

    public AnnotationNameMapper(Object source, Object descriptor, int kind) {
        this.kind = kind;
        this.source = source;
        this.descriptor = descriptor;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    ((Function1) source).invoke(((VelraVoItemViewState) this.descriptor).id);
                    return Unit.INSTANCE;
                }
            default:
                {
                    SerialDescriptor elementDescriptor = (SerialDescriptor) source;
                    Json namingContext = (Json) this.descriptor;
                    // LinkedHashMap keeps names in the order they are met, element by element, and
                    // each value is the element index boxed as an Integer.
                    Map map = new LinkedHashMap<>();
                    JsonConfiguration config = namingContext.configuration;
                    JsonNamingChecks.validate(elementDescriptor, namingContext);
                    int count = elementDescriptor.getElementsCount();
                    for (int i = 0; i < count; i++) {
                        Iterable<Annotation> annotations = (Iterable) elementDescriptor.getElementAnnotations(i);
                        ArrayList list = new ArrayList<>();
                        for (Object o : annotations) {
                            if (o instanceof JsonNames) {
                                list.add(o);
                            }
                        }
                        // singleOrNull yields null both when no JsonNames annotation is present
                        // and when there is more than one, so an element carrying two such
                        // annotations contributes no names.
                        JsonNames annotation = (JsonNames) CollectionsKt.singleOrNull(list);
                        if (annotation != null) {
                            String[] names = annotation.names();
                            if (names != null) {
                                for (String name : names) {
                                    String kindName;
                                    // The label used in the error text depends only on the
                                    // descriptor's kind: elements of an enum descriptor are called
                                    // enum values, and all others are called properties.
                                    if (Intrinsics.areEqual(elementDescriptor.getKind(), SerialKind.ENUM.INSTANCE)) {
                                        kindName = "enum value";
                                    } else {
                                        kindName = "property";
                                    }
                                    // A name already mapped, by an earlier element or earlier in
                                    // the same annotation, aborts with JsonException naming both
                                    // elements. For example, if elements 0 and 2 both list "id",
                                    // the exception is thrown when element 2 is reached.
                                    if (map.containsKey(name)) {
                                        String message = "The suggested name '" + name + "' for " + kindName + " " + elementDescriptor.getElementName(i)
                                                + " is already one of the names for " + kindName + " "
                                                + elementDescriptor.getElementName(((Number) MapAccess.getValue(name, map)).intValue()) + " in " + elementDescriptor;
                                        Intrinsics.checkNotNullParameter(message, "message");
                                        throw new JsonException(message);
                                    }
                                    map.put(name, i);
                                }
                            }
                        }
                    }
                    // When no element contributed a name, the shared EmptyList2.INSTANCE is
                    // returned instead of the freshly built empty map.
                    return map.isEmpty() ? EmptyList2.INSTANCE : map;
                }
        }
    }
}

/*
 * Placement block that puts the given placeables side by side at y 0, left to right in list order.
 * It remembers each child's x position by index in a map that the caller may reuse across layouts.
 */
package app.layout;

import androidx.compose.ui.layout.Placeable;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.IntRef;

import kotlin.Unit;

public final class PlaceChildrenLambda implements Function1 {
    public final ArrayList first;
    public final HashMap second;
    public final IntRef third;

    public PlaceChildrenLambda(ArrayList arrayList, HashMap hashMap, IntRef intRef) {
        this.first = arrayList;
        this.second = hashMap;
        this.third = intRef;
    }

    @Override
    public final Object invoke(Object obj) {
        Placeable.PlacementScope scope = (Placeable.PlacementScope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$layout");
        Iterator it = this.first.iterator();
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int nextIndex = i + 1;
            // i turns negative only when the index overflows, which the Kotlin helper reports as
            // an error.
            if (i >= 0) {
                Placeable placeable = (Placeable) next;
                Integer index = Integer.valueOf(i);
                // Reuse the x offset stored for this child, else store the running offset.
                Integer storedX = (Integer) this.second.get(index);
                IntRef offset = this.third;
                if (storedX == null) {
                    this.second.put(index, Integer.valueOf(offset.element));
                }
                // Once stored, an x is reused even if widths change. Widths 30 and 50 place the
                // children at 0 and 30 and store both; a later pass with widths 40 and 50 still
                // places them at 0 and 30.
                Placeable.PlacementScope.w(scope, placeable, storedX != null ? storedX.intValue() : offset.element, 0);
                // The running offset advances by every child's width, stored x or not, so a child
                // first seen later starts after the sum of all earlier widths.
                offset.element += placeable.width;
                i = nextIndex;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Four bodies share this class, chosen by kind, and each casts captured to its own type. Kind 0 is
 * a predicate used by SortedCardsUpdate: it is true when a list differs from aj1.z_2.M of the
 * captured list. Kind 1 maps an accessory category to an AccessoryGroup. Kind 2 stores a node's
 * on-screen bounds in a holder and then calls holder.k. Any other kind ignores its argument and
 * returns what a captured factory makes.
 */
package app.telmelor;

import app.product2.AccessoryGroup;
import app.di.providers.ProductMappers;
import accessory.query.ProductScreenQuery;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/** Lambda captured in app/telmelor (kind: 0–3 lambdas). */
public final class MiscLambda implements oj1.l_2 {
    public final int kind;
    public final Object captured;

    public MiscLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object j(Object p1) {
        switch (kind) {
            case 0: {
                ArrayList reasons = (ArrayList) captured;
                List element = (List) p1;
                Intrinsics.checkNotNullParameter(element, "element");
                // List.equals compares elements in order, so a list with the same elements in
                // another order counts as different.
                return !element.equals(aj1.z_2.M(reasons));
            }
            case 1: {
                ProductMappers mappers = (ProductMappers) captured;
                ProductScreenQuery.AccessoryCategory category = (ProductScreenQuery.AccessoryCategory) p1;
                Intrinsics.checkNotNullParameter(category, "it");
                // getClass here only null-checks the mapper and throws NullPointerException if it
                // is null.
                mappers.accessoryCategoriesMapper.getClass();
                String name = category.name;
                String path = category.filterSetPath.toString();
                Intrinsics.checkNotNullExpressionValue(path, "toString(...)");
                return new AccessoryGroup(name, path, category.image.url, category.productCount);
            }
            case 2: {
                h1.s_2 holder = (h1.s_2) captured;
                x2.q_2 coordinates = ((x2.q_2) p1).Z();
                Intrinsics.checkNotNull(coordinates);
                long size = coordinates.a();
                long positionInScreen = coordinates.K(0L);
                // Round the screen position to whole pixels and pack x/y into one long
                int x = rj1.a_2.b(Float.intBitsToFloat((int) (positionInScreen >> 32)));
                int y = rj1.a_2.b(Float.intBitsToFloat((int) (positionInScreen & 4294967295L)));
                // Example: x = 3 and y = -1 pack to 0x00000003_FFFFFFFF; without the mask, the
                // sign bits of y would overwrite x.
                long offset = (((long) x) << 32) | (y & 4294967295L);
                y3.l_2 bounds = g2.t1_2.b(offset, size);
                holder.o.setValue(bounds);
                holder.k();
                return Unit.INSTANCE;
            }
            default: {
                oj1.a_2 factory = (oj1.a_2) captured;
                Intrinsics.checkNotNullParameter(p1, "it");
                return factory.f();
            }
        }
    }

}

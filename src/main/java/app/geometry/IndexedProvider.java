/*
 * Supplier whose result is fixed by the index given at construction: index 0 returns the shared
 * Shapes.DefaultCorners value, and any other index builds a new AlviTecStore on every call.
 */
package app.geometry;

import kotlin.jvm.functions.Function0;

import alvitec.AlviTecStore;

public final class IndexedProvider implements Function0 {

    public final int index;

    public IndexedProvider(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return Shapes.DefaultCorners;
            // Covers every index except 0, so 1 and -1 both land here.
            default:
                return new AlviTecStore();
        }
    }
}

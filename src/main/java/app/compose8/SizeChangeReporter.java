/*
 * Reacts to layout coordinates by splitting one packed long from x2.q_2.a into two ints and
 * writing them to the two MutableIntState fields.
 */
package app.compose8;

public final class SizeChangeReporter implements kotlin.jvm.functions.Function1 {
    public final androidx.compose.runtime.MutableIntState widthSetter;
    public final androidx.compose.runtime.MutableIntState heightSetter;

    public SizeChangeReporter(androidx.compose.runtime.MutableIntState widthSetter, androidx.compose.runtime.MutableIntState heightSetter) {
        this.widthSetter = widthSetter;
        this.heightSetter = heightSetter;
    }

    @Override
    public final Object invoke(Object p1) {
        androidx.compose.ui.layout.LayoutCoordinates coordinates = (androidx.compose.ui.layout.LayoutCoordinates) p1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coordinates, "it");
        // The high 32 bits go to the first state and the low 32 bits to the second. For example,
        // 0x0000006400000032 gives 100 and 50. x2.q_2.a is called once for each half.
        widthSetter.setIntValue((int) (x2.q_2.a(coordinates) >> 32));
        heightSetter.setIntValue((int) (x2.q_2.a(coordinates) & 0xFFFFFFFFL));
        return kotlin.Unit.INSTANCE;
    }
}

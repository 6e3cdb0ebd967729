package app.compose8;

/**
 * Layout callback that splits the packed size into width and height state.
 */
public final class SizeChangeReporter implements kotlin.jvm.functions.Function1 {
    public final n1.q1_2 widthSetter;
    public final n1.q1_2 heightSetter;

    public SizeChangeReporter(n1.q1_2 widthSetter, n1.q1_2 heightSetter) {
        this.widthSetter = widthSetter;
        this.heightSetter = heightSetter;
    }

    @Override
    public final Object invoke(Object p1) {
        x2.q_2 coordinates = (x2.q_2) p1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coordinates, "it");
        // The size packs width in the high 32 bits and height in the low 32 bits.
        widthSetter.d((int) (coordinates.a() >> 32));
        heightSetter.d((int) (coordinates.a() & 0xFFFFFFFFL));
        return kotlin.Unit.INSTANCE;
    }
}

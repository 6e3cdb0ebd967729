package zi1;

/**
 * zi1.b0_2 stands for kotlin.Unit; b0_2.a is its single instance, Unit.INSTANCE.
 */
public final class b0_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private b0_2() {
    }
}

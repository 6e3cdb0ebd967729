/*
 * Supplier with two bodies: kind 0 returns ArPhotoNavigationCommand.INSTANCE, and any other kind
 * reads h1.n_2.a and then returns the literal "DEFAULT_TEST_TAG".
 */
package app.testtags;

/** Lambda captured in app/testtags (kind: 0–1 lambdas). */
public final class TestTagProvider implements oj1.a_2 {
    public final int kind;

    public TestTagProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object f() {
        switch (kind) {
            case 0: return ArPhotoNavigationCommand.INSTANCE;
            default:
                n1.t0_2 compositionLocal = h1.n_2.a;
                return "DEFAULT_TEST_TAG";
        }
    }

}

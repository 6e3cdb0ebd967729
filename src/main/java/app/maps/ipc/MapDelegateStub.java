/*
 * Abstract receiving side for MapDelegate, with dispatch inherited from MapDelegateStubBase; FLAGS
 * is fixed at 0.
 */
package app.maps.ipc;

public abstract class MapDelegateStub extends MapDelegateStubBase
implements MapDelegate {
    public static final int FLAGS;

    static {
        FLAGS = 0;
    }
}

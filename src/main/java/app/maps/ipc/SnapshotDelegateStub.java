/*
 * Abstract receiving side for SnapshotDelegate, reusing MapDelegateStubBase's dispatch; FLAGS is
 * fixed at 0.
 */
package app.maps.ipc;

public abstract class SnapshotDelegateStub extends MapDelegateStubBase
implements SnapshotDelegate {
    public static final int FLAGS;

    static {
        FLAGS = 0;
    }
}

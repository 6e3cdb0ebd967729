// Stand-in for Urban Airship's CancelableOperation (served by no registry), under the name the app
// uses: an operation that waits for take off.
package operation;

public interface PendingOperation extends Runnable {
}

/*
 * Immutable holder for a single ComponentStore reference, set once in the constructor.
 */
package app.host;

public final class StoreHolder {
    public final ComponentStore store;

    public StoreHolder(ComponentStore store) {
        this.store = store;
    }
}

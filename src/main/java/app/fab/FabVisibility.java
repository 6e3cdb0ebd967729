/*
 * Contract for anything that can report whether it is enabled.
 */
package app.fab;

public interface FabVisibility {

    boolean isEnabled();
}

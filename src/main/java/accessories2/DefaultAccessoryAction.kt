/*
 * A single data-free AccessoryAction object, declared outside the sealed interface's own nested
 * cases.
 */
package accessories2

public object DefaultAccessoryAction : AccessoryAction

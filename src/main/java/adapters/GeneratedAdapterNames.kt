/*
 * Makes strings.GeneratedAdapterNames usable in package adapters under the same name.
 */
package adapters

typealias GeneratedAdapterNames = strings.GeneratedAdapterNames

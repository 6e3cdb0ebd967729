/*
 * Re-exports strings.GeneratedAdapterNames into this package under the same name.
 */
package generated

typealias GeneratedAdapterNames = strings.GeneratedAdapterNames

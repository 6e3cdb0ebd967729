/*
 * Makes strings.GeneratedAdapterNames usable under the same name in package util.
 */
package util

typealias GeneratedAdapterNames = strings.GeneratedAdapterNames

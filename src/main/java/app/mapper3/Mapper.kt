/*
 * Converts an untyped value, with a search fragment at hand, to a nullable MappedValue.
 */
package app.mapper3

import app.di.MappedValue
import search.BaseSearchFragment

interface Mapper<T, V> {
    fun convert(value: Any, fragment: BaseSearchFragment): MappedValue?
}

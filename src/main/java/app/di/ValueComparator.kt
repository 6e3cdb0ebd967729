/*
 * Orders image results by value, largest first, by swapping the arguments passed to compareValues.
 */
package app.di

import app.bitmap.ImageResult

class ValueComparator<T : Comparable<T>> : Comparator<ImageResult<T>> {
    override fun compare(a: ImageResult<T>, b: ImageResult<T>): Int {
        return compareValues(b.value, a.value)
    }
}

package app.di

import app.bitmap.ImageMetadata

class ZeroComparator<T> : Comparator<ImageMetadata<T>> {

    // Every entry has the same priority, so no two entries are ordered apart.
    override fun compare(a: ImageMetadata<T>, b: ImageMetadata<T>): Int {
        // Always returns 0, so a stable sort keeps the input order unchanged.
        return compareValues(0, 0)
    }
}

/*
 * InStoreAction carrying one link string, compared by value as a data class.
 */
package app.instore

data class ToRepairs(val linkUrl: String): InStoreAction

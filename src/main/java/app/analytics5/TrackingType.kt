/*
 * Lists the two tracking kinds an analytics event records: native and web.
 */
package app.analytics5

public enum class TrackingType {
    NATIVE, WEB;
}

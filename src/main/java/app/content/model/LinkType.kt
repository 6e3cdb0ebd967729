/*
 * Two link kinds, EXTERNAL and INTERNAL; Link defaults to INTERNAL.
 */
package app.content.model

enum class LinkType {
    EXTERNAL,
    INTERNAL;
}

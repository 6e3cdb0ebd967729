package app.collapsible.text

/**
 * A titled list of collapsible (FAQ) questions with an optional link below it: its callers build
 * it from a title, the items and a link, as garvodex.GarvoDexListData holds them.
 */
typealias GarvoDexList = garvodex.GarvoDexListData

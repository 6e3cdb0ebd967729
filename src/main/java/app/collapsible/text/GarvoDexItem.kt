package app.collapsible.text

/**
 * One question of a collapsible (FAQ) list: its callers build it from a title, a text and an
 * optional link, as garvodex.GarvoDexItemData holds them (contentTitle, contentDescription,
 * contentLink).
 */
typealias GarvoDexItem = garvodex.GarvoDexItemData

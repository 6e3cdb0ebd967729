package app.graphql

import app.analytics.core.GraphQLUnionType

/**
 * The link union holds external, internal, sitemap, download-app and product-id links.
 */
object HemingwayLinkV3Key {
    /**
     * When a link type is added to the schema, its key must be added here.
     */
    val schemaVersion: GraphQLUnionType

    init {
        // Reading the member types' fields makes sure they are set up before the union
        HemingwayExternalLinkV3Key.schemaVersion
        HemingwayInternalLinkV3Key.schemaVersion
        HemingwaySitemapLinkV3Definition.version
        HemingwayDownloadAppLinkV3Definition.version
        HemingwayProductIdLinkV3Types.version
        schemaVersion = GraphQLUnionType("HemingwayLinkV3")
    }

    // schemaVersion under the names that other files give it.
    val key get() = schemaVersion
}

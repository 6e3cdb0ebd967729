/*
 * Stands in for the shop's REST product service as the AR flow asks it: a catalogue product by its
 * id ("products/{id}", a list of the one product, an unknown id 404) with its augmented-reality
 * models where the data holds them (else augmentedReality null); the generic television models of
 * every screen size ("augmented-reality/television-sizes"); and the model files that the data's
 * URLs name ("augmented-reality/models/{file}"): a glTF binary of a television's body and screen,
 * meshes with no geometry, since no renderer draws them.
 */
package shopserver.areas

import shopserver.Area
import shopserver.Data
import shopserver.Response
import shopserver.Routes
import shopserver.areas.Catalog.product

object AugmentedReality : Area("augmentedreality.json") {

    /** The REST service's availability codes for the catalogue's states. */
    private val availability = mapOf("TemporaryOutOfStock" to 1, "OnStock" to 2, "AvailableSoon" to 3, "OutOfStock" to 4, "Historic" to 5, "PreOrder" to 6)

    private fun price(value: Any?): String? = ((value as? Map<*, *>)?.get("includingVat") as? Number)?.let { "%.2f".format(java.util.Locale.ROOT, it.toDouble()) }

    /** The catalogue product as the REST service answers it, with its AR models. */
    private fun Data.restProduct(product: Map<String, Any?>): Map<String, Any?> = mapOf(
        "productId" to product["id"].toString().toInt(),
        "productName" to product["name"],
        "primaryImageId" to (product["primaryImage"] as? Map<*, *>)?.get("id"),
        "availabilityState" to availability.getValue(product["availabilityState"].toString()),
        "salesPriceIncVat" to price(product["salesPrice"]),
        "listPriceIncVat" to price(product["listPrice"]),
        "nextDayDelivery" to (product["deliveryProposition"] as? Map<*, *>)?.get("hasNextDayDelivery"),
        "augmentedReality" to table("productAugmentedReality").firstOrNull { it["productId"].toString() == product["id"].toString() }?.get("augmentedReality"),
    )

    /** A glTF binary holding only its JSON chunk: the body's mesh and the screen's, a primitive each. */
    private val model: ByteArray = run {
        val json = """{"asset":{"version":"2.0"},"meshes":[{"name":"BODY","primitives":[{"attributes":{}}]},{"name":"SCREEN","primitives":[{"attributes":{}}]}]}"""
        val chunk = json.padEnd((json.length + 3) / 4 * 4).toByteArray()
        java.nio.ByteBuffer.allocate(20 + chunk.size).order(java.nio.ByteOrder.LITTLE_ENDIAN)
            .putInt(0x46546C67).putInt(2).putInt(20 + chunk.size).putInt(chunk.size).putInt(0x4E4F534A).put(chunk).array()
    }

    private fun strings(value: Any?): Sequence<String> = when (value) {
        is String -> sequenceOf(value)
        is Map<*, *> -> value.values.asSequence().flatMap(::strings)
        is List<*> -> value.asSequence().flatMap(::strings)
        else -> emptySequence()
    }

    override fun Routes.install() {
        rest("GET", "/products/{productId}") {
            val product = data.product(params["productId"]) ?: return@rest Response.status(404)
            Response.json(listOf(data.restProduct(product)))
        }
        rest("GET", "/augmented-reality/television-sizes") {
            val sizes = data.table("televisionSizes")
            Response.json(
                mapOf(
                    "augmentedRealityTelevisionSizes" to sizes.map { it - "isDefault" },
                    "defaultSelectedSize" to sizes.first { it["isDefault"] == true }["screenDiagonalSize"],
                ),
            )
        }
        // A model file that the data's URLs name; any other answers 404.
        rest("GET", "/augmented-reality/models/{file}") {
            val path = "/augmented-reality/models/${params["file"]}"
            val named = (data.table("productAugmentedReality") + data.table("televisionSizes")).any { row -> strings(row).any { it.endsWith(path) } }
            if (named) Response(200, "model/gltf-binary", model) else Response.status(404)
        }
    }
}

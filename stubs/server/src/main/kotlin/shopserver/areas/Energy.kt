/*
 * Stands in for the shop's energy servers: the energy relations of the signed-in customer (its
 * debtors, their contract locations and charge points, as the contract queries select them) and
 * whether a customer has an energy contract. A customer's debtors are the rows of "energyDebtors"
 * whose customerId is that customer's id; a customer without any has no contract. The energy host's
 * monthly overview answers a contract location's report status (the rows of "energyReportStatus").
 * The smart-charging operations ("tormeVik") answer the signed-in customer's charge points: one by
 * uuid, its schedule switched or changed, an override of a charging session created or switched;
 * what they change is what the next read returns. An FAQ topic's questions are the rows of
 * "energyFaqs". The customer's energy contracts (energyContracts) are its debtors, each contract
 * location one of its places: its address, its product's price agreement and the commodities it connects.
 * The energy section's web pages ("energyPages", by the page's name in its address) and the files they offer.
 */
package shopserver.areas

import shopserver.Area
import shopserver.Call
import shopserver.Response
import shopserver.GraphQLError
import shopserver.Routes

object Energy : Area("energy.json") {

    /** The signed-in customer's debtors; a request without a customer is refused, as the energy server does. */
    private fun Call.debtors(): List<Map<String, Any?>> {
        val customer = data.customer(request) ?: throw GraphQLError("Unauthenticated")
        return data.table("energyDebtors").filter { it["customerId"] == customer["id"] }
    }

    /** An energy page by the name in its address. */
    private fun Routes.energyPage(name: String?) = data.table("energyPages").find { it["page"] == name }

    /** The signed-in customer's charge points. */
    @Suppress("UNCHECKED_CAST")
    private fun Call.chargePoints(): List<MutableMap<String, Any?>> =
        debtors().flatMap { (it["chargePoints"] as? List<MutableMap<String, Any?>>).orEmpty() }

    @Suppress("UNCHECKED_CAST")
    private fun Call.input(): Map<String, Any?> = args["input"] as? Map<String, Any?> ?: throw GraphQLError("No input")

    @Suppress("UNCHECKED_CAST")
    private fun MutableMap<String, Any?>.sessions(): List<MutableMap<String, Any?>> =
        (this["sessions"] as? List<MutableMap<String, Any?>>).orEmpty()

    /** A mutation's answer: failed with a message, or succeeded with [key] set to [value]. */
    private fun outcome(key: String, value: Any?, failure: String) =
        if (value == null) mapOf("success" to false, "message" to failure, key to null)
        else mapOf("success" to true, "message" to null, key to value)

    override fun Routes.install() {
        query("energyRelations") { mapOf("__typename" to "EnergyRelations") }
        field("EnergyRelations", "debtors") { debtors() }
        field("EnergyRelations", "debtorByDebtorNumber") { debtors().find { it["debtorNumber"] == args["debtorNumber"] } }
        query("energyContracts") {
            debtors().map { debtor ->
                @Suppress("UNCHECKED_CAST")
                val locations = (debtor["contractLocations"] as? List<Map<String, Any?>>).orEmpty()
                mapOf(
                    "id" to debtor["debtorNumber"],
                    "energyLocations" to locations.map { location ->
                        @Suppress("UNCHECKED_CAST")
                        val address = (location["addresses"] as? List<Map<String, Any?>>)?.firstOrNull().orEmpty()
                        mapOf(
                            "address" to address + ("houseNumberAddition" to address["houseNumberExtension"]),
                            "priceAgreements" to listOf(
                                mapOf(
                                    "status" to location["status"], "productDescription" to location["productDescription"],
                                    "startDate" to location["startDate"], "endDate" to location["endDate"],
                                ),
                            ),
                            "connections" to listOfNotNull(
                                "ELECTRICITY".takeIf { location["hasElectricity"] == true },
                                "GAS".takeIf { location["hasGas"] == true },
                            ).map { mapOf("commodity" to it) },
                        )
                    },
                )
            }
        }
        query("customerAttributesByCustomerId") {
            val has = data.table("energyDebtors").any { it["customerId"] == args["customerId"] }
            mapOf("energy" to mapOf("hasEnergyContract" to has))
        }
        query("tormeVik") { mapOf("__typename" to "TormeVik") }
        field("TormeVik", "chargePointByUuid") { chargePoints().find { it["uuid"] == args["uuid"] } }
        mutation("tormeVik") { mapOf("__typename" to "TormeVikMutation") }
        field("TormeVikMutation", "syviTroUpdate") {
            val input = input()
            @Suppress("UNCHECKED_CAST")
            val schedule = chargePoints().mapNotNull { it["chargingSchedules"] as? MutableMap<String, Any?> }
                .find { it["uuid"] == input["uuid"] }
            schedule?.apply { listOf("startTime", "endTime", "active").forEach { key -> input[key]?.let { put(key, it) } } }
            outcome("syviTro", schedule, "Unknown schedule")
        }
        field("TormeVikMutation", "syviTroCreate") {
            val input = input()
            val chargePoint = chargePoints().find { it["uuid"] == input["chargePoint"] }
            val schedule = chargePoint?.let {
                mutableMapOf<String, Any?>(
                    "__typename" to "SyviTro", "uuid" to "sch-${it["uuid"]}-${System.nanoTime()}", "active" to true,
                    "sentSuccessfully" to true, "startTime" to input["startTime"], "endTime" to input["endTime"],
                ).also { created -> it["chargingSchedules"] = created }
            }
            outcome("syviTro", schedule, "Unknown charge point")
        }
        field("TormeVikMutation", "syviTroOverrideCreate") {
            val session = chargePoints().flatMap { it.sessions() }.find { it["id"] == input()["session"] }
            val override = session?.let {
                mutableMapOf<String, Any?>("__typename" to "SyviTroOverride", "uuid" to "ovr-${it["id"]}", "active" to true)
                    .also { created -> it["override"] = created }
            }
            outcome("syviTroOverride", override, "Unknown session")
        }
        field("TormeVikMutation", "syviTroOverrideUpdate") {
            val input = input()
            @Suppress("UNCHECKED_CAST")
            val override = chargePoints().flatMap { it.sessions() }.mapNotNull { it["override"] as? MutableMap<String, Any?> }
                .find { it["uuid"] == input["uuid"] }
            override?.put("active", input["active"])
            outcome("syviTroOverride", override, "Unknown override")
        }
        query("faqByTopicId") {
            data.table("energyFaqs").find { it["topicId"] == args["topicId"] }
        }
        rest("GET", "/energy/monthly-energy-overview/report-status/{locationId}") {
            val report = data.table("energyReportStatus").find { it["locationId"] == params["locationId"] }
                ?: return@rest Response.status(404)
            Response.json(mapOf("yearMonth" to report["yearMonth"], "header" to report["header"]))
        }
        // The energy section's pages, at the address the app's URL builder makes of a page's link
        // (the link's whole URL as the path, after the locale's language segment).
        for (prefix in listOf("", "nl/", "fr/", "en/", "de/")) {
            rest("GET", "/${prefix}https://www.example.com/{page}") {
                val page = energyPage(params["page"]) ?: return@rest Response.status(404)
                @Suppress("UNCHECKED_CAST")
                val files = (page["files"] as List<Map<String, Any?>>).joinToString("\n") {
                    "<a href=\"${page["page"]}/${it["name"]}\" download>${it["title"]}</a>"
                }
                Response.html(
                    "<!DOCTYPE html>\n<html><head><title>${page["title"]}</title></head><body>\n" +
                        "<h1>${page["title"]}</h1>\n<p>${page["text"]}</p>\n$files\n</body></html>",
                )
            }
            rest("GET", "/${prefix}https://www.example.com/{page}/{file}") {
                @Suppress("UNCHECKED_CAST")
                val file = (energyPage(params["page"])?.get("files") as? List<Map<String, Any?>>)?.find { it["name"] == params["file"] }
                    ?: return@rest Response.status(404)
                Response(200, "application/pdf", "%PDF-1.4\n% ${file["title"]}\n%%EOF\n".toByteArray())
            }
        }
    }
}

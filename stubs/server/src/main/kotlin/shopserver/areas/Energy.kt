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
 * The energy section's web pages ("energyPages", by the page's name in its address) and the files they offer;
 * and the pages of the customer's energy account that the profile, my contracts and my charging station
 * open (the web shop's session stands for the data's one customer): my details (the customer's name,
 * e-mail address and debtor numbers), the term amounts of its contract locations ("energyTermAmounts"),
 * its invoices ("energyInvoices", by debtor) and its charge points' charging schedules.
 * A contract location's meter readings (energy.meterReadingResult) are read from its start date up
 * to today: each day the usage of its weekday's row of "energyUsage" (electricity off-peak and peak,
 * given back to the grid, gas), an hour its share of the day (off-peak from 23:00 to 07:00), a month
 * the sum of its days; their costs are that usage at the location's "energyTariffs" and a fixed
 * amount a day.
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

    /** A web page of the customer's energy account: [title] and a table of [rows] under [headings]. */
    private fun accountPage(title: String, headings: List<String>, rows: List<List<Any?>>): Response = Response.html(
        "<!DOCTYPE html>\n<html><head><title>$title</title></head><body>\n<h1>$title</h1>\n<table>\n" +
            "<tr>${headings.joinToString("") { "<th>$it</th>" }}</tr>\n" +
            rows.joinToString("\n") { row -> "<tr>${row.joinToString("") { "<td>${it ?: ""}</td>" }}</tr>" } + "\n</table>\n</body></html>",
    )

    /** The page of the customer's energy account named [page] in its address, or null for another page. */
    @Suppress("UNCHECKED_CAST")
    private fun Routes.energyAccountPage(page: String?): Response? {
        val customer = data.table("customers").firstOrNull()
        val debtors = data.table("energyDebtors").filter { it["customerId"] == customer?.get("id") }
        val locations = debtors.flatMap { (it["contractLocations"] as? List<Map<String, Any?>>).orEmpty() }
        return when (page) {
            "my-details" -> accountPage(
                "My details", listOf("Name", "E-mail address", "Debtor number"),
                debtors.map { listOf("${customer?.get("firstName")} ${customer?.get("lastName")}", customer?.get("email"), it["debtorNumber"]) },
            )
            "term-amount" -> accountPage(
                "Term amount", listOf("Contract", "Address", "Product", "Term amount (EUR)"),
                locations.map { location ->
                    val address = (location["addresses"] as? List<Map<String, Any?>>)?.firstOrNull()
                    val amount = data.table("energyTermAmounts").find { it["contractLocationId"] == location["contractLocationId"] }?.get("amount")
                    listOf(
                        location["contractId"],
                        address?.let { "${it["street"]} ${it["houseNumber"]}${it["houseNumberExtension"]}, ${it["postalCode"]} ${it["city"]}" },
                        location["productDescription"],
                        (amount as? Number)?.let { String.format(java.util.Locale.ROOT, "%.2f", it.toDouble()) },
                    )
                },
            )
            "invoice" -> accountPage(
                "Invoices", listOf("Invoice", "Period", "Amount (EUR)", "Status"),
                data.table("energyInvoices").filter { invoice -> debtors.any { it["debtorNumber"] == invoice["debtorNumber"] } }
                    .map { listOf(it["invoiceNumber"], it["period"], String.format(java.util.Locale.ROOT, "%.2f", it["amount"].number()), it["status"]) },
            )
            "my-charging-station-schedule-read-more" -> accountPage(
                "Charging schedule", listOf("Charging station", "From", "Until", "Active"),
                debtors.flatMap { (it["chargePoints"] as? List<Map<String, Any?>>).orEmpty() }.map { point ->
                    val schedule = point["chargingSchedules"] as? Map<String, Any?>
                    listOf(point["name"], schedule?.get("startTime"), schedule?.get("endTime"), schedule?.get("active"))
                },
            )
            else -> null
        }
    }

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

    /** One day's (or hour's) use of a contract location: electricity off-peak and peak, given back, gas. */
    private class Usage(val offPeak: Double, val peak: Double, val production: Double, val gas: Double) {
        operator fun plus(other: Usage) = Usage(offPeak + other.offPeak, peak + other.peak, production + other.production, gas + other.gas)
    }

    private fun Any?.number() = (this as? Number)?.toDouble() ?: 0.0

    private fun Double.rounded() = Math.round(this * 1000) / 1000.0

    /** The readings of the location and period that the query asks (a year's months, a month's days or a day's hours). */
    @Suppress("UNCHECKED_CAST")
    private fun Call.meterReadings(): Map<String, Any?>? {
        val debtor = debtors().find { it["debtorNumber"] == args["debtorNumber"] } ?: return null
        val location = (debtor["contractLocations"] as? List<Map<String, Any?>>).orEmpty()
            .find { it["contractLocationId"] == args["contractLocationId"] } ?: return null
        val week = data.table("energyUsage").filter { it["contractLocationId"] == location["contractLocationId"] }
        val tariff = data.table("energyTariffs").find { it["contractLocationId"] == location["contractLocationId"] }.orEmpty()
        val first = java.time.LocalDate.parse(location["startDate"] as String)
        val today = java.time.LocalDate.now()
        fun day(date: java.time.LocalDate): Usage? {
            if (date.isBefore(first) || date.isAfter(today)) return null
            val row = week.find { it["dayOfWeek"] == date.dayOfWeek.name } ?: return null
            return Usage(row["electricityOffPeak"].number(), row["electricityPeak"].number(), row["production"].number(), row["gas"].number())
        }
        val year = (args["year"] as Number).toInt()
        val month = (args["month"] as? Number)?.toInt()
        val dayOfMonth = (args["day"] as? Number)?.toInt()
        // Each slot of the period: its x, its use and the number of days it spans (for the fixed costs).
        val slots: List<Triple<Int, Usage, Double>> = when {
            month != null && dayOfMonth != null -> {
                val use = day(java.time.LocalDate.of(year, month, dayOfMonth))
                if (use == null) emptyList() else (0 until 24).map { hour ->
                    val offPeak = hour < 7 || hour == 23
                    Triple(hour, Usage(if (offPeak) use.offPeak / 8 else 0.0, if (offPeak) 0.0 else use.peak / 16, use.production / 24, use.gas / 24), 1.0 / 24)
                }
            }
            month != null -> (1..java.time.YearMonth.of(year, month).lengthOfMonth()).mapNotNull { d ->
                day(java.time.LocalDate.of(year, month, d))?.let { Triple(d, it, 1.0) }
            }
            else -> (1..12).mapNotNull { m ->
                val days = (1..java.time.YearMonth.of(year, m).lengthOfMonth()).mapNotNull { d -> day(java.time.LocalDate.of(year, m, d)) }
                if (days.isEmpty()) null else Triple(m, days.reduce(Usage::plus), days.size.toDouble())
            }
        }
        fun values(use: Usage, days: Double): List<Map<String, Any?>> = when (args["commodity"]) {
            "GAS" -> listOf(mapOf("__typename" to "GasConsumption", "total" to use.gas.rounded()))
            "COSTS" -> listOfNotNull(
                (use.offPeak + use.peak).let { kwh ->
                    val consumption = kwh * tariff["electricityPerKwh"].number()
                    val fixed = days * tariff["electricityFixedPerDay"].number()
                    val production = use.production * tariff["electricityPerKwh"].number()
                    mapOf(
                        "__typename" to "ElectricityCost",
                        "consumption" to mapOf("includingVat" to consumption.rounded()),
                        "production" to mapOf("includingVat" to production.rounded()),
                        "fixed" to mapOf("includingVat" to fixed.rounded()),
                        "totalCost" to mapOf("includingVat" to (consumption + fixed - production).rounded()),
                        "total" to mapOf("includingVat" to (consumption + fixed).rounded()),
                    )
                },
                if (location["hasGas"] != true) null else {
                    val consumption = use.gas * tariff["gasPerM3"].number()
                    val fixed = days * tariff["gasFixedPerDay"].number()
                    mapOf(
                        "__typename" to "GasCost",
                        "consumption" to mapOf("includingVat" to consumption.rounded()),
                        "fixed" to mapOf("includingVat" to fixed.rounded()),
                        "totalCost" to mapOf("includingVat" to (consumption + fixed).rounded()),
                        "total" to mapOf("includingVat" to (consumption + fixed).rounded()),
                    )
                },
            )
            else -> listOf(
                mapOf("__typename" to "ElectricityConsumption", "offPeak" to use.offPeak.rounded(), "peak" to use.peak.rounded(), "total" to (use.offPeak + use.peak).rounded()),
                mapOf("__typename" to "ElectricityProduction", "offPeak" to 0.0, "peak" to use.production.rounded(), "total" to use.production.rounded()),
            )
        }
        val total = slots.fold(Usage(0.0, 0.0, 0.0, 0.0)) { sum, slot -> sum + slot.second }
        return mapOf(
            "startDate" to location["startDate"],
            "dataPoints" to slots.map { (x, use, days) -> mapOf("x" to mapOf("value" to x), "y" to values(use, days)) },
            "total" to if (slots.isEmpty()) emptyList() else values(total, slots.sumOf { it.third }),
        )
    }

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
        query("energy") { mapOf("__typename" to "Energy") }
        field("Energy", "meterReadingResult") { meterReadings() }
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
                energyAccountPage(params["page"])?.let { return@rest it }
                val page = energyPage(params["page"]) ?: return@rest Response.status(404)
                @Suppress("UNCHECKED_CAST")
                val files = (page["files"] as List<Map<String, Any?>>).joinToString("\n") {
                    "<a href=\"${page["page"]}/${it["name"]}\" download>${it["title"]}</a>"
                }
                Response.html(
                    "<!DOCTYPE html>\n<html><head><title>${page["title"]}</title></head><body>\n" +
                        "<h1>${page["title"]}</h1>\n${page["text"]?.let { "<p>$it</p>\n" } ?: ""}$files\n</body></html>",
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

/*
 * Stands in for the shop's energy servers: the energy relations of the signed-in customer (its
 * debtors, their contract locations and charge points, as the contract queries select them) and
 * whether a customer has an energy contract. A customer's debtors are the rows of "energyDebtors"
 * whose customerId is that customer's id; a customer without any has no contract. The energy host's
 * monthly overview answers a contract location's report status (the rows of "energyReportStatus").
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

    override fun Routes.install() {
        query("energyRelations") { mapOf("__typename" to "EnergyRelations") }
        field("EnergyRelations", "debtors") { debtors() }
        field("EnergyRelations", "debtorByDebtorNumber") { debtors().find { it["debtorNumber"] == args["debtorNumber"] } }
        query("customerAttributesByCustomerId") {
            val has = data.table("energyDebtors").any { it["customerId"] == args["customerId"] }
            mapOf("energy" to mapOf("hasEnergyContract" to has))
        }
        rest("GET", "/energy/monthly-energy-overview/report-status/{locationId}") {
            val report = data.table("energyReportStatus").find { it["locationId"] == params["locationId"] }
                ?: return@rest Response.status(404)
            Response.json(mapOf("yearMonth" to report["yearMonth"], "header" to report["header"]))
        }
    }
}

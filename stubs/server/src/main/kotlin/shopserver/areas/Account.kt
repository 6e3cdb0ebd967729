/*
 * Stands in for the shop's account servers: the mobile API's me/account and me/orders (the
 * signed-in customer's account, its orders page by page, one order, and the cancelling of an order
 * that can still be cancelled, which the order keeps for the server's life). The customer's orders
 * are the table customerOrders, as the mobile API shapes them (the web shop's checkout places its
 * orders in the Cart area's table orders, and a signed-in customer's here too). The web shop's discounts page lists the
 * customer's discounts (table customerDiscounts): the web shop's session stands for the one customer.
 * The web shop's my information page shows the customer's name and e-mail address in a form; the
 * form's post saves them (a blank name or an address without "@" is refused and changes nothing).
 * The web shop's returns, credits and address book pages list the customer's returns (table
 * customerReturns, of their orders), credits (customerCredits) and addresses (customerAddresses).
 * The web shop's return page of an order (the order detail's return, its order number in the query):
 * the customer's order's lines and the returns already requested of it; another order answers 404.
 * The GraphQL server's order status elements: an order of the signed-in customer by its id, with
 * its status and the questions and answers about orders in that status (table orderFaqs).
 */
package shopserver.areas

import shopserver.Area
import shopserver.Data
import shopserver.Request
import shopserver.Response
import shopserver.Routes
import java.util.Locale

object Account : Area("account.json") {

    private const val PAGE_SIZE = 10

    /** The signed-in customer's id, or null for a request without a token. */
    private fun Data.customerId(request: Request): Any? = customer(request)?.get("id")

    /** An order as the order list shows it: without its addresses and costs. */
    private val listed = listOf("orderLines", "orderId", "totalPriceIncVat", "orderStatus", "orderStatusId", "orderDateISO8601", "cancelable")

    private fun Data.orders(customerId: Any?) = table("customerOrders").filter { it["customerId"] == customerId }

    /** The order summaries' status of a mobile API order status (1 in progress, 2 cancelled, 3 delivered). */
    private val summaryStatus = mapOf(1L to "Paid", 2L to "Deleted", 3L to "Delivered")

    /** The web shop's discounts page: the customer's discounts, still valid ones first. */
    private fun discountsPage(data: Data): Response {
        val customerId = data.table("customers").firstOrNull()?.get("id")
        val discounts = data.table("customerDiscounts").filter { it["customerId"] == customerId }.sortedByDescending { it["validUntil"].toString() }
        val items = discounts.joinToString("\n") {
            "<li class=\"discount\">${it["description"]}: code ${it["code"]}, valid until ${it["validUntil"]}</li>"
        }
        val body = if (discounts.isEmpty()) "<p>You have no discounts.</p>" else "<ul>\n$items\n</ul>"
        return Response.html("<!DOCTYPE html>\n<html><head><title>My discounts</title></head><body>\n<h1>My discounts</h1>\n$body\n</body></html>")
    }

    private fun String.escaped() = replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")

    /** The web shop's my information page: the customer's details in a form that posts back here, and a link to the privacy page. */
    private fun myInformationPage(customer: Map<String, Any?>, message: String?, status: Int = 200): Response {
        val fields = listOf("firstName" to "First name", "lastName" to "Last name", "email" to "E-mail address").joinToString("\n") { (name, label) ->
            "<label>$label <input name=\"$name\" value=\"${customer[name].toString().escaped()}\"></label>"
        }
        val note = message?.let { "<p class=\"message\">${it.escaped()}</p>\n" } ?: ""
        return Response.html(
            "<!DOCTYPE html>\n<html><head><title>My information</title></head><body>\n<h1>My information</h1>\n$note" +
                "<form method=\"post\">\n$fields\n<button type=\"submit\">Save</button>\n</form>\n<a href=\"Privacy\">Privacy</a>\n</body></html>",
            status,
        )
    }

    /** A web shop page of the customer's rows of [table] under [title]: a table of the [columns] (key to heading). */
    private fun tablePage(data: Data, title: String, table: String, columns: List<Pair<String, String>>): Response {
        val customerId = data.table("customers").firstOrNull()?.get("id")
        val head = columns.joinToString("") { "<th>${it.second}</th>" }
        val rows = data.table(table).filter { it["customerId"] == customerId }.joinToString("\n") { row ->
            "<tr>" + columns.joinToString("") { (key, _) ->
                val value = row[key]
                "<td>${(if (value is Double) String.format(Locale.ROOT, "%.2f", value) else value ?: "").toString().escaped()}</td>"
            } + "</tr>"
        }
        return Response.html(
            "<!DOCTYPE html>\n<html><head><title>$title</title></head><body>\n<h1>$title</h1>\n<table>\n<tr>$head</tr>\n$rows\n</table>\n</body></html>",
        )
    }

    /** The web shop's address book page: the customer's addresses, each as one line. */
    private fun addressBookPage(data: Data): Response {
        val customerId = data.table("customers").firstOrNull()?.get("id")
        val items = data.table("customerAddresses").filter { it["customerId"] == customerId }.joinToString("\n") {
            val street = listOfNotNull(it["street"], it["housenumber"], it["housenumberAddition"]).joinToString(" ")
            "<li class=\"address\">${listOf(it["name"], street, "${it["postalCode"]} ${it["city"]}", it["country"]).joinToString(", ").escaped()}</li>"
        }
        return Response.html("<!DOCTYPE html>\n<html><head><title>My address book</title></head><body>\n<h1>My address book</h1>\n<ul>\n$items\n</ul>\n</body></html>")
    }

    /** The web shop's return page of the customer's order [orderId]: its lines, then its returns. */
    private fun returnPage(data: Data, orderId: String?): Response {
        val customerId = data.table("customers").firstOrNull()?.get("id")
        val order = data.orders(customerId).firstOrNull { it["orderId"] == orderId } ?: return Response.status(404)
        val lines = (order["orderLines"] as? List<*>).orEmpty().filterIsInstance<Map<*, *>>().joinToString("\n") {
            "<tr><td>${it["name"].toString().escaped()}</td><td>${it["quantity"]}</td></tr>"
        }
        val returns = data.table("customerReturns").filter { it["customerId"] == customerId && it["orderId"] == orderId }.joinToString("\n") {
            "<tr><td>${it["returnNumber"]}</td><td>${it["productName"].toString().escaped()}</td><td>${it["quantity"]}</td><td>${it["requestedOn"]}</td><td>${it["status"]}</td></tr>"
        }
        return Response.html(
            "<!DOCTYPE html>\n<html><head><title>Return order $orderId</title></head><body>\n<h1>Return order $orderId</h1>\n" +
                "<table>\n<tr><th>Product</th><th>Quantity</th></tr>\n$lines\n</table>\n" +
                "<h2>Returns</h2>\n<table>\n<tr><th>Return</th><th>Product</th><th>Quantity</th><th>Requested on</th><th>Status</th></tr>\n$returns\n</table>\n</body></html>",
        )
    }

    /** Saves the posted details on the customer when each is given and the address has an "@". */
    private fun saveMyInformation(data: Data, form: Map<String, String>): Response {
        val customer = data.table("customers").firstOrNull() ?: return Response.status(404)
        val posted = listOf("firstName", "lastName", "email").associateWith { form[it]?.trim().orEmpty() }
        if (posted.values.any { it.isEmpty() } || !posted.getValue("email").contains('@')) {
            return myInformationPage(customer + posted, "Please fill in your name and a valid e-mail address.", 400)
        }
        customer.putAll(posted)
        return myInformationPage(customer, "Your information has been saved.")
    }

    override fun Routes.install() {
        // The locale's language segments, as the app's URL builder adds them.
        for (prefix in listOf("", "nl/", "fr/", "en/", "de/")) {
            rest("GET", "/${prefix}My discounts") { discountsPage(data) }
            rest("GET", "/${prefix}My information") {
                data.table("customers").firstOrNull()?.let { myInformationPage(it, null) } ?: Response.status(404)
            }
            rest("POST", "/${prefix}My information") { saveMyInformation(data, form()) }
            rest("GET", "/${prefix}Returns") {
                tablePage(
                    data, "My returns", "customerReturns",
                    listOf("returnNumber" to "Return", "orderId" to "Order", "productName" to "Product", "quantity" to "Quantity", "requestedOn" to "Requested on", "status" to "Status"),
                )
            }
            rest("GET", "/${prefix}My credits") {
                tablePage(data, "My credits", "customerCredits", listOf("description" to "Credit", "amount" to "Amount (EUR)", "validUntil" to "Valid until"))
            }
            rest("GET", "/${prefix}My addressbook") { addressBookPage(data) }
            // The app's return_and_repair_order_number path, with the order number under return_and_repair_order_number_key.
            rest("GET", "/${prefix}Return and repair order number") { returnPage(data, query["order_number"]) }
        }
        query("orderStatusElements") { mapOf("__typename" to "OrderStatusElements") }
        // Another customer's order, or an unknown id, has none.
        field("OrderStatusElements", "orderStatusElementByOrderId") {
            val order = data.orders(data.customerId(request)).firstOrNull { it["orderId"] == args["orderId"] } ?: return@field null
            val status = summaryStatus[order["orderStatusId"]] ?: "Created"
            mapOf(
                "__typename" to "OrderStatusElement",
                "orderId" to order["orderId"],
                "orderDate" to "${order["orderDateISO8601"]}Z",
                "orderSummaryStatus" to status,
                "faq" to mapOf("questionAndAnswers" to data.table("orderFaqs").filter { it["orderSummaryStatus"] == status }),
            )
        }
        rest("GET", "/me/account") {
            val customer = data.customer(this) ?: return@rest Response.status(401)
            val account = data.table("accounts").firstOrNull { it["customerId"] == customer["id"] } ?: return@rest Response.status(404)
            val inProgress = data.orders(customer["id"]).firstOrNull { it["orderStatusId"] == 1L }
            Response.json(account + mapOf("customerFirstName" to customer["firstName"], "latestOrderInProgress" to inProgress))
        }
        rest("GET", "/me/orders") {
            val customerId = data.customerId(this) ?: return@rest Response.status(401)
            val page = query["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
            val orders = data.orders(customerId).sortedByDescending { it["orderDateISO8601"].toString() }
            Response.json(
                mapOf(
                    "pagination" to mapOf("pageSize" to PAGE_SIZE, "currentPage" to page),
                    "orders" to orders.drop((page - 1) * PAGE_SIZE).take(PAGE_SIZE).map { order -> order.filterKeys { it in listed } },
                ),
            )
        }
        rest("GET", "/me/orders/{orderId}") {
            val customerId = data.customerId(this) ?: return@rest Response.status(401)
            val order = data.orders(customerId).firstOrNull { it["orderId"] == params["orderId"] } ?: return@rest Response.status(404)
            Response.json(order - "customerId")
        }
        // An order that is no longer cancelable (shipped, delivered, cancelled) is refused with 400, the answer
        // the app's cancel dialog reads as "this order can't be cancelled".
        rest("DELETE", "/me/orders/{orderId}") {
            val customerId = data.customerId(this) ?: return@rest Response.status(401)
            val order = data.orders(customerId).firstOrNull { it["orderId"] == params["orderId"] } ?: return@rest Response.status(404)
            if (order["cancelable"] != true) return@rest Response.status(400)
            order["orderStatus"] = "Cancelled"
            order["orderStatusId"] = 2L
            order["cancelable"] = false
            Response.status(204)
        }
    }
}

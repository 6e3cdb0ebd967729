/*
 * Builds the field tree for an order summary in the same way as the detail selections. Each list
 * is a property whose entries hang child lists off their last argument, so every list must be
 * declared before the lists that read it. Compared with the detail tree, it adds delivery status,
 * carrier name and delivery address under delivery information, plus an isDeliveryTimeElapsed flag
 * on the order. It drops description, price and manual. The time window, image and FAQ answer
 * lists repeat the detail ones entry for entry, but they are separate copies.
 */
package app.graphql.fragments

import app.graphql.AddressTypes
import app.graphql.BooleanScalarType
import app.graphql.CarrierKey
import app.graphql.DateTimeScalarType
import app.graphql.DeliveryInformationKey
import app.graphql.DeliveryStatus
import app.graphql.FaqDefinition
import app.graphql.FaqQuestionAndAnswerKey
import app.graphql.IdScalarTypes
import app.graphql.ImageParameterKeys
import app.graphql.IntScalarTypes
import app.graphql.OrderLineConstants
import app.graphql.OrderSummaryStatus
import app.graphql.ProductQueryKeys
import app.graphql.ShipmentMethodType
import app.graphql.StringScalarTypes
import app.graphql.TimeWindowDefinition
import app.graphql.UriType
import app.analytics.core.t_2
import app.analytics.core.u_2
import app.analytics.core.v_2
import app.analytics.core.z_2
import typing.ListTypes

// Compiled selection sets for an order summary: status, delivery, carrier, address, order lines and FAQ.
public object OrderSummarySelections {
    /**
     * Read only as the nested fields of carrier in deliveryInfoSelections, not of deliveryAddress.
     */
    val addressSelections: List<z_2> =
        listOf(
            t_2(
                "name",
                StringScalarTypes.type,
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
        )

    /**
     * Five text leaves, used as the nested fields of deliveryAddress. The house number and its
     * addition are separate strings.
     */
    val addressFieldsSelections: List<z_2> =
        listOf(
            t_2("city", StringScalarTypes.type, null, emptyList(), emptyList(), emptyList()),
            t_2("houseNumber", StringScalarTypes.type, null, emptyList(), emptyList(), emptyList()),
            t_2("houseNumberAddition", StringScalarTypes.type, null, emptyList(), emptyList(), emptyList()),
            t_2("postalCode", StringScalarTypes.type, null, emptyList(), emptyList(), emptyList()),
            t_2("street", StringScalarTypes.type, null, emptyList(), emptyList(), emptyList()),
        )

    /**
     * The same start and end pair as the detail list, but as a separate copy, so editing one
     * leaves the other unchanged.
     */
    val deliveryWindowSelections: List<z_2> =
        listOf(
            t_2("start", DateTimeScalarType.scalarType, null, emptyList(), emptyList(), emptyList()),
            t_2("end", DateTimeScalarType.scalarType, null, emptyList(), emptyList(), emptyList()),
        )

    /**
     * Contains the detail list's five delivery entries, with deliveryStatus, carrier and
     * deliveryAddress added at the front. deliveryStatus is the only entry whose type goes through
     * v_2.b. carrier and deliveryAddress carry the two lists declared above.
     */
    val deliveryInfoSelections: List<z_2> =
        listOf(
            t_2("deliveryStatus", v_2.b(DeliveryStatus.type), null, emptyList(), emptyList(), emptyList()),
            t_2("carrier", CarrierKey.key, null, emptyList(), emptyList(), addressSelections),
            t_2("deliveryAddress", AddressTypes.type, null, emptyList(), emptyList(), addressFieldsSelections),
            t_2(
                "expectedDeliveryDate",
                TimeWindowDefinition.definition,
                null,
                emptyList(),
                emptyList(),
                deliveryWindowSelections,
            ),
            t_2("trackAndTraceUrl", UriType.key, null, emptyList(), emptyList(), emptyList()),
            t_2("deliveryDate", DateTimeScalarType.scalarType, null, emptyList(), emptyList(), emptyList()),
            t_2("isTelmetixDelivery", BooleanScalarType.typeDescriptor, null, emptyList(), emptyList(), emptyList()),
            t_2("shipmentMethod", ShipmentMethodType.type, null, emptyList(), emptyList(), emptyList()),
        )

    /**
     * Matches the detail file's image list entry for entry, and both point the Image entry at
     * ThumbnailSelections.selections.
     */
    val imageFragmentSelections: List<z_2> =
        listOf(
            t_2("__typename", v_2.b(StringScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
            t_2(
                "id",
                v_2.b(StringScalarTypes.type),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            u_2("Image", listOf("Image"), emptyList(), ThumbnailSelections.selections),
        )

    /**
     * Asks only for id, name and primary image, a subset of the detail product list without
     * salesPrice or manual.
     */
    val productSelections: List<z_2> =
        listOf(
            t_2("id", v_2.b(IntScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
            t_2("name", v_2.b(StringScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
            t_2("primaryImage", v_2.b(ImageParameterKeys.imageKey), null, emptyList(), emptyList(), imageFragmentSelections),
        )

    /**
     * A per-line quantity plus the product subtree above, hung under orderLines in
     * orderSelections.
     */
    val orderLinesProductSelections: List<z_2> =
        listOf(
            t_2("quantity", IntScalarTypes.type, null, emptyList(), emptyList(), emptyList()),
            t_2("product", ProductQueryKeys.productKey, null, emptyList(), emptyList(), productSelections),
        )

    /**
     * The same question and HTML answer pair as the detail list.
     */
    val faqAnswerSelections: List<z_2> =
        listOf(
            t_2("question", v_2.b(StringScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
            t_2("htmlAnswer", v_2.b(StringScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
        )

    /**
     * Types questionAndAnswers through ListTypes.requiredListOf, where the detail list nests v_2
     * calls instead. The nested fields are the question and answer pair above.
     */
    val faqSelections: List<z_2> =
        listOf(
            t_2(
                "questionAndAnswers",
                ListTypes.requiredListOf(FaqQuestionAndAnswerKey.key),
                null,
                emptyList(),
                emptyList(),
                faqAnswerSelections,
            ),
        )

    /**
     * orderId, orderDate and status go through v_2.b, and isDeliveryTimeElapsed does not.
     * orderLines goes through v_2.a, as in the detail root. The status field is named status here,
     * not orderSummaryStatus, although both roots use OrderSummaryStatus.type.
     */
    val orderSelections: List<z_2> =
        listOf(
            t_2(
                "orderId",
                v_2.b(IdScalarTypes.type),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            t_2(
                "orderDate",
                v_2.b(DateTimeScalarType.scalarType),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            t_2(
                "status",
                v_2.b(OrderSummaryStatus.type),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            t_2(
                "isDeliveryTimeElapsed",
                BooleanScalarType.typeDescriptor,
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            t_2(
                "deliveryInformation",
                DeliveryInformationKey.key,
                null,
                emptyList(),
                emptyList(),
                deliveryInfoSelections,
            ),
            t_2(
                "orderLines",
                v_2.a(OrderLineConstants.key),
                null,
                emptyList(),
                emptyList(),
                orderLinesProductSelections,
            ),
            t_2("faq", FaqDefinition.definition, null, emptyList(), emptyList(), faqSelections),
        )
}

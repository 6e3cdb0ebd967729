/*
 * Builds the field tree for an order detail view from small selection lists, each nested into its
 * parent through the last argument of an entry. Object properties initialize from top to bottom,
 * so each list must be declared before any list that reads it. deliveryWindowSelections feeds
 * deliveryInfoSelections. The image, price and manual lists feed orderLineProductSelections, which
 * feeds orderLinesSelections, and faqAnswerSelections feeds faqSelections. orderSelections is the
 * root that joins these branches with a few plain order fields.
 */
package app.graphql.fragments

import app.graphql.BooleanScalarType
import app.graphql.DateTimeScalarType
import app.graphql.DeliveryDescriptionKey
import app.graphql.DeliveryInformationKey
import app.graphql.FaqDefinition
import app.graphql.FaqQuestionAndAnswerKey
import app.graphql.FloatScalarType
import app.graphql.IdScalarTypes
import app.graphql.ImageParameterKeys
import app.graphql.IntScalarTypes
import app.graphql.OrderLineConstants
import app.graphql.OrderSummaryStatus
import app.graphql.ProductManualKey
import app.graphql.ProductQueryKeys
import app.graphql.SalesPriceKey
import app.graphql.ShipmentMethodType
import app.graphql.StringScalarTypes
import app.graphql.TimeWindowDefinition
import app.graphql.UriType
import app.analytics.core.t_2
import app.analytics.core.u_2
import app.analytics.core.v_2
import app.analytics.core.z_2

// Compiled selection sets for an order's detail: delivery, description, order lines and FAQ.
public object OrderDetailSelections {
    /**
     * A start and end pair, both of the date-time type, used as the nested fields of
     * expectedDeliveryDate below.
     */
    val deliveryWindowSelections: List<z_2> =
        listOf(
            t_2("start", DateTimeScalarType.scalarType, null, emptyList(), emptyList(), emptyList()),
            t_2("end", DateTimeScalarType.scalarType, null, emptyList(), emptyList(), emptyList()),
        )

    /**
     * Only expectedDeliveryDate has nested fields here, and the other four entries are leaves with
     * an empty sixth argument. Unlike the summary's list, this one has no delivery status, carrier
     * or address entries.
     */
    val deliveryInfoSelections: List<z_2> =
        listOf(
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
     * Plain and HTML variants of a description and a sub-description, all four leaves, read under
     * deliveryDescription in orderSelections.
     */
    val descriptionSelections: List<z_2> =
        listOf(
            t_2("description", StringScalarTypes.type, null, emptyList(), emptyList(), emptyList()),
            t_2("subDescription", StringScalarTypes.type, null, emptyList(), emptyList(), emptyList()),
            t_2("htmlDescription", StringScalarTypes.type, null, emptyList(), emptyList(), emptyList()),
            t_2("htmlSubDescription", StringScalarTypes.type, null, emptyList(), emptyList(), emptyList()),
        )

    /**
     * Asks for __typename and id on the image, then adds an entry keyed on the type name Image
     * whose nested fields are ThumbnailSelections.selections.
     */
    val imageFragmentSelections: List<z_2> =
        listOf(
            t_2("__typename", v_2.b(StringScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
            t_2("id", v_2.b(StringScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
            u_2("Image", listOf("Image"), emptyList(), ThumbnailSelections.selections),
        )

    /**
     * The only field read from a sales price, used under salesPrice of the order-line product.
     */
    val salesPriceSelections: List<z_2> =
        listOf(
            t_2("includingVat", v_2.b(FloatScalarType.typeDescriptor), null, emptyList(), emptyList(), emptyList()),
        )

    /**
     * The only field read from a manual, used under the manual entry of the order-line product.
     */
    val manualSelections: List<z_2> =
        listOf(
            t_2("manualUrl", v_2.b(UriType.key), null, emptyList(), emptyList(), emptyList()),
        )

    /**
     * Four of these five entries pass their type through v_2.b, but manual passes
     * ProductManualKey.key as it stands. Compared with the summary's productSelections, this list
     * adds the salesPrice and manual subtrees.
     */
    val orderLineProductSelections: List<z_2> =
        listOf(
            t_2("id", v_2.b(IntScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
            t_2("name", v_2.b(StringScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
            t_2(
                "primaryImage",
                v_2.b(ImageParameterKeys.imageKey),
                null,
                emptyList(),
                emptyList(),
                imageFragmentSelections,
            ),
            t_2(
                "salesPrice",
                v_2.b(SalesPriceKey.key),
                null,
                emptyList(),
                emptyList(),
                salesPriceSelections,
            ),
            t_2(
                "manual",
                ProductManualKey.key,
                null,
                emptyList(),
                emptyList(),
                manualSelections,
            ),
        )

    /**
     * Each order line gives a quantity leaf plus the product subtree built just above.
     */
    val orderLinesSelections: List<z_2> =
        listOf(
            t_2(
                "quantity",
                IntScalarTypes.type,
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            t_2(
                "product",
                ProductQueryKeys.productKey,
                null,
                emptyList(),
                emptyList(),
                orderLineProductSelections,
            ),
        )

    /**
     * The question text and HTML answer for one FAQ item.
     */
    val faqAnswerSelections: List<z_2> =
        listOf(
            t_2("question", v_2.b(StringScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
            t_2("htmlAnswer", v_2.b(StringScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
        )

    /**
     * The type of questionAndAnswers is wrapped three deep, as v_2.b around v_2.a around v_2.b.
     * The summary builds the same field with ListTypes.requiredListOf instead, so a change to
     * either should be checked against the other.
     */
    val faqSelections: List<z_2> =
        listOf(
            t_2(
                "questionAndAnswers",
                v_2.b(v_2.a(v_2.b(FaqQuestionAndAnswerKey.key))),
                null,
                emptyList(),
                emptyList(),
                faqAnswerSelections,
            ),
        )

    /**
     * Three leaves come first, then four subtrees. Unlike the summary root, orderId, orderDate and
     * the status type are not passed through v_2.b here, and the status field is named
     * orderSummaryStatus rather than status. orderLines is the only entry wrapped by v_2.a.
     */
    val orderSelections: List<z_2> =
        listOf(
            t_2("orderId", IdScalarTypes.type, null, emptyList(), emptyList(), emptyList()),
            t_2("orderDate", DateTimeScalarType.scalarType, null, emptyList(), emptyList(), emptyList()),
            t_2("orderSummaryStatus", OrderSummaryStatus.type, null, emptyList(), emptyList(), emptyList()),
            t_2("deliveryInformation", DeliveryInformationKey.key, null, emptyList(), emptyList(), deliveryInfoSelections),
            t_2("deliveryDescription", DeliveryDescriptionKey.key, null, emptyList(), emptyList(), descriptionSelections),
            t_2("orderLines", v_2.a(OrderLineConstants.key), null, emptyList(), emptyList(), orderLinesSelections),
            t_2("faq", FaqDefinition.definition, null, emptyList(), emptyList(), faqSelections),
        )
}

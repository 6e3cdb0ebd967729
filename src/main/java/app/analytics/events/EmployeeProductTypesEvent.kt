/*
 * Models interactions on the employee product types tab as typed events and maps them to
 * AnalyticsEvent records. A caller creates one of the five data classes and passes it to
 * EmployeeProductTypesEventMapper.toAnalyticsEvent. That function picks the event name, adds the
 * constant feature value employee_product_types_tab and copies selected fields under snake_case
 * keys. Some keys are put in with a null value rather than left out, so receivers still see the
 * key in the map.
 */
package app.analytics.events

import shop.marker.Marker

sealed class EmployeeProductTypesEvent : Marker {
    data class ViewAddedItems(
        val index: Int,
        val totalIndices: Int,
    ) : EmployeeProductTypesEvent(),
        Marker

    data class SelectEntrance(
        val index: Int,
        val totalIndices: Int,
        val itemListId: Int,
        val itemListName: String,
    ) : EmployeeProductTypesEvent(),
        Marker

    /**
     * list is stored in the map as the same List reference without conversion, so its elements go
     * out in whatever form the caller supplied.
     */
    data class DeselectAddedItem(
        val index: Int,
        val totalIndices: Int,
        val itemId: Int,
        val list: List<Any?>,
    ) : EmployeeProductTypesEvent(),
        Marker

    data class SelectProductTypeTab(
        val index: Int,
        val totalIndices: Int,
        val selectionType: String,
        val optionName: String,
    ) : EmployeeProductTypesEvent(),
        Marker

    data class FillInManualProductId(
        val inputField: String,
        val status: String,
    ) : EmployeeProductTypesEvent(),
        Marker

    object EmployeeProductTypesEventMapper {
        /**
         * The when is exhaustive over the sealed subclasses, so a new event type must get a branch
         * here before the code compiles. Event names differ from class names: DeselectAddedItem
         * becomes remove_item and SelectEntrance becomes select_item_list.
         */
        fun toAnalyticsEvent(event: EmployeeProductTypesEvent): AnalyticsEvent =
            when (event) {
                is DeselectAddedItem ->
                    event.run {
                        // remove_item fixes sub_feature to add_to_order_page, the same page that
                        // ViewAddedItems reports.
                        AnalyticsEvent(
                            "remove_item",
                            mapOf(
                                "sub_feature" to "add_to_order_page",
                                "feature" to "employee_product_types_tab",
                                "index" to index,
                                "total_indices" to totalIndices,
                                "item_id" to itemId,
                                "list" to list,
                            ),
                            false,
                        )
                    }
                is SelectEntrance ->
                    event.run {
                        // sub_feature and number_of_items are present with null values, next to
                        // the list id and name taken from the event.
                        AnalyticsEvent(
                            "select_item_list",
                            mapOf(
                                "sub_feature" to null,
                                "number_of_items" to null,
                                "feature" to "employee_product_types_tab",
                                "index" to index,
                                "total_indices" to totalIndices,
                                "item_list_id" to itemListId,
                                "item_list_name" to itemListName,
                            ),
                            false,
                        )
                    }
                is SelectProductTypeTab ->
                    event.run {
                        AnalyticsEvent(
                            "select_option",
                            mapOf(
                                "sub_feature" to null,
                                "feature" to "employee_product_types_tab",
                                "selection_type" to selectionType,
                                "option_name" to null,
                            ),
                            false,
                        )
                    }
                is ViewAddedItems ->
                    event.run {
                        // The same constant add_to_order_page is sent as both content and
                        // sub_feature.
                        AnalyticsEvent(
                            "view_content",
                            mapOf(
                                "content" to "add_to_order_page",
                                "sub_feature" to "add_to_order_page",
                                "feature" to "employee_product_types_tab",
                                "index" to index,
                                "total_indices" to totalIndices,
                            ),
                            false,
                        )
                    }
                is FillInManualProductId ->
                    event.run {
                        // fill_form carries the caller's status and input_field strings unchanged.
                        AnalyticsEvent(
                            "fill_form",
                            mapOf(
                                "sub_feature" to null,
                                "feature" to "employee_product_types_tab",
                                "status" to status,
                                "input_field" to inputField,
                            ),
                            false,
                        )
                    }
            }
    }
}

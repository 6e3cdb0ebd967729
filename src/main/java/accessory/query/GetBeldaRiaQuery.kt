/*
 * Describes a GraphQL query that resolves a path to a node in a segment tree, returning the node
 * itself, its parents and its children. Each of these is read through SegmentFragment. Variables
 * are written by serializeVariables, and BeldaRiaAdapter with BeldaRiaSelections maps the response
 * into the nested Data types. The operation text, name and id come from the companion object.
 */
package accessory.query

import adapters.DeviceTypeEnumAdapter
import app.catalog.search2.SegmentFragment
import app.graphql.PresentationFormat
import app.graphql.QueryParameterKeys
import app.graphql.adapters2.BeldaRiaAdapter
import app.graphql2.BeldaRiaSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Variables for the GetBeldaRia operation; both are required by the document, and the
 * format list itself must be non-null though its entries may be null.
 */
data class GetBeldaRiaQuery(
    val path: String,
    val supportedPresentationFormats: List<PresentationFormat?>,
): Query<GetBeldaRiaQuery.Data> {
    override fun document(): String = operationDocument
    
    override fun name(): String = operationName
    
    override fun id(): String = operationId
    
    override fun adapter(): Adapter<Data> = BeldaRiaAdapter.obj()
    
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Each variable's name is written before its value, and the keys must match the $path and
        // $supportedPresentationFormats names in the document.
        writer.name("path")
        StringAdapter.toJson(writer, customScalarAdapters, this@GetBeldaRiaQuery.path)
        writer.name("supportedPresentationFormats")
        // DeviceTypeEnumAdapter encodes the PresentationFormat values here. Wrapping it in
        // nullable() before list() gives a non-null list of nullable entries, so [null] serializes
        // as [null] and is not rejected.
        DeviceTypeEnumAdapter.nullable().list().toJson(writer, customScalarAdapters,
                this@GetBeldaRiaQuery.supportedPresentationFormats)
    }
    
    override fun rootField(): CompiledField = CompiledField.Builder(name = "data",
            type = QueryParameterKeys.queryTypeKey)
        .selections(selections = BeldaRiaSelections.beldaRia)
        .build()
    
    /**
     * beldaRia is null when the server returns no node for the path, so callers must check it
     * before reading the tree.
     */
    data class Data(
        val beldaRia: BeldaRia?,
    ) : Query.Data
    
    /**
     * thisNode is the alias the document gives to the server field self. Parents and children are
     * non-null lists, so an empty list is the only way to express none.
     */
    data class BeldaRia(
        val thisNode: ThisNode,
        val parents: List<Parent>,
        val children: List<Child>,
    )
    
    data class ThisNode(
        val __typename: String,
        val segmentFragment: SegmentFragment,
    )
    
    data class Parent(
        val __typename: String,
        val segmentFragment: SegmentFragment,
    )
    
    data class Child(
        val __typename: String,
        val segmentFragment: SegmentFragment,
    )
    
    companion object {
        const val operationId: String =
                "68a046304a8a288a0a8d3d0bfdf488e639dcc4e1511f399fda02fdf7585187cf"
        
        /**
         * The alias in thisNode: self must match the ThisNode property name. Renaming either one
         * breaks parsing of the response.
         */
        const val operationDocument: String = "query GetBeldaRia(${'$'}path: String!, ${'$'}supportedPresentationFormats: [PresentationFormat]!) { beldaRia(path: ${'$'}path, supportedPresentationFormats: ${'$'}supportedPresentationFormats) { thisNode: self { __typename ...SegmentFragment } parents { __typename ...SegmentFragment } children { __typename ...SegmentFragment } } }  fragment SegmentFragment on Segment { id title path presentationFormat }"
        
        const val operationName: String = "GetBeldaRia"
    }
}

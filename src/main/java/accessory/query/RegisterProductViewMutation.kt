/*
 * Builds the GraphQL mutation that records a product view from a TrackProductViewInput.
 * serializeVariables writes that input under the input key through SessionProductInputAdapter.
 * adapter() reads the reply into Data, ProductViews and TrackProductView, whose only field is the
 * view's date and time. id() repeats the OPERATION_ID literal, so both must stay identical.
 */
package accessory.query

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.obj
import app.graphql.MutationTypes
import app.graphql.TrackProductViewInput
import adapters.SessionProductInputAdapter
import java.io.IOException
import java.time.ZonedDateTime
import com.apollographql.apollo3.api.json.JsonWriter

data class RegisterProductViewMutation(
  val input: TrackProductViewInput,
) : Mutation<RegisterProductViewMutation.Data> {
  override fun adapter(): Adapter<Data> = app.graphql.adapters2.ProductViewsAdapter.obj()

  override fun id(): String = "fdd1a9c1d595a18131456a547954b9469d9baf3458644ff87a5678011668b467"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // The key must match $input in OPERATION_DOCUMENT, where it is declared as a non-null
    // TrackProductViewInput.
    writer.name("input")
    SessionProductInputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = MutationTypes.type).selections(selections = app.graphql2.ProductViewSelections.productViewsSelection).build()

  /**
   * productViews is non-null, but trackProductView may be null. A missing tracking result
   * therefore shows up one level down, not as a null Data field.
   */
  data class Data(
    val productViews: ProductViews,
  ) : Mutation.Data

  data class ProductViews(
    val trackProductView: TrackProductView?,
  )

  /**
   * viewDateTime is the only field the mutation selects, and it is typed as a non-null
   * ZonedDateTime.
   */
  data class TrackProductView(
    val viewDateTime: ZonedDateTime,
  )

  companion object {
    const val OPERATION_ID: String =
        "fdd1a9c1d595a18131456a547954b9469d9baf3458644ff87a5678011668b467"

    val OPERATION_DOCUMENT: String =
        "mutation RegisterProductView(\$input: TrackProductViewInput!) { productViews { trackProductView(input: \$input) { viewDateTime } } }"

    const val OPERATION_NAME: String = "RegisterProductView"
  }
}

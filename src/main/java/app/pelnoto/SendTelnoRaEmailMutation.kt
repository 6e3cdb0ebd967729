/*
 * Describes the SendTelnoRaEmail GraphQL mutation: the three constructor values become the
 * operation's variables, and the companion constants supply its document text, name and id. The
 * overridden one-letter members return those constants, return an adapter for Data, build a t_2
 * from the mutation's field selections, and write the variables through a g_2 writer. Data wraps
 * the optional sendTelnoRaEmail result, whose only field is isSuccess.
 */
package app.pelnoto

import app.telnora.TelnoRaEmailMutations
import app.cyrovex.SendTelnoRaEmailMutation_ResponseAdapter_Data as SendTelnoRaEmailAdapter
import app.graphql.TelnoRaMailInput
import app.graphql.Language
import app.graphql.MutationTypes
import app.graphql.Subsidiary
import adapters.CampaignInputAdapter
import app.analytics.core.b0_2
import app.analytics.core.b_2
import app.analytics.core.o0_2
import app.analytics.core.q0_2
import app.analytics.core.t_2
import fb.g_2

data class SendTelnoRaEmailMutation(
    val language: Language,
    val subsidiary: Subsidiary,
    val telnoRaInput: TelnoRaMailInput,
) : o0_2<SendTelnoRaEmailMutation.Data> {

    override fun a(): q0_2<Data> {
        return b_2.c(SendTelnoRaEmailAdapter, false)
    }

    override fun c(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun b(): String = OPERATION_ID

    override fun d(): t_2 {
        return t_2(
            "data",
            MutationTypes.Mutation,
            null,
            emptyList(),
            emptyList(),
            TelnoRaEmailMutations.sendTelnoRaEmailFields,
        )
    }

    /**
     * Variable names written here must match $language, $subsidiary and $telnoRaInput in
     * OPERATION_DOCUMENT, and the two enums are written as their rawValue strings.
     */
    override fun e(writer: g_2, customScalarAdapters: b0_2) {
        writer.D("language")
        writer.H(this.language.rawValue)
        writer.D("subsidiary")
        writer.H(this.subsidiary.rawValue)
        writer.D("telnoRaInput")
        // The input object is serialized through the campaign input adapter, non-nullable,
        // matching the required TelnoRaMailInput variable.
        b_2.c(CampaignInputAdapter, false).a(writer, customScalarAdapters, this.telnoRaInput)
    }

    /**
     * The result is null when the server returns no sendTelnoRaEmail field.
     */
    data class Data(val sendTelnoRaEmail: SendTelnoRaEmail?) : o0_2.a_2

    /**
     * isSuccess is the only field the document selects.
     */
    data class SendTelnoRaEmail(val isSuccess: Boolean)

    companion object {
        val OPERATION_DOCUMENT = "mutation SendTelnoRaEmail(\$language: Language!, \$subsidiary: Subsidiary!, \$telnoRaInput: TelnoRaMailInput!) { sendTelnoRaEmail(language: \$language, subsidiary: \$subsidiary, telnoRaInput: \$telnoRaInput) { isSuccess } }"

        val OPERATION_ID = "7584b62febba8f78b1a068e73918d3430f1de545d5242f9c7d031b4bc3ba72da"
        val OPERATION_NAME = "SendTelnoRaEmail"
    }

}

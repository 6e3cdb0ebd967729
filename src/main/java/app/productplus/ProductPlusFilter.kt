/*
 * Reduces a mutation response to true only when its nested result exists with isSuccess true, else
 * false.
 */
package app.productplus

import app.pelnoto.SendTelnoRaEmailMutation
import networking.SuspendTransformer

class ProductPlusFilter : SuspendTransformer<SendTelnoRaEmailMutation.Data, Boolean> {
    override suspend fun transform(data: SendTelnoRaEmailMutation.Data): Boolean {
        return data.sendTelnoRaEmail?.isSuccess == true
    }
}

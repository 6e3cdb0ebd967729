package network.client

import app.supplier.ValueSupplier
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Call factory for Retrofit that asks the supplier for the OkHttpClient on every call, so the
 * service can be built before the client is.
 */
class SupplierCallFactory(private val okHttpClient: ValueSupplier<OkHttpClient>) : Call.Factory {
    override fun newCall(request: Request): Call = okHttpClient.get().newCall(request)
}

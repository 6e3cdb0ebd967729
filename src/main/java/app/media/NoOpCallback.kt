/*
 * A shared Retrofit callback for Unit calls that ignores every response and failure alike.
 */
package app.media

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object NoOpCallback : Callback<Unit> {
    override fun onFailure(call: Call<Unit>, t: Throwable) {
        // No-op
    }

    override fun onResponse(call: Call<Unit>, response: Response<Unit>) {
        // No-op
    }
}

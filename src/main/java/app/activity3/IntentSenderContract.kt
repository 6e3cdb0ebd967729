/*
 * Activity result contract that packs an h_2 input into an intent under the androidx intent-sender
 * request action and extra keys. It then wraps the returned intent and result code in a_2.
 */
package app.activity3

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import app.activity.a_2
import app.activity.h_2

public class IntentSenderContract : ActivityResultContract<h_2, a_2>() {

    override fun createIntent(context: Context, input: h_2): Intent {
        return Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
            .putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): a_2 {
        return a_2(intent, resultCode)
    }
}

/*
 * Activity result contract that launches a ready-made Intent unchanged and wraps the returned
 * intent and result code in a_2.
 */
package app.activity3

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import app.activity.a_2

public class IntentContract : ActivityResultContract<Intent, a_2>() {
    override fun createIntent(context: Context, input: Intent): Intent = input
    override fun parseResult(resultCode: Int, intent: Intent?) = a_2(intent, resultCode)
}

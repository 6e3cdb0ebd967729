package arflow

import android.content.SharedPreferences

/**
 * The AR flow's stored choices, in the app's shared preferences: the onboarding video marks
 * `SEEN_ON_BOARDING` there, and the surface choice reads it to show that video only the first time.
 */
class ArPreferences(val sharedPreferences: SharedPreferences)

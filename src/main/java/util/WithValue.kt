package util

import android.os.Bundle
import androidx.core.os.bundleOf

/** A bundle holding [value] under this key (the deeplink screen's reset-password argument). */
infix fun String.withValue(value: Any?): Bundle = bundleOf(this to value)

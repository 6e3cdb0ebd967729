/*
 * Gathers two kinds of code under one class. As py0_2 and gy2, it turns an AES-EAX key object into
 * a serialized key record tagged with the Tink AesEaxKey type URL. Its companion holds static
 * helpers for key events and for clipping a ViewGroup to rounded corners, and the key helper uses
 * mw2.a just as KeyCodes does, so its results line up with the KeyCodes fields.
 */
package app.input.keys

import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import com.google.android.gms.internal.ads.a63
import com.google.android.gms.internal.ads.au2
import com.google.android.gms.internal.ads.d01_2
import com.google.android.gms.internal.ads.gy2
import com.google.android.gms.internal.ads.k63
import com.google.android.gms.internal.ads.mw2
import com.google.android.gms.internal.ads.n23
import com.google.android.gms.internal.ads.n33
import com.google.android.gms.internal.ads.nw2
import com.google.android.gms.internal.ads.py0_2
import com.google.android.gms.internal.ads.q63
import com.google.android.gms.internal.ads.r23
import com.google.android.gms.internal.ads.sz2
import java.security.GeneralSecurityException
import outline.RoundedOutlineProvider

class AesEaxKeyManager : py0_2, gy2 {
  /**
   * A target that is not a d01_2 fails the cast with ClassCastException.
   */
  override fun a(target: Any?) {
    (target as d01_2).s()
  }

  // Serializes an AES-EAX key into its proto key form.
  @Throws(GeneralSecurityException::class)
  override fun b(key: k63): sz2 {
    // A key that is not an au2 fails here with ClassCastException. The value read as ivSize goes
    // into the parameters message. That message and the raw key bytes go into the key message. The
    // result is wrapped with the type URL, the SYMMETRIC material type, the value nw2.b derives
    // from the parameters' c field, and aesEaxKey.e.
    val aesEaxKey = key as au2
    val keyBuilder = n23.A()
    val parameters = aesEaxKey.b
    val paramsBuilder = r23.A()
    val ivSize = parameters.b
    paramsBuilder.i()
    r23.C(paramsBuilder.b as r23, ivSize)
    val params = paramsBuilder.g() as r23
    keyBuilder.i()
    n23.G(keyBuilder.b as n23, params)
    val keyBytes = (aesEaxKey.c.a as a63).b()
    // Passes the whole array: offset 0 and length keyBytes.size.
    val keyValue = q63.E(0, keyBytes.size, keyBytes)
    keyBuilder.i()
    n23.F(keyBuilder.b as n23, keyValue)
    return sz2.a("type.googleapis.com/google.crypto.tink.AesEaxKey", (keyBuilder.g() as n23).f(), n33.SYMMETRIC,
        nw2.b(aesEaxKey.b.c), aesEaxKey.e)
  }

  companion object {
    @JvmStatic
    fun key(event: KeyEvent): Long {
      // Uses the same mw2.a call that builds every KeyCodes field, so the result can be matched
      // against those fields with KeyCodes.keysEqual.
      return mw2.a(event.keyCode)
    }

    // 2 for a key down, 1 for a key up, 0 for any other action.
    @JvmStatic
    fun keyEventType(event: KeyEvent): Int {
      return when (event.action) {
        KeyEvent.ACTION_DOWN -> 2
        KeyEvent.ACTION_UP -> 1
        else -> 0
      }
    }

    // Clips the view to rounded corners of the given radius in dp; a zero radius restores plain bounds.
    @JvmStatic
    fun setCornerRadius(group: ViewGroup, radiusDp: Float) {
      val radiusPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radiusDp, group.resources.displayMetrics)
      // applyDimension multiplies by screen density, so only a zero dp radius takes this branch;
      // for example, 8 dp at density 2.0 gives 16 px and takes the rounded path below.
      if (radiusPx == 0.0f) {
        group.clipToOutline = false
        group.outlineProvider = ViewOutlineProvider.BOUNDS
        return
      }
      group.clipToOutline = true
      group.outlineProvider = RoundedOutlineProvider(radiusPx)
    }
  }
}

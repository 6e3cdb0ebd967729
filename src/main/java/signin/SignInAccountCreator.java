/*
 * Rebuilds a SignInAccount from a parcel by reading tagged fields until the bound from w. Ids 4
 * and 8 fill the two strings, and id 7 fills the nested GoogleSignInAccount through its own
 * CREATOR. Any other id is passed to v.
 */
package signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.SignInAccount;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SignInAccountCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new SignInAccount[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int w = SafeParcelReader.w(parcel);
        // Both strings start as the empty string rather than null, so missing ids 4 or 8 still
        // give non-null constructor arguments. A missing id 7 leaves the account null.
        String str = "";
        String str2 = str;
        GoogleSignInAccount googleSignInAccount = null;
        while (parcel.dataPosition() < w) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c == 4) {
                str = SafeParcelReader.g(readInt, parcel);
            } else if (c != 7) {
                if (c != '\b') {
                    SafeParcelReader.v(readInt, parcel);
                } else {
                    str2 = SafeParcelReader.g(readInt, parcel);
                }
            } else {
                googleSignInAccount = SafeParcelReader.f(parcel, readInt, GoogleSignInAccount.CREATOR);
            }
        }
        SafeParcelReader.l(w, parcel);
        return new SignInAccount(str, googleSignInAccount, str2);
    }
}

/*
 * Rebuilds GoogleSignInOptions from a parcel. Each header int read before the bound from w selects
 * a field by the id in its low 16 bits, and the value is read into a local. After the loop the
 * locals go to the GoogleSignInOptions constructor. newArray gives typed arrays for the
 * Parcelable.Creator contract.
 */
package signin;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

import sf.a_2;

public final class GoogleSignInOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new GoogleSignInOptions[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int w = SafeParcelReader.w(parcel);
        ArrayList arrayList = null;
        Account account = null;
        String str = null;
        String str2 = null;
        ArrayList arrayList2 = null;
        String str3 = null;
        int i = 0;
        boolean z = false;
        boolean z2 = false;
        // Absent fields stay null, 0 or false, and a repeated id keeps the last value read.
        boolean z3 = false;
        while (parcel.dataPosition() < w) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 1:
                    i = SafeParcelReader.s(readInt, parcel);
                    break;
                case 2:
                    arrayList = SafeParcelReader.k(parcel, readInt, Scope.CREATOR);
                    break;
                case 3:
                    account = SafeParcelReader.f(parcel, readInt, Account.CREATOR);
                    break;
                case 4:
                    // Ids 4 to 6 are read with m into the three booleans, in the same order they
                    // reach the constructor.
                    z = SafeParcelReader.m(readInt, parcel);
                    break;
                case 5:
                    z2 = SafeParcelReader.m(readInt, parcel);
                    break;
                case 6:
                    z3 = SafeParcelReader.m(readInt, parcel);
                    break;
                case 7:
                    str = SafeParcelReader.g(readInt, parcel);
                    break;
                case '\b':
                    str2 = SafeParcelReader.g(readInt, parcel);
                    break;
                case '\t':
                    // This list holds sf.a_2 elements and is converted by GoogleSignInOptions.D0
                    // before construction. The Scope list from id 2 is passed on as read.
                    arrayList2 = SafeParcelReader.k(parcel, readInt, a_2.CREATOR);
                    break;
                case '\n':
                    str3 = SafeParcelReader.g(readInt, parcel);
                    break;
                default:
                    // Unrecognised ids go to v, so extra fields do not stop decoding.
                    SafeParcelReader.v(readInt, parcel);
                    break;
            }
        }
        SafeParcelReader.l(w, parcel);
        return new GoogleSignInOptions(i, arrayList, account, z, z2, z3, str, str2, GoogleSignInOptions.D0(arrayList2), str3);
    }
}

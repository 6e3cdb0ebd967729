/*
 * Rebuilds a GoogleSignInAccount from a parcel in the tagged-field format read by
 * SafeParcelReader. A loop reads one header int per field, dispatches on its id and stores the
 * value in a local. Once dataPosition reaches the bound from w, the collected locals are passed to
 * the constructor. newArray supplies typed arrays for the same Parcelable.Creator contract.
 */
package signin;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class GoogleSignInAccountCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new GoogleSignInAccount[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int w = SafeParcelReader.w(parcel);
        int i = 0;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        Uri uri = null;
        String str5 = null;
        String str6 = null;
        ArrayList arrayList = null;
        String str7 = null;
        String str8 = null;
        // Fields missing from the parcel keep these defaults: null for the references and 0 for
        // the int and the long.
        long j = 0;
        while (parcel.dataPosition() < w) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id, so a header of
            // 0x00050003 selects field 3.
            switch ((char) readInt) {
                case 1:
                    i = SafeParcelReader.s(readInt, parcel);
                    break;
                case 2:
                    str = SafeParcelReader.g(readInt, parcel);
                    break;
                case 3:
                    str2 = SafeParcelReader.g(readInt, parcel);
                    break;
                case 4:
                    str3 = SafeParcelReader.g(readInt, parcel);
                    break;
                case 5:
                    str4 = SafeParcelReader.g(readInt, parcel);
                    break;
                case 6:
                    uri = SafeParcelReader.f(parcel, readInt, Uri.CREATOR);
                    break;
                case 7:
                    str5 = SafeParcelReader.g(readInt, parcel);
                    break;
                case '\b':
                    j = SafeParcelReader.t(readInt, parcel);
                    break;
                case '\t':
                    str6 = SafeParcelReader.g(readInt, parcel);
                    break;
                case '\n':
                    arrayList = SafeParcelReader.k(parcel, readInt, Scope.CREATOR);
                    break;
                case 11:
                    str7 = SafeParcelReader.g(readInt, parcel);
                    break;
                case '\f':
                    str8 = SafeParcelReader.g(readInt, parcel);
                    break;
                // Unknown ids are handed to v rather than failing, so a parcel with extra fields
                // still decodes. A repeated id overwrites the earlier value.
                default:
                    SafeParcelReader.v(readInt, parcel);
                    break;
            }
        }
        // Called with the loop bound after reading finishes.
        SafeParcelReader.l(w, parcel);
        return new GoogleSignInAccount(i, str, str2, str3, str4, uri, str5, j, str6, arrayList, str7, str8);
    }
}

package app.ads.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BooleanParcelableCreator
      implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int v = SafeParcelReader.w(parcel);
        boolean z = false;

        while (parcel.dataPosition() < v) {
            int header = parcel.readInt();

            if ((char) header != '\u0001') {
                SafeParcelReader.v(header, parcel);
                continue;
            }
            z = SafeParcelReader.m(header, parcel);
        }

        SafeParcelReader.l(v, parcel);
        return new BooleanParcelable(z);
    }

    @Override
    public final Object[] newArray(int size) {
        return new BooleanParcelable[size];
    }
}

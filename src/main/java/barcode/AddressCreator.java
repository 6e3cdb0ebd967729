package barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AddressCreator
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.w(parcel);
        int type = 0;
        String[] addressLines = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch ((char) header) {
                default: {
                    SafeParcelReader.v(header, parcel);
                    continue;
                }
                case '\u0003': {
                    addressLines = SafeParcelReader.h(header, parcel);
                    continue;
                }
                case '\u0002':
            }
            type = SafeParcelReader.s(header, parcel);
        }
        SafeParcelReader.l(end, parcel);
        Barcode.Address address = new Barcode.Address(0);
        address.type = type;
        address.addressLines = addressLines;
        return address;
    }

    @Override
    public final Object[] newArray(int size) {
        return new Barcode.Address[size];
    }
}

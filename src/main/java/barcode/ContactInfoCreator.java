package barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ContactInfoCreator
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.w(parcel);
        Barcode.Address[] addresses = null;
        String[] urls = null;
        Barcode.Email[] emails = null;
        Barcode.Phone[] phones = null;
        String organization = null;
        String title = null;
        Barcode.PersonName personName = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch ((char) header) {
                default: {
                    SafeParcelReader.v(header, parcel);
                    break;
                }
                case '\b': {
                    addresses = SafeParcelReader.j(parcel, header, Barcode.Address.CREATOR);
                    break;
                }
                case '\u0007': {
                    urls = SafeParcelReader.h(header, parcel);
                    break;
                }
                case '\u0006': {
                    emails = SafeParcelReader.j(parcel, header, Barcode.Email.CREATOR);
                    break;
                }
                case '\u0005': {
                    phones = SafeParcelReader.j(parcel, header, Barcode.Phone.CREATOR);
                    break;
                }
                case '\u0004': {
                    organization = SafeParcelReader.g(header, parcel);
                    break;
                }
                case '\u0003': {
                    title = SafeParcelReader.g(header, parcel);
                    break;
                }
                case '\u0002': {
                    personName = SafeParcelReader.f(parcel, header, Barcode.PersonName.CREATOR);
                }
            }
        }
        SafeParcelReader.l(end, parcel);
        Barcode.ContactInfo contactInfo = new Barcode.ContactInfo(0);
        contactInfo.name = personName;
        contactInfo.title = title;
        contactInfo.organization = organization;
        contactInfo.phones = phones;
        contactInfo.emails = emails;
        contactInfo.urls = urls;
        contactInfo.addresses = addresses;
        return contactInfo;
    }

    @Override
    public final Object[] newArray(int size) {
        return new Barcode.ContactInfo[size];
    }
}

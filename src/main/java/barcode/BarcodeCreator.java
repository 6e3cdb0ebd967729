package barcode;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BarcodeCreator
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.w(parcel);
        int format = 0;
        boolean unescaped = false;
        String displayValue = null;
        String rawValue = null;
        Point[] cornerPoints = null;
        Barcode.Email email = null;
        Barcode.Phone phone = null;
        Barcode.Sms sms = null;
        Barcode.Wifi wifi = null;
        Barcode.UrlBookmark url = null;
        Barcode.GeoPoint geoPoint = null;
        byte[] rawBytes = null;
        Barcode.DriverLicense driverLicense = null;
        Barcode.ContactInfo contactInfo = null;
        Barcode.CalendarEvent calendarEvent = null;
        int valueFormat = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch ((char) header) {
                case '\u0011': {
                    unescaped = SafeParcelReader.m(header, parcel);
                    break;
                }
                case '\u0010': {
                    rawBytes = SafeParcelReader.b(header, parcel);
                    break;
                }
                case '\u000f': {
                    driverLicense = SafeParcelReader.f(parcel, header, Barcode.DriverLicense.CREATOR);
                    break;
                }
                case '\u000e': {
                    contactInfo = SafeParcelReader.f(parcel, header, Barcode.ContactInfo.CREATOR);
                    break;
                }
                case '\r': {
                    calendarEvent = SafeParcelReader.f(parcel, header, Barcode.CalendarEvent.CREATOR);
                    break;
                }
                case '\f': {
                    geoPoint = SafeParcelReader.f(parcel, header, Barcode.GeoPoint.CREATOR);
                    break;
                }
                case '\u000b': {
                    url = SafeParcelReader.f(parcel, header, Barcode.UrlBookmark.CREATOR);
                    break;
                }
                case '\n': {
                    wifi = SafeParcelReader.f(parcel, header, Barcode.Wifi.CREATOR);
                    break;
                }
                case '\t': {
                    sms = SafeParcelReader.f(parcel, header, Barcode.Sms.CREATOR);
                    break;
                }
                case '\b': {
                    phone = SafeParcelReader.f(parcel, header, Barcode.Phone.CREATOR);
                    break;
                }
                case '\u0007': {
                    email = SafeParcelReader.f(parcel, header, Barcode.Email.CREATOR);
                    break;
                }
                case '\u0006': {
                    cornerPoints = SafeParcelReader.j(parcel, header, Point.CREATOR);
                    break;
                }
                case '\u0005': {
                    valueFormat = SafeParcelReader.s(header, parcel);
                    break;
                }
                case '\u0004': {
                    rawValue = SafeParcelReader.g(header, parcel);
                    break;
                }
                case '\u0003': {
                    displayValue = SafeParcelReader.g(header, parcel);
                    break;
                }
                case '\u0002': {
                    format = SafeParcelReader.s(header, parcel);
                    break;
                }
                default: {
                    SafeParcelReader.v(header, parcel);
                }
            }
        }
        SafeParcelReader.l(end, parcel);
        Barcode barcode = new Barcode(0);
        barcode.format = format;
        barcode.displayValue = displayValue;
        barcode.rawBytes = rawBytes;
        barcode.rawValue = rawValue;
        barcode.valueFormat = valueFormat;
        barcode.cornerPoints = cornerPoints;
        barcode.unescaped = unescaped;
        barcode.email = email;
        barcode.phone = phone;
        barcode.sms = sms;
        barcode.wifi = wifi;
        barcode.url = url;
        barcode.geoPoint = geoPoint;
        barcode.calendarEvent = calendarEvent;
        barcode.contactInfo = contactInfo;
        barcode.driverLicense = driverLicense;
        return barcode;
    }

    @Override
    public final Object[] newArray(int size) {
        return new Barcode[size];
    }
}

package barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CalendarDateTimeCreator
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.w(parcel);
        int year = 0;
        int month = 0;
        int day = 0;
        int hours = 0;
        int minutes = 0;
        int seconds = 0;
        boolean isUtc = false;
        String rawValue = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch ((char) header) {
                default: {
                    SafeParcelReader.v(header, parcel);
                    break;
                }
                case '\t': {
                    rawValue = SafeParcelReader.g(header, parcel);
                    break;
                }
                case '\b': {
                    isUtc = SafeParcelReader.m(header, parcel);
                    break;
                }
                case '\u0007': {
                    seconds = SafeParcelReader.s(header, parcel);
                    break;
                }
                case '\u0006': {
                    minutes = SafeParcelReader.s(header, parcel);
                    break;
                }
                case '\u0005': {
                    hours = SafeParcelReader.s(header, parcel);
                    break;
                }
                case '\u0004': {
                    day = SafeParcelReader.s(header, parcel);
                    break;
                }
                case '\u0003': {
                    month = SafeParcelReader.s(header, parcel);
                    break;
                }
                case '\u0002': {
                    year = SafeParcelReader.s(header, parcel);
                }
            }
        }
        SafeParcelReader.l(end, parcel);
        Barcode.CalendarDateTime dateTime = new Barcode.CalendarDateTime(0);
        dateTime.year = year;
        dateTime.month = month;
        dateTime.day = day;
        dateTime.hours = hours;
        dateTime.minutes = minutes;
        dateTime.seconds = seconds;
        dateTime.isUtc = isUtc;
        dateTime.rawValue = rawValue;
        return dateTime;
    }

    @Override
    public final Object[] newArray(int size) {
        return new Barcode.CalendarDateTime[size];
    }
}

/*
 * Models a decoded barcode as public fields plus nested payload types (email, phone, SMS, Wi-Fi,
 * URL, geo point, calendar event, contact, driver license), each of which can be flattened into an
 * Android Parcel. Every writeToParcel brackets its fields between ParcelWriter.beginObject and
 * finishObject and tags each field with a numeric id, starting at 2 and ascending. The matching
 * creator classes read those ids back with SafeParcelReader into locals, then copy them into an
 * object built through the int constructor, so an id written here must stay in step with the case
 * that reads it. Payloads nest: Barcode holds them as ids 7 to 15, and ContactInfo in turn holds
 * PersonName, Phone, Email and Address values.
 */
package barcode;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import safeparcel.ParcelWriter;
import safeparcel.ParcelableBase;

/**
 * Top-level result object whose fields are public and set directly, either by callers or by
 * BarcodeCreator after it has read the whole parcel.
 */
public final class Barcode extends ParcelableBase {
    /**
     * Assigned in the static block below to a BarcodeCreator, whose createFromParcel handles field
     * ids 2 to 17 and passes any other id to SafeParcelReader.v.
     */
    @RecentlyNonNull
    public static final Parcelable.Creator<Barcode> CREATOR;
    /**
     * Written as field 2 with a 4-byte size in its header, and read back as 0 when the parcel
     * lacks it, since BarcodeCreator starts its local at 0.
     */
    public int format;
    @RecentlyNonNull
    public String displayValue;
    /**
     * Field 4, while displayValue is field 3; BarcodeNativeHandle keys its results by the hash of
     * displayValue, not of this value.
     */
    @RecentlyNonNull
    public String rawValue;
    /**
     * Field 5, sent as a plain int like format.
     */
    public int valueFormat;
    /**
     * Field 6, written as a typed array and read back through Point.CREATOR.
     */
    @RecentlyNonNull
    public Point[] cornerPoints;
    /**
     * Email through driverLicense are written in declaration order as nested parcelables with ids
     * 7 to 15; any payload absent from the parcel stays null after reading.
     */
    @RecentlyNonNull
    public Email email;
    @RecentlyNonNull
    public Phone phone;
    @RecentlyNonNull
    public Sms sms;
    @RecentlyNonNull
    public Wifi wifi;
    @RecentlyNonNull
    public UrlBookmark url;
    @RecentlyNonNull
    public GeoPoint geoPoint;
    @RecentlyNonNull
    public CalendarEvent calendarEvent;
    @RecentlyNonNull
    public ContactInfo contactInfo;
    @RecentlyNonNull
    public DriverLicense driverLicense;
    /**
     * Field 16, written as a byte array and read back with SafeParcelReader.b.
     */
    @RecentlyNonNull
    public byte[] rawBytes;
    /**
     * Field 17; it goes out as an int, 1 for true and 0 for false, and BarcodeCreator reads it
     * back with SafeParcelReader.m.
     */
    public boolean unescaped;

    /**
     * Leaves every field at its Java default of 0, false or null.
     */
    public Barcode() {
    }

    /**
     * BarcodeCreator dispatches on the id in each header, so the order of these calls alone does
     * not change what is read back, but changing an id would put a value into the wrong field.
     */
    @Override
    public final void writeToParcel(@RecentlyNonNull Parcel parcel, int flags) {
        // The returned position must be handed to finishObject at the end, and every field write
        // has to sit between these two calls.
        int start = ParcelWriter.beginObject(20293, parcel);
        int format = this.format;
        // For fixed-size fields the header gets the id and the size in bytes, here 2 and 4 for an
        // int, and the raw value follows at once, so the size has to match what is written next.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(format);
        ParcelWriter.writeString(displayValue, parcel, 3);
        ParcelWriter.writeString(rawValue, parcel, 4);
        int valueFormat = this.valueFormat;
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(valueFormat);
        ParcelWriter.writeTypedArray(parcel, 6, cornerPoints, flags);
        ParcelWriter.writeParcelable(parcel, 7, email, flags);
        ParcelWriter.writeParcelable(parcel, 8, phone, flags);
        ParcelWriter.writeParcelable(parcel, 9, sms, flags);
        ParcelWriter.writeParcelable(parcel, 10, wifi, flags);
        ParcelWriter.writeParcelable(parcel, 11, url, flags);
        ParcelWriter.writeParcelable(parcel, 12, geoPoint, flags);
        ParcelWriter.writeParcelable(parcel, 13, calendarEvent, flags);
        ParcelWriter.writeParcelable(parcel, 14, contactInfo, flags);
        ParcelWriter.writeParcelable(parcel, 15, driverLicense, flags);
        ParcelWriter.writeByteArray(parcel, 16, rawBytes);
        boolean unescaped = this.unescaped;
        ParcelWriter.writeHeader(parcel, 17, 4);
        parcel.writeInt(unescaped ? 1 : 0);
        // Closes the object opened above, using the same start position.
        ParcelWriter.finishObject(start, parcel);
    }

    // used by the creator when reading from a parcel
    public Barcode(int ignored) {
    }

    static {
        // Each nested class below repeats this pattern, setting its CREATOR to its own creator
        // class when the class is initialised.
        CREATOR = new BarcodeCreator();
    }

    /**
     * Fourteen string fields, written as ids 2 to 15 in declaration order; the whole object is
     * field 15 of Barcode.
     */
    public static final class DriverLicense
            extends ParcelableBase {
        @RecentlyNonNull
        public static final Parcelable.Creator<DriverLicense> CREATOR;
        @RecentlyNonNull
        public String documentType;
        @RecentlyNonNull
        public String firstName;
        @RecentlyNonNull
        public String middleName;
        @RecentlyNonNull
        public String lastName;
        @RecentlyNonNull
        public String suffix;
        @RecentlyNonNull
        public String gender;
        @RecentlyNonNull
        public String addressStreet;
        @RecentlyNonNull
        public String addressCity;
        @RecentlyNonNull
        public String addressState;
        @RecentlyNonNull
        public String addressZip;
        @RecentlyNonNull
        public String birthDate;
        @RecentlyNonNull
        public String issueDate;
        @RecentlyNonNull
        public String expiryDate;
        @RecentlyNonNull
        public String licenseNumber;

        public DriverLicense() {
        }

        @Override
        public final void writeToParcel(@RecentlyNonNull Parcel parcel, int flags) {
            // Only strings are written, each through writeString with its id, between the same
            // begin and finish calls as Barcode.
            int start = ParcelWriter.beginObject(20293, parcel);
            ParcelWriter.writeString(this.documentType, parcel, 2);
            ParcelWriter.writeString(this.firstName, parcel, 3);
            ParcelWriter.writeString(this.middleName, parcel, 4);
            ParcelWriter.writeString(this.lastName, parcel, 5);
            ParcelWriter.writeString(this.suffix, parcel, 6);
            ParcelWriter.writeString(this.gender, parcel, 7);
            ParcelWriter.writeString(this.addressStreet, parcel, 8);
            ParcelWriter.writeString(this.addressCity, parcel, 9);
            ParcelWriter.writeString(this.addressState, parcel, 10);
            ParcelWriter.writeString(this.addressZip, parcel, 11);
            ParcelWriter.writeString(this.birthDate, parcel, 12);
            ParcelWriter.writeString(this.issueDate, parcel, 13);
            ParcelWriter.writeString(this.expiryDate, parcel, 14);
            ParcelWriter.writeString(this.licenseNumber, parcel, 15);
            ParcelWriter.finishObject(start, parcel);
        }

        public DriverLicense(int ignored) {
        }

        static {
            CREATOR = new DriverLicenseCreator();
        }
    }

    /**
     * Nests other payload types: a PersonName as field 2, arrays of Phone, Email and Address as
     * fields 5, 6 and 8, and plain string URLs as field 7; ContactInfoCreator reads each array
     * back with the creator of its element type.
     */
    public static final class ContactInfo
            extends ParcelableBase {
        @RecentlyNonNull
        public static final Parcelable.Creator<ContactInfo> CREATOR;
        @RecentlyNonNull
        public PersonName name;
        @RecentlyNonNull
        public String title;
        @RecentlyNonNull
        public String organization;
        @RecentlyNonNull
        public Phone[] phones;
        @RecentlyNonNull
        public Email[] emails;
        @RecentlyNonNull
        public String[] urls;
        @RecentlyNonNull
        public Address[] addresses;

        public ContactInfo() {
        }

        @Override
        public final void writeToParcel(@RecentlyNonNull Parcel parcel, int flags) {
            int start = ParcelWriter.beginObject(20293, parcel);
            ParcelWriter.writeParcelable(parcel, 2, this.name, flags);
            ParcelWriter.writeString(this.title, parcel, 3);
            ParcelWriter.writeString(this.organization, parcel, 4);
            ParcelWriter.writeTypedArray(parcel, 5, this.phones, flags);
            ParcelWriter.writeTypedArray(parcel, 6, this.emails, flags);
            // URLs use writeStringArray rather than writeTypedArray, matching ContactInfoCreator,
            // which reads field 7 with SafeParcelReader.h instead of the typed-array reader j.
            ParcelWriter.writeStringArray(parcel, 7, this.urls);
            ParcelWriter.writeTypedArray(parcel, 8, this.addresses, flags);
            ParcelWriter.finishObject(start, parcel);
        }

        /**
         * Called by ContactInfoCreator, which then assigns all seven fields from what it read.
         */
        public ContactInfo(int ignored) {
        }

        static {
            CREATOR = new ContactInfoCreator();
        }
    }

    /**
     * Held in ContactInfo.addresses; AddressCreator reads type from field 2 and addressLines from
     * field 3, leaving type at 0 and addressLines null when absent.
     */
    public static final class Address
            extends ParcelableBase {
        @RecentlyNonNull
        public static final Parcelable.Creator<Address> CREATOR;
        public int type;
        @RecentlyNonNull
        public String[] addressLines;

        public Address() {
        }

        @Override
        public final void writeToParcel(@RecentlyNonNull Parcel parcel, int flags) {
            int start = ParcelWriter.beginObject(20293, parcel);
            int type = this.type;
            ParcelWriter.writeHeader(parcel, 2, 4);
            parcel.writeInt(type);
            // String array, read back by AddressCreator with SafeParcelReader.h.
            ParcelWriter.writeStringArray(parcel, 3, this.addressLines);
            ParcelWriter.finishObject(start, parcel);
        }

        /**
         * Used by AddressCreator before it copies the parsed fields in.
         */
        public Address(int ignored) {
        }

        static {
            CREATOR = new AddressCreator();
        }
    }

    /**
     * Seven strings as ids 2 to 8; the object is stored as field 2 of ContactInfo.
     */
    public static final class PersonName
            extends ParcelableBase {
        @RecentlyNonNull
        public static final Parcelable.Creator<PersonName> CREATOR;
        @RecentlyNonNull
        public String formattedName;
        @RecentlyNonNull
        public String firstName;
        @RecentlyNonNull
        public String middleName;
        @RecentlyNonNull
        public String lastName;
        @RecentlyNonNull
        public String prefix;
        @RecentlyNonNull
        public String pronunciation;
        @RecentlyNonNull
        public String suffix;

        public PersonName() {
        }

        @Override
        public final void writeToParcel(@RecentlyNonNull Parcel parcel, int flags) {
            int start = ParcelWriter.beginObject(20293, parcel);
            ParcelWriter.writeString(this.formattedName, parcel, 2);
            ParcelWriter.writeString(this.firstName, parcel, 3);
            ParcelWriter.writeString(this.middleName, parcel, 4);
            ParcelWriter.writeString(this.lastName, parcel, 5);
            ParcelWriter.writeString(this.prefix, parcel, 6);
            ParcelWriter.writeString(this.pronunciation, parcel, 7);
            ParcelWriter.writeString(this.suffix, parcel, 8);
            ParcelWriter.finishObject(start, parcel);
        }

        public PersonName(int ignored) {
        }

        static {
            CREATOR = new PersonNameCreator();
        }
    }

    /**
     * Start and end times are nested CalendarDateTime objects, written as fields 7 and 8 after the
     * five strings.
     */
    public static final class CalendarEvent
            extends ParcelableBase {
        @RecentlyNonNull
        public static final Parcelable.Creator<CalendarEvent> CREATOR;
        @RecentlyNonNull
        public String summary;
        @RecentlyNonNull
        public String description;
        @RecentlyNonNull
        public String location;
        @RecentlyNonNull
        public String organizer;
        @RecentlyNonNull
        public String status;
        @RecentlyNonNull
        public CalendarDateTime start;
        @RecentlyNonNull
        public CalendarDateTime end;

        public CalendarEvent() {
        }

        @Override
        public final void writeToParcel(@RecentlyNonNull Parcel parcel, int flags) {
            // The local start holds the parcel position and hides the field of the same name, so
            // the field writes below need this.start, and finishObject must get the local.
            int start = ParcelWriter.beginObject(20293, parcel);
            ParcelWriter.writeString(this.summary, parcel, 2);
            ParcelWriter.writeString(this.description, parcel, 3);
            ParcelWriter.writeString(this.location, parcel, 4);
            ParcelWriter.writeString(this.organizer, parcel, 5);
            ParcelWriter.writeString(this.status, parcel, 6);
            ParcelWriter.writeParcelable(parcel, 7, this.start, flags);
            ParcelWriter.writeParcelable(parcel, 8, this.end, flags);
            ParcelWriter.finishObject(start, parcel);
        }

        public CalendarEvent(int ignored) {
        }

        static {
            CREATOR = new CalendarEventCreator();
        }
    }

    /**
     * Date and time parts as separate ints with ids 2 to 7, then isUtc as id 8 and the unparsed
     * text as id 9; CalendarDateTimeCreator leaves any missing int at 0.
     */
    public static final class CalendarDateTime
            extends ParcelableBase {
        @RecentlyNonNull
        public static final Parcelable.Creator<CalendarDateTime> CREATOR;
        public int year;
        public int month;
        public int day;
        public int hours;
        public int minutes;
        public int seconds;
        public boolean isUtc;
        @RecentlyNonNull
        public String rawValue;

        public CalendarDateTime() {
        }

        @Override
        public final void writeToParcel(@RecentlyNonNull Parcel parcel, int flags) {
            int start = ParcelWriter.beginObject(20293, parcel);
            // One local is reused for all six ints, each preceded by a header of its id and size
            // 4; month, for example, goes out as id 3 followed by its four bytes.
            int value = this.year;
            ParcelWriter.writeHeader(parcel, 2, 4);
            parcel.writeInt(value);
            value = this.month;
            ParcelWriter.writeHeader(parcel, 3, 4);
            parcel.writeInt(value);
            value = this.day;
            ParcelWriter.writeHeader(parcel, 4, 4);
            parcel.writeInt(value);
            value = this.hours;
            ParcelWriter.writeHeader(parcel, 5, 4);
            parcel.writeInt(value);
            value = this.minutes;
            ParcelWriter.writeHeader(parcel, 6, 4);
            parcel.writeInt(value);
            value = this.seconds;
            ParcelWriter.writeHeader(parcel, 7, 4);
            parcel.writeInt(value);
            boolean isUtc = this.isUtc;
            ParcelWriter.writeHeader(parcel, 8, 4);
            // isUtc goes out as int 1 or 0 and CalendarDateTimeCreator reads it back with
            // SafeParcelReader.m.
            parcel.writeInt(isUtc ? 1 : 0);
            ParcelWriter.writeString(this.rawValue, parcel, 9);
            ParcelWriter.finishObject(start, parcel);
        }

        /**
         * Called by CalendarDateTimeCreator, which sets all eight fields afterwards.
         */
        public CalendarDateTime(int ignored) {
        }

        static {
            CREATOR = new CalendarDateTimeCreator();
        }
    }

    /**
     * Latitude and longitude as ids 2 and 3; the object is field 12 of Barcode.
     */
    public static final class GeoPoint
            extends ParcelableBase {
        @RecentlyNonNull
        public static final Parcelable.Creator<GeoPoint> CREATOR;
        public double latitude;
        public double longitude;

        public GeoPoint() {
        }

        @Override
        public final void writeToParcel(@RecentlyNonNull Parcel parcel, int flags) {
            int start = ParcelWriter.beginObject(20293, parcel);
            double value = this.latitude;
            // Doubles get a size of 8 in their header, unlike the 4 used here for ints and
            // booleans.
            ParcelWriter.writeHeader(parcel, 2, 8);
            parcel.writeDouble(value);
            value = this.longitude;
            ParcelWriter.writeHeader(parcel, 3, 8);
            parcel.writeDouble(value);
            ParcelWriter.finishObject(start, parcel);
        }

        public GeoPoint(int ignored) {
        }

        static {
            CREATOR = new GeoPointCreator();
        }
    }

    /**
     * Title and URL as ids 2 and 3; the object is field 11 of Barcode.
     */
    public static final class UrlBookmark
            extends ParcelableBase {
        @RecentlyNonNull
        public static final Parcelable.Creator<UrlBookmark> CREATOR;
        @RecentlyNonNull
        public String title;
        @RecentlyNonNull
        public String url;

        public UrlBookmark() {
        }

        @Override
        public final void writeToParcel(@RecentlyNonNull Parcel parcel, int flags) {
            int start = ParcelWriter.beginObject(20293, parcel);
            ParcelWriter.writeString(this.title, parcel, 2);
            ParcelWriter.writeString(this.url, parcel, 3);
            ParcelWriter.finishObject(start, parcel);
        }

        public UrlBookmark(int ignored) {
        }

        static {
            CREATOR = new UrlBookmarkCreator();
        }
    }

    /**
     * SSID and password as string ids 2 and 3, then encryptionType as an int with id 4; the object
     * is field 10 of Barcode.
     */
    public static final class Wifi
            extends ParcelableBase {
        @RecentlyNonNull
        public static final Parcelable.Creator<Wifi> CREATOR;
        @RecentlyNonNull
        public String ssid;
        @RecentlyNonNull
        public String password;
        public int encryptionType;

        public Wifi() {
        }

        @Override
        public final void writeToParcel(@RecentlyNonNull Parcel parcel, int flags) {
            int start = ParcelWriter.beginObject(20293, parcel);
            ParcelWriter.writeString(this.ssid, parcel, 2);
            ParcelWriter.writeString(this.password, parcel, 3);
            int encryptionType = this.encryptionType;
            ParcelWriter.writeHeader(parcel, 4, 4);
            parcel.writeInt(encryptionType);
            ParcelWriter.finishObject(start, parcel);
        }

        public Wifi(int ignored) {
        }

        static {
            CREATOR = new WifiCreator();
        }
    }

    /**
     * Phone number and message as ids 2 and 3; the object is field 9 of Barcode.
     */
    public static final class Sms
            extends ParcelableBase {
        @RecentlyNonNull
        public static final Parcelable.Creator<Sms> CREATOR;
        @RecentlyNonNull
        public String phoneNumber;
        @RecentlyNonNull
        public String message;

        public Sms() {
        }

        @Override
        public final void writeToParcel(@RecentlyNonNull Parcel parcel, int flags) {
            int start = ParcelWriter.beginObject(20293, parcel);
            ParcelWriter.writeString(this.phoneNumber, parcel, 2);
            ParcelWriter.writeString(this.message, parcel, 3);
            ParcelWriter.finishObject(start, parcel);
        }

        public Sms(int ignored) {
        }

        static {
            CREATOR = new SmsCreator();
        }
    }

    /**
     * Used both as Barcode field 8 and as the elements of ContactInfo.phones; type is id 2 with a
     * 4-byte header, and number is id 3.
     */
    public static final class Phone
            extends ParcelableBase {
        @RecentlyNonNull
        public static final Parcelable.Creator<Phone> CREATOR;
        public int type;
        @RecentlyNonNull
        public String number;

        public Phone() {
        }

        @Override
        public final void writeToParcel(@RecentlyNonNull Parcel parcel, int flags) {
            int start = ParcelWriter.beginObject(20293, parcel);
            int type = this.type;
            ParcelWriter.writeHeader(parcel, 2, 4);
            parcel.writeInt(type);
            ParcelWriter.writeString(this.number, parcel, 3);
            ParcelWriter.finishObject(start, parcel);
        }

        public Phone(int ignored) {
        }

        static {
            CREATOR = new PhoneCreator();
        }
    }

    /**
     * Used both as Barcode field 7 and in ContactInfo.emails; type is id 2, then address, subject
     * and body as ids 3 to 5.
     */
    public static final class Email
            extends ParcelableBase {
        @RecentlyNonNull
        public static final Parcelable.Creator<Email> CREATOR;
        public int type;
        @RecentlyNonNull
        public String address;
        @RecentlyNonNull
        public String subject;
        @RecentlyNonNull
        public String body;

        public Email() {
        }

        @Override
        public final void writeToParcel(@RecentlyNonNull Parcel parcel, int flags) {
            int start = ParcelWriter.beginObject(20293, parcel);
            int type = this.type;
            ParcelWriter.writeHeader(parcel, 2, 4);
            parcel.writeInt(type);
            ParcelWriter.writeString(this.address, parcel, 3);
            ParcelWriter.writeString(this.subject, parcel, 4);
            ParcelWriter.writeString(this.body, parcel, 5);
            ParcelWriter.finishObject(start, parcel);
        }

        public Email(int ignored) {
        }

        static {
            CREATOR = new EmailCreator();
        }
    }
}

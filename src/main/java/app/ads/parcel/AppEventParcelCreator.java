package app.ads.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AppEventParcelCreator
     implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel source) {
        int totalLength = SafeParcelReader.w(source);
        IBinder listenerBinder = null;
        IBinder appEventListenerBinder = null;
        boolean enabled = false;

        while (source.dataPosition() < totalLength) {
            int field = source.readInt();
            switch ((char) field) {
                case '\u0001':
                    enabled = SafeParcelReader.m(field, source);
                    break;
                case '\u0002':
                    appEventListenerBinder = SafeParcelReader.r(field, source);
                    break;
                case '\u0003':
                    listenerBinder = SafeParcelReader.r(field, source);
                    break;
                default:
                    SafeParcelReader.v(field, source);
            }
        }

        SafeParcelReader.l(totalLength, source);
        return new AppEventParcel(enabled, appEventListenerBinder, listenerBinder);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AppEventParcel[size];
    }
}

package c1;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.appset.zza;

/**
 * Fields 1 and 2 are read as strings into a zza. Other field ids are skipped. Any field that is
 * absent stays null.
 */
public final class d_2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = k1.a_2.y(parcel);
        String firstString = null;
        String secondString = null;
        while (parcel.dataPosition() < end) {
            int header = k1.a_2.r(parcel);
            int fieldId = k1.a_2.l(header);
            if (fieldId == 1) {
                firstString = k1.a_2.f(parcel, header);
            } else if (fieldId != 2) {
                k1.a_2.x(parcel, header);
            } else {
                secondString = k1.a_2.f(parcel, header);
            }
        }
        k1.a_2.k(parcel, end);
        return new zza(firstString, secondString);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zza[size];
    }
}

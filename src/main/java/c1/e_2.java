package c1;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.appset.zzc;

/**
 * Field 1 is the string and field 2 the int. Other ids are skipped. A missing string stays null
 * and a missing int stays 0.
 */
public final class e_2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = k1.a_2.y(parcel);
        String stringValue = null;
        int intValue = 0;
        while (parcel.dataPosition() < end) {
            int header = k1.a_2.r(parcel);
            int fieldId = k1.a_2.l(header);
            if (fieldId == 1) {
                stringValue = k1.a_2.f(parcel, header);
            } else if (fieldId != 2) {
                k1.a_2.x(parcel, header);
            } else {
                intValue = k1.a_2.t(parcel, header);
            }
        }
        k1.a_2.k(parcel, end);
        return new zzc(stringValue, intValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzc[size];
    }
}

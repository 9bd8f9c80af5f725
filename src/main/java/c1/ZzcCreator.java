/*
 * Decodes a zzc the same way: the header fixes an end position, each pass reads one field header
 * and acts on its id, and ensureAtEnd refuses a parcel whose last field overran. The tests read
 * the string back through zzb() and the int through zza().
 */
package c1;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.appset.zzc;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Field 1 is the string and field 2 the int. Other ids are skipped. A missing string stays null
 * and a missing int stays 0.
 */
public final class ZzcCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String stringValue = null;
        // An absent field 2 and a sent 0 give the same zzc.
        int intValue = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                stringValue = SafeParcelReader.createString(parcel, header);
            } else if (fieldId != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                intValue = SafeParcelReader.readInt(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzc(stringValue, intValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzc[size];
    }
}

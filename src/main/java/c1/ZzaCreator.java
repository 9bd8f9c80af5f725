/*
 * Rebuilds a zza from a safe-parcel encoded Parcel. The object header yields the position where
 * the object ends, and the loop reads one field header at a time and dispatches on its id.
 * ensureAtEnd then throws if reading stopped anywhere but that end. newArray supplies typed arrays
 * for Parcelable arrays of zza.
 */
package c1;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.appset.zza;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Fields 1 and 2 are read as strings into a zza. Other field ids are skipped. Any field that is
 * absent stays null.
 */
public final class ZzaCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String firstString = null;
        String secondString = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            // Order does not matter, and a repeated id keeps the later value.
            if (fieldId == 1) {
                firstString = SafeParcelReader.createString(parcel, header);
            } else if (fieldId != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                secondString = SafeParcelReader.createString(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zza(firstString, secondString);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zza[size];
    }
}

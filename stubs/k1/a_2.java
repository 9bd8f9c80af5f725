// Stand-in for Play services' SafeParcelable reader. A field header is one int: the field id in
// its low 16 bits and the size in its high 16 bits, where a size of 0xFFFF means that the size
// follows as the next int. An object starts with such a header whose id is 0x4F45.
package k1;

import android.os.BadParcelableException;
import android.os.Parcel;

public final class a_2 {

    private static final int OBJECT_HEADER = 0x4F45;

    /** Reads the object header and returns the data position where the object ends. */
    public static int y(Parcel parcel) {
        int header = r(parcel);
        int size = size(parcel, header);
        int start = parcel.dataPosition();
        if (l(header) != OBJECT_HEADER) {
            throw new BadParcelableException("Expected object header, got 0x" + Integer.toHexString(header));
        }
        int end = start + size;
        if (end < start || end > parcel.dataSize()) {
            throw new BadParcelableException("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    /** Reads a field header. */
    public static int r(Parcel parcel) {
        return parcel.readInt();
    }

    /** The field id of a header. */
    public static int l(int header) {
        return header & 0xFFFF;
    }

    /** Reads a string field, then moves to the field's end. */
    public static String f(Parcel parcel, int header) {
        int size = size(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        String value = parcel.readString();
        parcel.setDataPosition(start + size);
        return value;
    }

    /** Reads an int field, which has size 4. */
    public static int t(Parcel parcel, int header) {
        int size = size(parcel, header);
        if (size != 4) {
            throw new BadParcelableException("Expected size 4 got " + size);
        }
        return parcel.readInt();
    }

    /** Skips a field. */
    public static void x(Parcel parcel, int header) {
        int size = size(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    /** Throws when the data position is not the object's end. */
    public static void k(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Overread allowed size end=" + end);
        }
    }

    private static int size(Parcel parcel, int header) {
        return (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : header >>> 16;
    }
}

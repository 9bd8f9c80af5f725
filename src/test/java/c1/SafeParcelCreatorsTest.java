/*
 * Writes safe-parcel layouts by hand with begin, end and object, then feeds them to the two
 * creators. The tests check field order, skipping of unknown ids, defaults and refusal of a field
 * that overruns its object; the last test checks the feature list. Robolectric supplies a working
 * Parcel on the JVM.
 */
package c1;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Parcel;

import com.google.android.gms.appset.zza;
import com.google.android.gms.appset.zzc;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SafeParcelCreatorsTest {

    /** Writes a header whose size follows as the next int, and returns where the content starts. */
    private static int begin(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        // Placeholder that end overwrites with the content length.
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    private static void end(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // The size int sits just before the content start; the position is restored so writing can
        // continue after it.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    private static void writeString(Parcel parcel, int id, String value) {
        int start = begin(parcel, id);
        parcel.writeString(value);
        end(parcel, start);
    }

    private static Parcel object(Object... fields) {
        Parcel parcel = Parcel.obtain();
        int start = begin(parcel, 0x4F45);
        for (int i = 0; i < fields.length; i += 2) {
            // Arguments alternate id and value: an Integer value becomes an int field, anything
            // else a string field.
            if (fields[i + 1] instanceof Integer) {
                // Short form: the size, 4 bytes for the int, sits in the upper 16 bits, so no size
                // int follows.
                parcel.writeInt((4 << 16) | (Integer) fields[i]);
                parcel.writeInt((Integer) fields[i + 1]);
            } else {
                writeString(parcel, (Integer) fields[i], (String) fields[i + 1]);
            }
        }
        end(parcel, start);
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void appSetInfoReadsBothStringsAndSkipsUnknownFields() {
        // Ids 3 (long form) and 9 (short form) are unknown and field 1 comes last, covering both
        // skip paths and any field order.
        zza info = (zza) new ZzaCreator().createFromParcel(object(3, "unknown", 2, "second", 9, 42, 1, "first"));
        Parcel read = Parcel.obtain();
        // Comparing marshalled bytes checks both strings without going through zza's accessors.
        info.writeToParcel(read, 0);
        Parcel expected = Parcel.obtain();
        new zza("first", "second").writeToParcel(expected, 0);
        assertArrayEquals(expected.marshall(), read.marshall());
    }

    @Test
    public void scopeReadsStringAndIntWithMissingFieldsNullAndZero() {
        zzc scope = (zzc) new ZzcCreator().createFromParcel(object(1, "id", 2, 7));
        assertEquals("id", scope.zzb());
        assertEquals(7, scope.zza());

        zzc empty = (zzc) new ZzcCreator().createFromParcel(object());
        assertNull(empty.zzb());
        assertEquals(0, empty.zza());
    }

    @Test(expected = SafeParcelReader.ParseException.class)
    public void fieldRunningPastTheObjectEndIsRefused() {
        Parcel parcel = Parcel.obtain();
        // This outer header declares only 4 bytes of content, which field 1's header alone fills,
        // so the string read runs past the end and ensureAtEnd throws.
        parcel.writeInt((4 << 16) | 0x4F45);
        int start = begin(parcel, 1);
        parcel.writeString("longer than four bytes");
        end(parcel, start);
        parcel.setDataPosition(0);
        new ZzaCreator().createFromParcel(parcel);
    }

    @Test
    public void appSetFeatureIsTheOnlyFeature() {
        assertEquals("app_set_id", AppSetFeatures.APP_SET_ID.getName());
        assertEquals(1L, AppSetFeatures.APP_SET_ID.getVersion());
        assertSame(AppSetFeatures.APP_SET_ID, AppSetFeatures.ALL_FEATURES[0]);
        assertEquals(1, AppSetFeatures.ALL_FEATURES.length);
    }
}

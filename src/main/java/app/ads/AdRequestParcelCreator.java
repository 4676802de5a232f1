package app.ads;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class AdRequestParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int field4 = 0;
        long field2 = 0L;
        Bundle field3 = null;
        int field1 = 0;
        ArrayList<String> field5 = null;
        boolean field6 = false;
        int field7 = 0;
        boolean field8 = false;
        String field9 = null;
        AdTargetingParcel targeting = null;
        Location location = null;
        String field12 = null;
        Bundle field13 = null;
        Bundle field14 = null;
        ArrayList<String> field15 = null;
        String field16 = null;
        String field17 = null;
        boolean field18 = false;
        AdContentParcel content = null;
        int field20 = 0;
        String field21 = null;
        ArrayList<String> field22 = null;
        int field23 = 0;
        String field24 = null;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id
            switch ((char) header) {
                case '\u0001':
                    field1 = SafeParcelReader.readInt(parcel, header);
                    break;
                case '\u0002':
                    field2 = SafeParcelReader.readLong(parcel, header);
                    break;
                case '\u0003':
                    field3 = SafeParcelReader.createBundle(parcel, header);
                    break;
                case '\u0004':
                    field4 = SafeParcelReader.readInt(parcel, header);
                    break;
                case '\u0005':
                    field5 = SafeParcelReader.createStringList(parcel, header);
                    break;
                case '\u0006':
                    field6 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case '\u0007':
                    field7 = SafeParcelReader.readInt(parcel, header);
                    break;
                case '\b':
                    field8 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case '\t':
                    field9 = SafeParcelReader.createString(parcel, header);
                    break;
                case '\n':
                    targeting = SafeParcelReader.createParcelable(parcel, header, AdTargetingParcel.CREATOR);
                    break;
                case '\u000b':
                    location = SafeParcelReader.createParcelable(parcel, header, Location.CREATOR);
                    break;
                case '\f':
                    field12 = SafeParcelReader.createString(parcel, header);
                    break;
                case '\r':
                    field13 = SafeParcelReader.createBundle(parcel, header);
                    break;
                case '\u000e':
                    field14 = SafeParcelReader.createBundle(parcel, header);
                    break;
                case '\u000f':
                    field15 = SafeParcelReader.createStringList(parcel, header);
                    break;
                case '\u0010':
                    field16 = SafeParcelReader.createString(parcel, header);
                    break;
                case '\u0011':
                    field17 = SafeParcelReader.createString(parcel, header);
                    break;
                case '\u0012':
                    field18 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case '\u0013':
                    content = SafeParcelReader.createParcelable(parcel, header, AdContentParcel.CREATOR);
                    break;
                case '\u0014':
                    field20 = SafeParcelReader.readInt(parcel, header);
                    break;
                case '\u0015':
                    field21 = SafeParcelReader.createString(parcel, header);
                    break;
                case '\u0016':
                    field22 = SafeParcelReader.createStringList(parcel, header);
                    break;
                case '\u0017':
                    field23 = SafeParcelReader.readInt(parcel, header);
                    break;
                case '\u0018':
                    field24 = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AdRequestParcel(field1, field2, field3, field4, field5, field6, field7, field8, field9, targeting, location, field12, field13, field14, field15, field16, field17, field18,
                content, field20, field21, field22, field23, field24);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AdRequestParcel[size];
    }
}

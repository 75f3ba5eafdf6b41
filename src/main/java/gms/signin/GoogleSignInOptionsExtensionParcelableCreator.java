/*
 * Rebuilds a GoogleSignInOptionsExtensionParcelable from a safe-parcel stream. It reads field
 * headers until the object's end offset, keeps fields 1, 2 and 3 as version code, type and bundle,
 * and skips any other field.
 */
package gms.signin;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GoogleSignInOptionsExtensionParcelableCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int size) {
        return new GoogleSignInOptionsExtensionParcelable[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        Bundle bundle = null;

        int type = 0;
        // Fields may arrive in any order; a field absent from the parcel keeps its default of 0 or
        // null.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id, while the whole
            // header is passed on to the reader for that field.
            char fieldId = (char) header;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);

                    } else {
                        bundle = SafeParcelReader.createBundle(parcel, header);
                    }

                } else {
                    type = SafeParcelReader.readInt(parcel, header);
                }

            } else {
                versionCode = SafeParcelReader.readInt(parcel, header);
            }

        }

        // Checks that reading stopped exactly at the end offset before the object is built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new GoogleSignInOptionsExtensionParcelable(versionCode, type, bundle);
    }
}

/*
 * Rebuilds a BundleBinderHolder from a parcel by reading tagged fields up to the end position that
 * SafeParcelReader.t returns. Field 1 is taken as the Bundle and field 2 as the binder, which are
 * the same ids BundleBinderHolder.writeToParcel writes.
 */
package app.games;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BundleBinderCreator implements Parcelable.Creator
{

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int end = SafeParcelReader.t(parcel);
        IBinder ibinder = null;
        int header;
        Bundle bundle = null;
        while (parcel.dataPosition() < end) 
        {
            header = parcel.readInt();
            // Only the low 16 bits of the header are compared as the field id. Any other id is
            // skipped, so extra fields are passed over rather than read into the holder.
            switch ((char)header)
            {
                case 2: // '\002'
                	ibinder = SafeParcelReader.n(parcel, header);
                	continue;                               
                case 1: // '\001'
                	bundle = SafeParcelReader.b(parcel, header);
                    break;
                default :
                	SafeParcelReader.s(parcel, header);
            }
        }
        SafeParcelReader.k(parcel, end);
        return new BundleBinderHolder(bundle, ibinder);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new BundleBinderHolder[i];
    }
}

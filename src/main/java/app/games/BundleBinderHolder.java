/*
 * Parcelable pair of a Bundle and a binder, written as fields 1 and 2 and read back by
 * BundleBinderCreator through CREATOR.
 */
package app.games;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.games.internal.zzb;

public final class BundleBinderHolder extends zzb
{

    public BundleBinderHolder(BundleBinderSource source)
    {
        bundle = source.toBundle();
        binder = source.binder;
    }

    public BundleBinderHolder(Bundle bundle1, IBinder ibinder)
    {
        bundle = bundle1;
        binder = ibinder;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i)
    {
        // The parameter i is reused to hold the value s returns, which must be handed back to w
        // after both fields are written.
        i = e.b_2.s(parcel, 20293);
        e.b_2.i(parcel, 1, bundle, false);
        e.b_2.k(parcel, 2, binder, false);
        e.b_2.w(parcel, i);
    }

    public static final Parcelable.Creator<BundleBinderHolder> CREATOR = new BundleBinderCreator();
    public final IBinder binder;
    public final Bundle bundle;

}

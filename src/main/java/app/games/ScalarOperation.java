/*
 * Base for Games.zzb operations typed to d8.e_2 whose failed result is a StatusResultImpl carrying
 * only the status. StringIntCall extends it.
 */
package app.games;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.Games;

public abstract class ScalarOperation
extends Games.zzb<d8.e_2> {
    public ScalarOperation(com.google.android.gms.common.api.c_2 apiClient, ArrayFlagOp marker) {
        super(apiClient);
    }

    @Override
    public d8.e_2 createFailedResult(Status status) {
        return new StatusResultImpl(status);
    }
}

/*
 * Call object holding a key, three ints and a flag. When run, it passes the task source followed
 * by key, start, end, pageSize and flag to the zzf client's zza. StringIntsFlagCall has the same
 * fields but calls zzb.
 */
package app.games;

import com.google.android.gms.games.internal.zzf;

public final class StringIntsFlagSinkCall implements e8.o_2 {
    public final String key;
    public final int start;
    public final int end;
    public final int pageSize;
    public final boolean flag;

    public StringIntsFlagSinkCall(String key, int start, int end, int pageSize, boolean flag) {
        this.key = key;
        this.start = start;
        this.end = end;
        this.pageSize = pageSize;
        this.flag = flag;
    }

    @Override
    public final void e(Object client, Object taskSource) {
        String key = this.key;
        int start = this.start;
        int end = this.end;
        int pageSize = this.pageSize;
        boolean flag = this.flag;
        zzf gamesClient = (zzf)client;
        gamesClient.zza((l9.h_2)taskSource, key, start, end, pageSize, flag);
    }
}

/*
 * Call object holding a name, three ints and a flag. When run, it passes the task source followed
 * by name, start, end, pageSize and flag to the zzf client's zzb. StringIntsFlagSinkCall has the
 * same fields but calls zza.
 */
package app.games;

import com.google.android.gms.games.internal.zzf;

public final class StringIntsFlagCall implements e8.o_2 {
    public final String name;
    public final int start;
    public final int end;
    public final int pageSize;
    public final boolean flag;

    public StringIntsFlagCall(String name, int start, int end, int pageSize, boolean flag) {
        this.name = name;
        this.start = start;
        this.end = end;
        this.pageSize = pageSize;
        this.flag = flag;
    }

    @Override
    public final void e(Object client, Object taskSource) {
        String name = this.name;
        int start = this.start;
        int end = this.end;
        int pageSize = this.pageSize;
        boolean flag = this.flag;
        zzf gamesClient = (zzf)client;
        gamesClient.zzb((l9.h_2)taskSource, name, start, end, pageSize, flag);
    }
}

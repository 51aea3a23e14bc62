/*
 * Base for the Games API clients, built on the platform API client with Games.API and the given
 * options. When it creates the settings builder, it copies the options' zzat string into that
 * builder if the string is set. Two helpers wrap an operation and submit it, with 0 for reads and
 * 1 for writes, and return the resulting task.
 */
package app.games;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.b_2;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.internal.zzf;

import e8.o_2;
import e8.q_2;
import g8.d_2;
import l9.g_2;
import l9.h_2;
import r8.ki0;

/**
 * Common base for the Games API clients.
 */
public class GamesClient2 extends b_2<Games.GamesOptions> {

    public GamesClient2(Activity activity, Games.GamesOptions option) {
        super(activity, activity, Games.API, option, b_2.a_2.c);
    }

    public GamesClient2(Context context, Games.GamesOptions option) {
        super(context, Games.API, option, b_2.a_2.c);
    }

    /**
     * Creates the client settings builder, carrying over the options' zzat value when it is set.
     *
     * @return the client settings builder.
     */
    @Override
    public d_2.a_2 b() {
        d_2.a_2 builder = super.b();

        // d is a base-class field cast to the options type. When d or zzat is null, the builder
        // comes back exactly as super built it.
        Games.GamesOptions options = (Games.GamesOptions) d;
        if (options != null) {
            String sessionId = options.zzat;
            if (sessionId != null) {
                builder.c = sessionId;
            }
        }

        return builder;
    }

    /**
     * Wraps the operation in ki0 with 7, builds the task call, and submits it through d with 0. It
     * differs from enqueueWrite only in that first argument.
     */
    public final <ResultT> g_2<ResultT> enqueueRead(o_2<zzf, h_2<ResultT>> operation) {
        q_2.a_2 builder = new q_2.a_2<>();
        builder.a = new ki0(operation, 7);
        return d(0, builder.a());
    }

    public final <ResultT> g_2<ResultT> enqueueWrite(o_2<zzf, h_2<ResultT>> operation) {
        q_2.a_2 builder = new q_2.a_2<>();
        builder.a = new ki0(operation, 7);
        // Same wrapping as enqueueRead; the only difference is the 1 passed to d.
        return d(1, builder.a());
    }
}

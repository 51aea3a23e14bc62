/*
 * Call object whose mode, fixed at construction, picks which of two zzb overloads on the zzf
 * client it calls. The constructor takes its arguments as (name, value, mode), with mode last.
 * AchievementsClientImpl.setStepsImmediate passes mode 1, so its call hands the task source to
 * zzb.
 */
package app.games;

import com.google.android.gms.games.internal.zzf;

public final class SwitchedGameCall implements e8.o_2 {
    public final int mode;
    public final String name;
    public final int value;

    public SwitchedGameCall(String name, int value, int mode) {
        this.mode = mode;
        this.name = name;
        this.value = value;
    }

    @Override
    public final void e(Object client, Object taskSource) {
        // mode 0 calls without the task source, any other mode completes it
        switch (this.mode) {
            case 0: {
                String name = this.name;
                int value = this.value;
                zzf gamesClient = (zzf)client;
                gamesClient.zzb(name, value);
                return;
            }
            default: {
                String name = this.name;
                int value = this.value;
                ((zzf)client).zzb((l9.h_2)taskSource, name, value);
                return;
            }
        }
    }
}

/*
 * Pairs an achievement-update call with a status, and answers the achievement id by reading it
 * from that call whenever it is asked.
 */
package app.games;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.achievement.Achievements;

/** Result of updating an achievement. */
public final class AchievementUpdateResultImpl implements Achievements.UpdateAchievementResult {
    public final UpdateAchievementCall achievement;
    public final Status status;

    public AchievementUpdateResultImpl(UpdateAchievementCall achievement, Status status) {
        this.achievement = achievement;
        this.status = status;
    }

    @Override
    public final Status getStatus() {
        return status;
    }

    @Override
    public final String getAchievementId() {
        // Reads the call's field on every query, so the call must not be null.
        return achievement.achievementId;
    }
}

package app.games;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.games.AnnotatedData;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.LeaderboardsClient;
import com.google.android.gms.games.leaderboard.Leaderboard;
import com.google.android.gms.games.leaderboard.LeaderboardBuffer;
import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.google.android.gms.games.leaderboard.LeaderboardScoreBuffer;
import com.google.android.gms.games.leaderboard.ScoreSubmissionData;

import l9.g_2;
import r8.tf;

/**
 * Client for interacting with the leaderboards API.
 */
public final class LeaderboardsClientImpl extends GamesClient2 implements LeaderboardsClient {


    /**
     * Both constructors pass the options to GamesClient2 unchanged.
     */
    public LeaderboardsClientImpl(Activity activity, Games.GamesOptions options) {
        super(activity, options);
    }

    public LeaderboardsClientImpl(Context context, Games.GamesOptions options) {
        super(context, options);
    }


    /**
     * Get an {@link Intent} to show all the leaderboards in the game.
     */
    @Override
    public final g_2<Intent> getAllLeaderboardsIntent() {
        // One shared instance serves every call, since this request takes no arguments.
        return enqueueRead(AllLeaderboardsIntentCall.INSTANCE);
    }


    /**
     * Get an {@link Intent} to show the requested leaderboard.
     *
     * @param leaderboardId Leaderboard ID to show.
     */
    @Override
    public final g_2<Intent> getLeaderboardIntent(String leaderboardId) {
        // Passes -1 for both time span and collection. The other two overloads use the same tf
        // call with their values filled in.
        return enqueueRead(new tf(leaderboardId, -1, -1));

    }

    /**
     * Get an {@link Intent} to show the requested leaderboard with specified leaderboard time span.
     *
     * @param leaderboardId Leaderboard ID to show.
     * @param timeSpan Leaderboard time span.
     */
    @Override
    public final g_2<Intent> getLeaderboardIntent(String leaderboardId, int timeSpan) {
        // The collection is still -1 here. Only the three-argument overload sets it.
        return enqueueRead(new tf(leaderboardId, timeSpan, -1));
    }

    /**
     * Get an {@link Intent} to show the requested leaderboard with specified leaderboard time span
     * and collection.
     *
     * @param leaderboardId Leaderboard ID to show.
     * @param timeSpan Leaderboard time span.
     * @param collection Leaderboard collection.
     */
    @Override
    public final g_2<Intent> getLeaderboardIntent(String leaderboardId, int timeSpan, int collection) {
        // The arguments reach tf in the same order they arrive, with no range check.
        return enqueueRead(new tf(leaderboardId, timeSpan, collection));
    }

    /**
     * Load the leaderboard metadata.
     *
     * @param forceReload Whether to force a reload.
     */
    @Override
    public final g_2<AnnotatedData<LeaderboardBuffer>> loadLeaderboardMetadata(boolean forceReload) {
        // forceReload goes into LeaderboardMetadataRequest as its only field and reaches the games
        // client unchanged.
        return enqueueRead(new LeaderboardMetadataRequest(forceReload));
    }

    /**
     * Load the leaderboard metadata associated with the given leaderboard ID.
     *
     * @param leaderboardId Leaderboard ID to load data for.
     * @param forceReload Whether to force a reload.
     */
    @Override
    public final g_2<AnnotatedData<Leaderboard>> loadLeaderboardMetadata(
            String leaderboardId, boolean forceReload) {
        // Loads one leaderboard by ID. The no-ID overload above loads metadata for all of them.
        return enqueueRead(new NamedFlagCall(leaderboardId, forceReload));
    }

    /**
     * Submit a score to a given leaderboard.
     *
     * @param leaderboardId Leaderboard ID to submit the scores for.
     * @param score Score to submit to leaderboard.
     */
    @Override
    public final void submitScore(String leaderboardId, long score) {
        // The returned task is dropped, so the caller cannot observe whether the submission
        // failed.
        enqueueWrite(new ScoreSubmitCall(leaderboardId, score));
    }

    /**
     * Submit a score with a tag to a given leaderboard.
     *
     * @param leaderboardId Leaderboard ID to submit the score for.
     * @param score Score to submit to leaderboard.
     * @param tag Leaderboard tag to submit score for.
     */
    @Override
    public final void submitScore(String leaderboardId, long score, String tag) {
        // Like the untagged overload, this drops the task. The tag travels with the request.
        enqueueWrite(new SubmitScoreOp(leaderboardId, score, tag));
    }

    /**
     * Same as {@link LeaderboardsClient#submitScore(String, long)}, but returns a {@link
     * ScoreSubmissionData} object with the result of submitting a given score.
     *
     * @param leaderboardId Leaderboard ID to submit score for.
     * @param score Score to submit to leaderboard.
     */
    @Override
    public final g_2<ScoreSubmissionData> submitScoreImmediate(String leaderboardId, long score) {
        // Uses the same write path as submitScore, but returns the task so the caller gets
        // ScoreSubmissionData. ScoreSubmitRequest sends a null tag.
        return enqueueWrite(new ScoreSubmitRequest(leaderboardId, score));
    }

    /**
     * Same as {@link LeaderboardsClient#submitScore(String, long, String)}, but returns a {@link
     * ScoreSubmissionData} object with the result of submitting a given score.
     *
     * @param leaderboardId Leaderboard ID to submit score for.
     * @param score Score to submit to leaderboard.
     * @param scoreTag Leaderboard tag to submit score for.
     */
    @Override
    public final g_2<ScoreSubmissionData> submitScoreImmediate(
            String leaderboardId, long score, String scoreTag) {

        // The tag is passed through as given. A null tag makes this equivalent to the two-argument
        // submitScoreImmediate.
        return enqueueWrite(new TaggedScoreSubmitRequest(leaderboardId, score, scoreTag));
    }

    /**
     * Get currently signed-in player's score for a given leaderboard.
     *
     * @param leaderboardId Leaderboard ID to load score data for.
     * @param span Leaderboard time span to consider.
     * @param leaderboardCollection Leaderboard collection to consider.
     */
    @Override
    public final g_2<AnnotatedData<LeaderboardScore>> loadCurrentPlayerLeaderboardScore(
            String leaderboardId, int span, int leaderboardCollection) {

        // span and leaderboardCollection are forwarded without validation.
        return enqueueRead(new StringIntsCall(leaderboardId, span, leaderboardCollection));
    }

    /**
     * Requests the top scores for the given leaderboard ID.
     *
     * @param leaderboardId ID of leaderboard to load the top scores from.
     * @param span Leaderboard time span to consider.
     * @param leaderboardCollection Leaderboard collection to consider.
     * @param maxResults Maximum number of results to return.
     */
    @Override
    public final g_2<AnnotatedData<LeaderboardScores>> loadTopScores(
            String leaderboardId, int span, int leaderboardCollection, int maxResults) {

        // Same as the five-argument overload with forceReload fixed to false.
        return enqueueRead(new StringIntsFlagSinkCall(leaderboardId, span, leaderboardCollection, maxResults, false));
    }

    /**
     * Requests the top scores for the given leaderboard ID.
     *
     * @param leaderboardId ID of leaderboard to load the top scores from.
     * @param span Leaderboard time span to consider.
     * @param leaderboardCollection Leaderboard collection to consider.
     * @param maxResults Maximum number of results to return.
     * @param forceReload Whether to force a reload.
     */
    @Override
    public final g_2<AnnotatedData<LeaderboardScores>> loadTopScores(
            String leaderboardId, int span, int leaderboardCollection, int maxResults, boolean forceReload) {
        // Top scores use StringIntsFlagSinkCall. Player-centered scores use StringIntsFlagCall
        // with the same argument order.
        return enqueueRead(new StringIntsFlagSinkCall(leaderboardId, span, leaderboardCollection, maxResults, forceReload));
    }

    /**
     * Requests the scores centered around the player.
     *
     * @param leaderboardId ID of leaderboard to load scores from.
     * @param span Leaderboard time span to consider.
     * @param leaderboardCollection Leaderboard collection to consider.
     * @param maxResults Maximum number of results to return.
     */
    @Override
    public final g_2<AnnotatedData<LeaderboardScores>> loadPlayerCenteredScores(
            String leaderboardId, int span, int leaderboardCollection, int maxResults) {
        // Same as the five-argument overload with forceReload fixed to false.
        return enqueueRead(new StringIntsFlagCall(leaderboardId, span, leaderboardCollection, maxResults, false));
    }

    /**
     * Requests the scores centered around the player.
     *
     * @param leaderboardId ID of leaderboard to load scores from.
     * @param span Leaderboard time span to consider.
     * @param leaderboardCollection Leaderboard collection to consider.
     * @param maxResults Maximum number of results to return.
     * @param forceReload Whether to force a reload.
     */
    @Override
    public final g_2<AnnotatedData<LeaderboardScores>> loadPlayerCenteredScores(String leaderboardId,
                                                               int span,
                                                               int leaderboardCollection,
                                                               int maxResults,
                                                               boolean forceReload) {
        // Identical to loadTopScores except for the call class, which selects player-centered
        // results.
        return enqueueRead(new StringIntsFlagCall(leaderboardId, span, leaderboardCollection,
                maxResults, forceReload));
    }

    /**
     * Loads more scores for the given {@link LeaderboardScoreBuffer}.
     *
     * @param buffer Leaderboard score buffer to continue from.
     * @param start Start value passed on to the request.
     * @param maxResults Maximum number of results to return.
     */
    @Override
    public final g_2<AnnotatedData<LeaderboardScores>> loadMoreScores(
            LeaderboardScoreBuffer buffer, int start, int maxResults) {
        // The buffer and start are passed on unchanged. No check ties start to the buffer's
        // current size.
        return enqueueRead(new LeaderboardBufferCall(buffer, start, maxResults));
    }
}

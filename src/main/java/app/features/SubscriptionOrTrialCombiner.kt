package app.features

/**
 * Returns `true` if either the subscription or the trial is active.
 */
class SubscriptionOrTrialCombiner : suspend (Boolean, Boolean) -> Boolean {

    /**
     * False only when both are false; nothing here suspends.
     */
    override suspend fun invoke(subscribed: Boolean, trialActive: Boolean) =
        subscribed || trialActive
}

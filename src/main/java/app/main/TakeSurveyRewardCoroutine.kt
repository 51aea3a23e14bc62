/*
 * Suspending extension on MainActivityViewModel that takes no arguments and returns Unit.
 */
package app.main

suspend fun MainActivityViewModel.takeSurveyRewardCoroutine() {
    TODO()
}

/*
 * Calls execute on the value of persistCurrentProgressLocally, suspending until that call returns.
 */
package app.ui.main

suspend fun MainFragment.saveProgressOnCollision() {
    persistCurrentProgressLocally.value.execute()
}

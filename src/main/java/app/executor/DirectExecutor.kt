package app.executor

import java.util.concurrent.Executor

/**
 * Executor that runs each command immediately on the calling thread.
 */
object DirectExecutor : Executor {
    override fun execute(command: Runnable) {
        // Runs synchronously on the calling thread, and anything the command throws reaches the
        // caller of execute.
        command.run()
    }
}

/*
 * Bases main-thread dispatchers on MainDispatcher with delayed scheduling; schedule settles the
 * inherited clash by using DelayScheduler's implementation.
 */
package mainhandler

import app.coroutines.DelayScheduler
import app.coroutines.Listener
import app.coroutines.MainDispatcher
import sd.ExecutionContext

abstract class HandlerMainDispatcher : MainDispatcher(), DelayScheduler {

    override fun schedule(timeMillis: Long, block: Runnable, context: ExecutionContext): Listener {
        return super<DelayScheduler>.schedule(timeMillis, block, context)
    }
}

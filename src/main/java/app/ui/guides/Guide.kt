package app.ui.guides

import android.view.View
import ui.base.ItemListener

/**
 * Guide which guides user how to use application's gestures
 */
interface Guide : ItemListener<Guide.GuideCompletedListener>, View.OnTouchListener {


    /**
     * Listener, which notifies its listeners when specific guide is completed
     */
    interface GuideCompletedListener {

        /**
         * The guide calls this after the user performs its gesture. The fragment then moves on to
         * the next guide.
         */
        fun onGuideCompleted()
    }

    /**
     * Resets guide's internal state to original
     */
    fun reset()

    /**
     * Suspended function for preparing [views][View], [layouts][ViewGroup] for presenting themselves
     */
    suspend fun prepare()

    /**
     * Suspended function for animating [views][View] of the guide
     */
    suspend fun animateIn()

    /**
     * Dismisses guide
     */
    fun dismiss()

    /**
     * Suspended function for awaiting for dismissal of the guide
     */
    suspend fun awaitDismissal()
}

package app.events

import androidx.lifecycle.Observer

/**
 * An [Observer] for [Event]s, simplifying the pattern of checking if the [Event]'s content has
 * already been handled.
 *
 * [onEventUnhandledContent] is *only* called if the [Event]'s contents has not been handled.
 */
class EventObserver<T>(onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {

    private val onEventUnhandledContent: (T) -> Unit = onEventUnhandledContent

    override fun onChanged(event: Event<T>?) {
        event?.let {
            // The first delivery marks the event handled and passes its content; any redelivery,
            // such as after re-observing, yields null.
            val content = if (it.handled) {
                null
            } else {
                it.handled = true
                it.content
            }
            // Null content is never passed on, even when unhandled.
            content?.let { value ->
                onEventUnhandledContent(value)
            }
        }
    }

}

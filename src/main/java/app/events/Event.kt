package app.events

/**
 * Used as a wrapper for data that is exposed via a LiveData that represents an event.
 */
open class Event<out T>(val content: T) {

    /**
     * Set on first delivery so later deliveries skip the content.
     */
    var handled = false

}

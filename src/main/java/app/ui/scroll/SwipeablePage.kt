package app.ui.scroll

/**
 * A scrolling page: the pager takes a swipe back only when the page cannot scroll that way.
 */
interface SwipeablePage : ScrollablePage {
    /**
     * Negative direction asks about scrolling up, positive about scrolling down.
     */
    fun canScroll(direction: Int): Boolean
}

package errors

/**
 * The panel pager rests on a page it has no state for.
 */
class PageStateException(message: String) : IllegalStateException(message)

/*
 * page is Any? and settable, so it may be null or any component.
 */
package pages

import android.view.ViewGroup

/**
 * One page of the panel pager: the container its content goes into, and the component shown
 * there, which the pager asks whether it takes a gesture (a ScrollablePage or SwipeablePage).
 */
interface PageView {
    val view: ViewGroup
    var page: Any?
}

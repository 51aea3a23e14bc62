/*
 * Contract between the notification center page and its listeners: the Listener methods report
 * selections, counter index changes and dismissal, and the outer methods push data, opacity and
 * animation state into the page.
 */
package app.notification

import app.carousel.CarouselItem
import app.ui.elements.ListItem
import mvc.Observable
import app.reactions.ReactionItem

interface NotificationCenter : Observable<NotificationCenter.Listener> {
    interface Listener {
        fun onElementSelected(item : ReactionItem.ElementItem);
        fun onReactionSelected(item : ListItem.ElementItem);
        fun onPromotionSelected(item : CarouselItem);
        fun onIndexChanged(index : Int);
        fun onCenterDismissed();
    }
    fun stopAnimations();
    fun startAnimations();
    fun setAlpha(alpha : Float);
    fun setElements(
        elements: List<ReactionItem>
    );
    /**
     * Takes ListItem entries, the type whose ElementItem comes back through onReactionSelected,
     * while onElementSelected carries ReactionItem entries from setElements.
     */
    fun setReactions(
        elements: List<ListItem>
    );
    fun setSelectedIndex(index: Int);
}

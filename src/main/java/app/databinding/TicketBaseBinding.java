/*
 * Base binding that keeps four of its five views as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TicketBaseBinding extends ViewDataBinding {

    public TicketBaseBinding(
    Object bindingComponent
    , View rootView
    , int localFieldCount
    , TextView icon
    , ImageView moreIcon
    , ImageView ticketCounter
    , FrameLayout root
    , LinearLayout layout) {super(bindingComponent, rootView, localFieldCount);
        // Each field takes a differently named argument: amountLabel gets icon, icon gets
        // moreIcon, moreIcon gets ticketCounter and ticketCounter gets root. The layout argument
        // is not stored.
        this.amountLabel = icon;
        this.icon = moreIcon;
        this.moreIcon = ticketCounter;
        this.ticketCounter = root;
    }

    public final TextView amountLabel;
    public final ImageView icon;
    public final ImageView moreIcon;
    public final FrameLayout ticketCounter;
}

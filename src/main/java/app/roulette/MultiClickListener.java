package app.roulette;

import android.view.View;

import com.example.app.eventbus.ads.RequestShowAdForExtraSpin;
import com.soldalio.greatalchemy2.R;

import java.util.Iterator;

import app.ads.AdUnitIds;
import app.counter.CounterView;
import app.counter.CounterViewHolder;
import org.greenrobot.eventbus.EventBus;
import toolbar.ToolbarView;
import toolbar.ToolbarViewImpl;
import ui.base.ListenerSetBase;

public final class MultiClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public MultiClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // kind picks how target is cast; a target of the wrong type throws ClassCastException, and
        // any kind except 0 and 1 is treated as a toolbar.
        switch (kind) {
            case 0: {
                CrazyWheelDialog dialog = (CrazyWheelDialog) target;
                // Posted on every click, even when no ad is loaded and none is shown.
                EventBus.getDefault().post(new RequestShowAdForExtraSpin());
                String adUnitId = ((AdUnitIds) dialog.adUnitIds.getValue()).getAdUnitId();
                if (dialog.getAdManager().isAdLoaded(adUnitId)) {
                    // The resource id is passed as the request code, letting the result be matched
                    // to this extra-spin request.
                    dialog.getAdManager().showAd(dialog.M0(), R.id.rc_show_ad_for_get_extra_spin, adUnitId, null);
                }
                break;
            }
            case 1: {
                CounterViewHolder holder = (CounterViewHolder) target;
                Iterator<CounterView.Listener> iterator = holder.listeners.iterator();
                while (iterator.hasNext()) {
                    iterator.next().onItemClicked(holder.item);
                }
                break;
            }
            default: {
                ListenerSetBase toolbarView = (ToolbarViewImpl) target;
                Iterator iterator = toolbarView.listeners.iterator();
                while (iterator.hasNext()) {
                    ((ToolbarView.Listener) iterator.next()).onToolbarClicked();
                }
                break;
            }
        }
    }
}

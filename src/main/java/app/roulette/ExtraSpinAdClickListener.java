/*
 * The target and kind are public final fields set once by the constructor, and the switch on kind
 * decides how target is used. For kind 0 the target is the wheel dialog: the click posts an
 * extra-spin request, then reads the rewarded ad unit id and shows that ad only if the dialog's ad
 * manager reports it loaded. Any other kind matches no case, so the click does nothing.
 */
package app.roulette;

import android.view.View;

import com.example.app.eventbus.ads.RequestShowAdForExtraSpin;
import com.soldalio.greatalchemy2.R;

import org.greenrobot.eventbus.EventBus;

public final class ExtraSpinAdClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ExtraSpinAdClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // kind picks how target is cast; a target of the wrong type throws ClassCastException.
        switch (kind) {
            case 0: {
                CrazyWheelDialog dialog = (CrazyWheelDialog) target;
                // Posted on every click, even when no ad is loaded and none is shown.
                EventBus.getDefault().post(new RequestShowAdForExtraSpin());
                String adUnitId = dialog.getAdUnitIds().getRewardedId();
                if (dialog.getAdManager().isLoaded(adUnitId)) {
                    // The resource id is passed as the request code, letting the result be matched
                    // to this extra-spin request.
                    dialog.getAdManager().showAd(dialog.requireActivity(), R.id.rc_show_ad_for_get_extra_spin, adUnitId, null);
                }
                break;
            }
        }
    }
}

/*
 * Abstract base for a premium-offer screen layout. Its constructor receives twenty-four view
 * references and forwards the binding component, root and field count to ViewDataBinding. It keeps
 * five of them as public final fields: the banner-ads, thanks and toolbar containers, premiumIcon
 * and startFreeTrialButton. Every other text and image argument is dropped after the call.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PremiumBaseBinding extends ViewDataBinding {

    // views
    public final android.widget.FrameLayout removeBannerAdsContainer;
    public final android.widget.ImageView premiumIcon;
    public final com.google.android.material.button.MaterialButton startFreeTrialButton;
    public final android.widget.LinearLayout thanksContainer;
    public final android.widget.FrameLayout toolbarContainer;

    /**
     * Arguments are positional and many share a type: premiumIcon is the sixth, between
     * premiumContentIconB and premiumContentIconD. Passing views out of order compiles but fills
     * the fields with other views.
     */
    public PremiumBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView crowd
            , android.widget.TextView header
            , android.widget.FrameLayout removeBannerAdsContainer
            , android.widget.ImageView premiumContentIconA
            , android.widget.ImageView premiumContentIconB
            , android.widget.ImageView premiumIcon
            , android.widget.ImageView premiumContentIconD
            , android.widget.TextView premiumContentTextA
            , android.widget.TextView premiumContentTextAa
            , android.widget.TextView premiumContentTextB
            , android.widget.TextView premiumContentTextBa
            , android.widget.TextView premiumContentTextC
            , android.widget.TextView premiumContentTextCa
            , android.widget.TextView premiumContentTextD
            , android.widget.TextView premiumContentTextDa
            , android.widget.TextView signatureLabel
            , com.google.android.material.button.MaterialButton startFreeTrialButton
            , android.widget.TextView textA
            , android.widget.TextView textB
            , android.widget.TextView textD
            , android.widget.LinearLayout thanksContainer
            , android.widget.TextView thanksLabel
            , android.widget.FrameLayout toolbarContainer
            , android.widget.ImageView watermark) {
        // Only the binding component, root and field count reach ViewDataBinding; the view
        // arguments are handled by the assignments below.
        super(_bindingComponent, _root, _localFieldCount);
        this.removeBannerAdsContainer = removeBannerAdsContainer;
        this.premiumIcon = premiumIcon;
        this.startFreeTrialButton = startFreeTrialButton;
        this.thanksContainer = thanksContainer;
        this.toolbarContainer = toolbarContainer;
    }

}

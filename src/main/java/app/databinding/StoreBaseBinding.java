/*
 * Base binding for the shop dialog layout. It keeps final references to the ad-block and
 * premium-features buttons with their price labels and purchased marks, the three bundle buttons
 * with their prize labels, the toast container and the toolbar container. The static inflate
 * builds the layout through DataBindingUtil and returns the resulting binding as this type. A
 * subclass supplies the found views through the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.app.widget.FlatFrameLayout;
import com.soldalio.greatalchemy2.R;

public abstract class StoreBaseBinding extends ViewDataBinding {
  public static final int NO_FLAGS = 0;

  @NonNull
  public final LinearLayout adBlockButton;

  @NonNull
  public final TextView adBlockPriceLabel;

  @NonNull
  public final ImageView adBlockPurchasedMark;

  @NonNull
  public final FlatFrameLayout bigBundleButton;

  @NonNull
  public final TextView bigBundlePrizeLabel;

  @NonNull
  public final FlatFrameLayout mediumBundleButton;

  @NonNull
  public final TextView mediumBundlePrizeLabel;

  @NonNull
  public final LinearLayout premiumFeaturesButton;

  @NonNull
  public final TextView premiumFeaturesPriceLabel;

  @NonNull
  public final ImageView premiumFeaturesPurchasedMark;

  @NonNull
  public final FlatFrameLayout smallBundleButton;

  @NonNull
  public final TextView smallBundlePrizeLabel;

  @NonNull
  public final ConstraintLayout toastContainer;

  @NonNull
  public final FrameLayout toolbarContainer;

  /**
   * Nineteen views come in, but only fourteen fields are kept. The three bundle label views, the
   * small bundle container and the toast label are accepted without being stored.
   */
  public StoreBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adBlockButton, TextView adBlockPriceLabel, ImageView adBlockPurchasedMark,
      FlatFrameLayout bigBundleButton, TextView bigBundleLabel, TextView bigBundlePrizeLabel,
      FlatFrameLayout mediumBundleButton, TextView mediumBundleLabel,
      TextView mediumBundlePrizeLabel, LinearLayout premiumFeaturesButton,
      TextView premiumFeaturesPriceLabel, ImageView premiumFeaturesPurchasedMark,
      LinearLayout smallBundleContainer, FlatFrameLayout smallBundleButton,
      TextView smallBundleLabel, TextView smallBundlePrizeLabel, TextView toastLabel,
      ConstraintLayout toastContainer, FrameLayout toolbarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBlockButton = adBlockButton;
    this.adBlockPriceLabel = adBlockPriceLabel;
    this.adBlockPurchasedMark = adBlockPurchasedMark;
    this.bigBundleButton = bigBundleButton;
    this.bigBundlePrizeLabel = bigBundlePrizeLabel;
    this.mediumBundleButton = mediumBundleButton;
    this.mediumBundlePrizeLabel = mediumBundlePrizeLabel;
    this.premiumFeaturesButton = premiumFeaturesButton;
    this.premiumFeaturesPriceLabel = premiumFeaturesPriceLabel;
    this.premiumFeaturesPurchasedMark = premiumFeaturesPurchasedMark;
    this.smallBundleButton = smallBundleButton;
    this.smallBundlePrizeLabel = smallBundlePrizeLabel;
    this.toastContainer = toastContainer;
    this.toolbarContainer = toolbarContainer;
  }

  /**
   * With attachToRoot false, a non-null root only supplies layout parameters and the inflated view
   * is not added to it. With attachToRoot true, the view is added to root.
   */
  public static StoreBaseBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_shop, root, attachToRoot);
  }
}

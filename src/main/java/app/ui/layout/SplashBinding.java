/*
 * Exposes the nine mapped views of a splash screen layout as final fields, which the subclass
 * constructor assigns once, and holds a bindable reference to the splash activity. No setter or
 * getter is declared here; the subclass assigns the reference.
 */
package app.ui.layout;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.heytap.store.businessbase.widgets.FlexibleBannerVideoPlayer;
import com.heytap.store.component.SplashGuideView;
import com.heytap.store.view.SplashActivity;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public abstract class SplashBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout guideLayout;

  @NonNull
  public final SplashGuideView guideView;

  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final CircularProgressBar progressBar;

  /**
   * This is a constraint layout inside the layout, separate from the binding's root view, which
   * the subclass keeps in its own field.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final AppCompatTextView skipText;

  /**
   * A plain View, so nothing beyond the base view API is reachable through this field.
   */
  @NonNull
  public final View maskView;

  @NonNull
  public final FlexibleBannerVideoPlayer videoPlayer;

  /**
   * Protected so the subclass setter can assign it; the subclass's binding pass reads nothing from
   * it, so changing it redraws nothing.
   */
  @Bindable
  protected SplashActivity mSplashActivity;

  protected SplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout guideLayout, SplashGuideView guideView, AppCompatImageView backgroundImage,
      LinearLayout loadingLayout, CircularProgressBar progressBar, ConstraintLayout rootContainer,
      AppCompatTextView skipText, View maskView, FlexibleBannerVideoPlayer videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideLayout = guideLayout;
    this.guideView = guideView;
    this.backgroundImage = backgroundImage;
    this.loadingLayout = loadingLayout;
    this.progressBar = progressBar;
    this.rootContainer = rootContainer;
    this.skipText = skipText;
    this.maskView = maskView;
    this.videoPlayer = videoPlayer;
  }
}

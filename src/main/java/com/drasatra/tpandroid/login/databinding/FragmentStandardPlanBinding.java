/*
 * Holds the typed views of the fragment_standard_plan layout: a card with a title, a monthly
 * price, an access label, four check-and-benefit pairs, three barriers and an upgrade button. A
 * subclass resolves the views and passes them to the protected constructor, which stores each one
 * in its final field. The static inflate and bind helpers create instances through ViewDataBinding
 * using the fragment_standard_plan layout id. Each overload without a component argument forwards
 * to the variant that takes one, passing DataBindingUtil's default component.
 */
package com.drasatra.tpandroid.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.drasatra.tpandroid.core.ui.button.TPButton;
import com.drasatra.tpandroid.core.ui.textview.TPGradientTextView;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.login.R;

public abstract class FragmentStandardPlanBinding extends ViewDataBinding {
  @NonNull
  public final TPTextView benefit1;

  @NonNull
  public final TPTextView benefit2;

  @NonNull
  public final TPTextView benefit3;

  @NonNull
  public final TPTextView benefit4;

  @NonNull
  public final MaterialCardView cardLayout;

  @NonNull
  public final ImageView check1;

  @NonNull
  public final ImageView check2;

  @NonNull
  public final ImageView check3;

  @NonNull
  public final ImageView check4;

  @NonNull
  public final TPGradientTextView planAccess;

  @NonNull
  public final TPTextView planTitle;

  @NonNull
  public final TPTextView pricePerMonthTextView;

  /**
   * The three Barrier fields are ConstraintLayout helpers, not content views; they only shape the
   * layout of the rows.
   */
  @NonNull
  public final Barrier row1;

  @NonNull
  public final Barrier row2;

  @NonNull
  public final Barrier row3;

  @NonNull
  public final TPButton upgradeButton;

  /**
   * _localFieldCount is how many observable fields the subclass tracks, and it goes straight to
   * ViewDataBinding. The views are stored exactly as received, so argument order must match the
   * field order declared here.
   */
  protected FragmentStandardPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TPTextView benefit1, TPTextView benefit2, TPTextView benefit3, TPTextView benefit4,
      MaterialCardView cardLayout, ImageView check1, ImageView check2, ImageView check3,
      ImageView check4, TPGradientTextView planAccess, TPTextView planTitle,
      TPTextView pricePerMonthTextView, Barrier row1, Barrier row2, Barrier row3,
      TPButton upgradeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.benefit1 = benefit1;
    this.benefit2 = benefit2;
    this.benefit3 = benefit3;
    this.benefit4 = benefit4;
    this.cardLayout = cardLayout;
    this.check1 = check1;
    this.check2 = check2;
    this.check3 = check3;
    this.check4 = check4;
    this.planAccess = planAccess;
    this.planTitle = planTitle;
    this.pricePerMonthTextView = pricePerMonthTextView;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.upgradeButton = upgradeButton;
  }

  @NonNull
  public static FragmentStandardPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; with attachToRoot true, the inflated view is also added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStandardPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil, which picks the concrete
    // binding for this layout id, and the result is returned as this abstract type.
    return ViewDataBinding.<FragmentStandardPlanBinding>inflateInternal(inflater, R.layout.fragment_standard_plan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStandardPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout params and is left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStandardPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStandardPlanBinding>inflateInternal(inflater, R.layout.fragment_standard_plan, null, false, component);
  }

  @NonNull
  public static FragmentStandardPlanBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_standard_plan layout; binding it builds
    // the instance from that existing hierarchy instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStandardPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the view, and the
    // result is cast to this type.
    return (FragmentStandardPlanBinding)bind(component, view, R.layout.fragment_standard_plan);
  }
}

/*
 * Gives typed access to the views of the premium plan layout, including the card, five text and
 * check rows, the title, access and price texts, four barriers and the upgrade button. Every
 * inflate and bind overload ends in a ViewDataBinding method that maps the layout's views into a
 * concrete subclass of this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the views it is given.
 * Creating the view tree is left to those library calls.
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

/**
 * Binding for fragment_premium_plan: the plan card with its five benefit rows and the upgrade
 * button. The layout has no variables; the fragment fills the price.
 */
public abstract class FragmentPremiumPlanBinding extends ViewDataBinding {
  /**
   * benefit1 to benefit5 and check1 to check5 are separate fields, so each row's text and image
   * are set one by one.
   */
  @NonNull
  public final TPTextView benefit1;

  @NonNull
  public final TPTextView benefit2;

  @NonNull
  public final TPTextView benefit3;

  @NonNull
  public final TPTextView benefit4;

  @NonNull
  public final TPTextView benefit5;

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
  public final ImageView check5;

  @NonNull
  public final TPGradientTextView planAccess;

  @NonNull
  public final TPTextView planTitle;

  @NonNull
  public final TPTextView pricePerMonthTextView;

  /**
   * row1 to row4 are ConstraintLayout barriers. They are kept as fields, but nothing here reads
   * them.
   */
  @NonNull
  public final Barrier row1;

  @NonNull
  public final Barrier row2;

  @NonNull
  public final Barrier row3;

  @NonNull
  public final Barrier row4;

  @NonNull
  public final TPButton upgradeButton;

  /**
   * Protected so that only a subclass can call it. _localFieldCount tells the base class how many
   * observable fields the subclass tracks, and the views must come in the order of the parameters.
   */
  protected FragmentPremiumPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TPTextView benefit1, TPTextView benefit2, TPTextView benefit3, TPTextView benefit4,
      TPTextView benefit5, MaterialCardView cardLayout, ImageView check1, ImageView check2,
      ImageView check3, ImageView check4, ImageView check5, TPGradientTextView planAccess,
      TPTextView planTitle, TPTextView pricePerMonthTextView, Barrier row1, Barrier row2,
      Barrier row3, Barrier row4, TPButton upgradeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.benefit1 = benefit1;
    this.benefit2 = benefit2;
    this.benefit3 = benefit3;
    this.benefit4 = benefit4;
    this.benefit5 = benefit5;
    this.cardLayout = cardLayout;
    this.check1 = check1;
    this.check2 = check2;
    this.check3 = check3;
    this.check4 = check4;
    this.check5 = check5;
    this.planAccess = planAccess;
    this.planTitle = planTitle;
    this.pricePerMonthTextView = pricePerMonthTextView;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.row4 = row4;
    this.upgradeButton = upgradeButton;
  }

  @NonNull
  public static FragmentPremiumPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The recommended overload. It supplies the default component, so callers don't pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPremiumPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, honours root and attachToRoot, and returns the binding
    // created for that layout.
    return ViewDataBinding.<FragmentPremiumPlanBinding>inflateInternal(inflater, R.layout.fragment_premium_plan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPremiumPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // For a view that will be added to a container later. It delegates with no parent and no
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPremiumPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root means the inflated view gets no layout params from a parent.
    return ViewDataBinding.<FragmentPremiumPlanBinding>inflateInternal(inflater, R.layout.fragment_premium_plan, null, false, component);
  }

  public static FragmentPremiumPlanBinding bind(@NonNull View view) {
    // Binds a view that is already inflated from fragment_premium_plan, such as the view of a
    // fragment that inflated the layout itself.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPremiumPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of fragment_premium_plan, since the layout id
    // tells the base class which binding to create.
    return (FragmentPremiumPlanBinding)bind(component, view, R.layout.fragment_premium_plan);
  }
}

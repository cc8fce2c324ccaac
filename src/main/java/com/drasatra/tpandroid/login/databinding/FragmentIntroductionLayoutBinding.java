/*
 * Exposes the views of the introduction content layout (a start button, a logo, a no-internet
 * text, a sign-in text, three tab indicator images and a ViewPager2) together with the
 * IntroductionViewModel they are bound to. Instances come from the static inflate and bind
 * factories, all of which target R.layout.fragment_introduction_layout. The overloads without a
 * component use DataBindingUtil's default component. A concrete subclass implements setViewModel,
 * and getViewModel returns whatever it last stored in mViewModel, or null before any call.
 */
package com.drasatra.tpandroid.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.drasatra.tpandroid.core.ui.button.TPButton;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.login.R;
import com.drasatra.tpandroid.login.ui.IntroductionViewModel;

public abstract class FragmentIntroductionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TPButton getStartedButton;

  @NonNull
  public final AppCompatImageView logoImageView;

  @NonNull
  public final TPTextView noInternetTextView;

  @NonNull
  public final TPTextView signIntoExistingAccountTextview;

  @NonNull
  public final ImageView tab0;

  @NonNull
  public final ImageView tab1;

  @NonNull
  public final ImageView tab2;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Bindable, so that a setter's notifyPropertyChanged(BR.viewModel) is seen by property
   * observers.
   */
  @Bindable
  protected IntroductionViewModel mViewModel;

  /**
   * Each view argument is stored in its public final field; _localFieldCount sizes the base
   * class's table of observed fields.
   */
  protected FragmentIntroductionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TPButton getStartedButton, AppCompatImageView logoImageView,
      TPTextView noInternetTextView, TPTextView signIntoExistingAccountTextview, ImageView tab0,
      ImageView tab1, ImageView tab2, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getStartedButton = getStartedButton;
    this.logoImageView = logoImageView;
    this.noInternetTextView = noInternetTextView;
    this.signIntoExistingAccountTextview = signIntoExistingAccountTextview;
    this.tab0 = tab0;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.viewPager = viewPager;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable IntroductionViewModel viewModel);

  @Nullable
  public IntroductionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentIntroductionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntroductionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_introduction_layout under root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentIntroductionLayoutBinding>inflateInternal(inflater, R.layout.fragment_introduction_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIntroductionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntroductionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentIntroductionLayoutBinding>inflateInternal(inflater, R.layout.fragment_introduction_layout, null, false, component);
  }

  public static FragmentIntroductionLayoutBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIntroductionLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of fragment_introduction_layout.
    return (FragmentIntroductionLayoutBinding)bind(component, view, R.layout.fragment_introduction_layout);
  }
}

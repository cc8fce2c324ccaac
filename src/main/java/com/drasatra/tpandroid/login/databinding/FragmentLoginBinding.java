/*
 * Declares the typed view handles and view-model slot for the fragment_login layout. It also
 * provides the static entry points that inflate or bind that layout. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_login. The short
 * forms fill in DataBindingUtil.getDefaultComponent() as the component. A concrete subclass
 * supplies the views through the constructor and implements setViewModel.
 */
package com.drasatra.tpandroid.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drasatra.tpandroid.core.ui.button.TPButton;
import com.drasatra.tpandroid.core.ui.button.TPSecondaryButton;
import com.drasatra.tpandroid.core.ui.button.TPTextButton;
import com.drasatra.tpandroid.core.ui.databinding.LinearProgressIndicatorBinding;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.login.R;
import com.drasatra.tpandroid.login.ui.IntroductionViewModel;

/**
 * Abstract because the bound expressions and the setViewModel logic live in the concrete subclass.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final TPTextView bottomButtons;

  @NonNull
  public final TPTextButton contactUsTextView;

  @NonNull
  public final TPTextView copyrightTextView;

  @NonNull
  public final TPSecondaryButton createAccountButton;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final AppCompatImageButton fingerprintButton;

  @NonNull
  public final TPTextButton forgotPasswordTextView;

  @NonNull
  public final AppCompatImageView logoImageView;

  @NonNull
  public final TPTextView noInternetTextView;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final TextInputLayout passwordLayout;

  /**
   * This is an included layout's binding, not a view, so its views are reached through it.
   */
  @NonNull
  public final LinearProgressIndicatorBinding progressIndicator;

  @NonNull
  public final TPButton signInButton;

  @NonNull
  public final TPTextView supportButtons;

  /**
   * A ConstraintLayout Barrier is a layout helper used for positioning and is not drawn.
   */
  @NonNull
  public final Barrier supportUiBarrier;

  @Bindable
  protected IntroductionViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. Each view argument is
   * stored unchanged in its matching final field.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TPTextView bottomButtons, TPTextButton contactUsTextView, TPTextView copyrightTextView,
      TPSecondaryButton createAccountButton, TextInputEditText emailEditText,
      TextInputLayout emailLayout, AppCompatImageButton fingerprintButton,
      TPTextButton forgotPasswordTextView, AppCompatImageView logoImageView,
      TPTextView noInternetTextView, TextInputEditText passwordEditText,
      TextInputLayout passwordLayout, LinearProgressIndicatorBinding progressIndicator,
      TPButton signInButton, TPTextView supportButtons, Barrier supportUiBarrier) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButtons = bottomButtons;
    this.contactUsTextView = contactUsTextView;
    this.copyrightTextView = copyrightTextView;
    this.createAccountButton = createAccountButton;
    this.emailEditText = emailEditText;
    this.emailLayout = emailLayout;
    this.fingerprintButton = fingerprintButton;
    this.forgotPasswordTextView = forgotPasswordTextView;
    this.logoImageView = logoImageView;
    this.noInternetTextView = noInternetTextView;
    this.passwordEditText = passwordEditText;
    this.passwordLayout = passwordLayout;
    this.progressIndicator = progressIndicator;
    this.signInButton = signInButton;
    this.supportButtons = supportButtons;
    this.supportUiBarrier = supportUiBarrier;
  }

  /**
   * The concrete binding decides how a new model is stored and when views rebind.
   */
  public abstract void setViewModel(@Nullable IntroductionViewModel viewModel);

  @Nullable
  public IntroductionViewModel getViewModel() {
    // Returns whatever was last stored, or null before any model is set.
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // The non-deprecated overloads only add the default component and delegate.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the inflated root is added to parent, as LayoutInflater does.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id selects which layout is inflated and bound.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's layout parameters are not resolved against a container.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View view) {
    // Use this for a view already inflated from fragment_login.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type; the layout id tells the library which binding class to
    // build.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}

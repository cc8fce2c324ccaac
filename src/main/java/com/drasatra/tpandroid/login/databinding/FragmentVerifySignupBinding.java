/*
 * Declares the typed views and the view model variable of the signup verification layout: the
 * error text, the included header binding, the resend link and the code entry view. setViewModel
 * is abstract, so a subclass decides how the variable triggers rebinding, and getViewModel returns
 * whatever was last stored. Every inflate and bind overload resolves through ViewDataBinding to a
 * concrete binding for fragment_verify_signup. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.drasatra.tpandroid.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.core.ui.button.TPTextButton;
import com.drasatra.tpandroid.core.ui.edittext.VerifyCodeEditText;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.login.R;
import com.drasatra.tpandroid.login.ui.verifysignup.VerifySignupViewModel;

/**
 * Binding for fragment_verify_signup: the header, the code entry view, the error line and the
 * resend link.
 */
public abstract class FragmentVerifySignupBinding extends ViewDataBinding {
  @NonNull
  public final TPTextView errorText;

  /**
   * A nested binding, not a plain view, so the header's own views are reached through it.
   */
  @NonNull
  public final HeaderCreateAccountBinding header;

  @NonNull
  public final TPTextButton resendVerificationTextView;

  @NonNull
  public final VerifyCodeEditText verifyCodeEditText;

  @Bindable
  protected VerifySignupViewModel mViewModel;

  /**
   * The subclass passes the views in the order of the parameters, along with how many observable
   * fields it tracks.
   */
  protected FragmentVerifySignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TPTextView errorText, HeaderCreateAccountBinding header,
      TPTextButton resendVerificationTextView, VerifyCodeEditText verifyCodeEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorText = errorText;
    this.header = header;
    this.resendVerificationTextView = resendVerificationTextView;
    this.verifyCodeEditText = verifyCodeEditText;
  }

  /**
   * Implementations store the value and request a rebind. They do not update the views at once.
   */
  public abstract void setViewModel(@Nullable VerifySignupViewModel viewModel);

  @Nullable
  public VerifySignupViewModel getViewModel() {
    // Returns null until a view model has been set, or after null is set.
    return mViewModel;
  }

  @NonNull
  public static FragmentVerifySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and lets ViewDataBinding create and return its binding, attaching to
    // root only when attachToRoot is true.
    return ViewDataBinding.<FragmentVerifySignupBinding>inflateInternal(inflater, R.layout.fragment_verify_signup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVerifySignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root means the inflated view gets no layout params from a parent.
    return ViewDataBinding.<FragmentVerifySignupBinding>inflateInternal(inflater, R.layout.fragment_verify_signup, null, false, component);
  }

  public static FragmentVerifySignupBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerifySignupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root view of fragment_verify_signup.
    return (FragmentVerifySignupBinding)bind(component, view, R.layout.fragment_verify_signup);
  }
}

/*
 * Gives final references to the change-password screen's views and a view-model slot, along with
 * static inflate and bind entry points. Three password fields each come with their own
 * TextInputLayout, and the header is a nested binding rather than a plain view. Every inflate and
 * bind overload resolves to R.layout.fragment_change_password through ViewDataBinding, which
 * returns the concrete subclass for that layout. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The references are assigned once in the constructor,
 * while mViewModel changes only through setViewModel and is read by getViewModel.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.drasatra.tpandroid.core.ui.button.TPButton;
import com.drasatra.tpandroid.core.ui.databinding.AccountSettingsHeaderBinding;
import com.drasatra.tpandroid.login.R;
import com.drasatra.tpandroid.login.ui.changepassword.ChangePasswordViewModel;

/**
 * Binding for fragment_change_password: the current, new and confirm password fields with their
 * layouts, the account settings header and the change button. Subclasses supply setViewModel.
 */
public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final TPButton changePasswordButton;

  @NonNull
  public final TextInputEditText confirmPasswordEditText;

  @NonNull
  public final TextInputLayout confirmPasswordLayout;

  @NonNull
  public final TextInputEditText currentPasswordEditText;

  @NonNull
  public final TextInputLayout currentPasswordLayout;

  /**
   * Binding of the included account settings header from the core UI module; its own views are
   * reached through this object, not through this class.
   */
  @NonNull
  public final AccountSettingsHeaderBinding header;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final TextInputLayout passwordLayout;

  @Bindable
  protected ChangePasswordViewModel mViewModel;

  /**
   * Parameters follow the fields in alphabetical order, not layout order, so a subclass must pass
   * each view in the matching position or a field would hold the wrong view.
   */
  protected FragmentChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TPButton changePasswordButton,
      TextInputEditText confirmPasswordEditText, TextInputLayout confirmPasswordLayout,
      TextInputEditText currentPasswordEditText, TextInputLayout currentPasswordLayout,
      AccountSettingsHeaderBinding header, TextInputEditText passwordEditText,
      TextInputLayout passwordLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePasswordButton = changePasswordButton;
    this.confirmPasswordEditText = confirmPasswordEditText;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.currentPasswordEditText = currentPasswordEditText;
    this.currentPasswordLayout = currentPasswordLayout;
    this.header = header;
    this.passwordEditText = passwordEditText;
    this.passwordLayout = passwordLayout;
  }

  public abstract void setViewModel(@Nullable ChangePasswordViewModel viewModel);

  @Nullable
  public ChangePasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root at once; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root view is detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, null, false, component);
  }

  public static FragmentChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is chosen by this layout id, so the view must be the root of
    // fragment_change_password.
    return (FragmentChangePasswordBinding)bind(component, view, R.layout.fragment_change_password);
  }
}

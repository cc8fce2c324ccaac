/*
 * Exposes the MFA dialog layout's title text view and code entry view as fields and holds the
 * MfaRequestViewModel that a subclass binds into them. Instances come from the inflate and bind
 * factories, which pass the fragment_mfa_request_dialog layout to the base class. setViewModel is
 * left to the subclass.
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

import com.drasatra.tpandroid.core.ui.edittext.VerifyCodeEditText;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.login.R;
import com.drasatra.tpandroid.login.ui.mfa.MfaRequestViewModel;

/**
 * Binding for fragment_mfa_request_dialog: the MFA message and the code entry view.
 */
public abstract class FragmentMfaRequestDialogBinding extends ViewDataBinding {
  @NonNull
  public final TPTextView mfaTitleTextView;

  @NonNull
  public final VerifyCodeEditText verifyCodeEditText;

  /**
   * The view model last given to setViewModel; null until one is set, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected MfaRequestViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable values the subclass tracks, and it is passed
   * straight to the base class.
   */
  protected FragmentMfaRequestDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TPTextView mfaTitleTextView, VerifyCodeEditText verifyCodeEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mfaTitleTextView = mfaTitleTextView;
    this.verifyCodeEditText = verifyCodeEditText;
  }

  public abstract void setViewModel(@Nullable MfaRequestViewModel viewModel);

  @Nullable
  public MfaRequestViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMfaRequestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is false, root only supplies layout parameters
    // for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMfaRequestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMfaRequestDialogBinding>inflateInternal(inflater, R.layout.fragment_mfa_request_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMfaRequestDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the inflated view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMfaRequestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMfaRequestDialogBinding>inflateInternal(inflater, R.layout.fragment_mfa_request_dialog, null, false, component);
  }

  public static FragmentMfaRequestDialogBinding bind(@NonNull View view) {
    // Binds an existing view of this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMfaRequestDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMfaRequestDialogBinding)bind(component, view, R.layout.fragment_mfa_request_dialog);
  }
}

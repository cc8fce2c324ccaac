/*
 * Abstract binding base for an enable-MFA bottom-sheet dialog layout. It holds public references
 * to the layout's views and the included loading indicator binding, plus the bindable view model.
 * Its static inflate and bind methods create instances for R.layout.fragment_enable_mfa_dialog
 * through ViewDataBinding, and a concrete subclass supplies setViewModel.
 */
package com.drasatra.tpandroid.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.drasatra.tpandroid.core.ui.button.TPTextButton;
import com.drasatra.tpandroid.core.ui.databinding.LinearProgressIndicatorBinding;
import com.drasatra.tpandroid.core.ui.edittext.VerifyCodeEditText;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.core.ui.textview.TPTitleTextView;
import com.drasatra.tpandroid.settings.R;
import com.drasatra.tpandroid.settings.ui.account.EnableMfaDialogViewModel;

public abstract class FragmentEnableMfaDialogBinding extends ViewDataBinding {
  @NonNull
  public final TPTextView descriptionTextView;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final TPTextView errorTextView;

  /**
   * An included layout, so this holds that layout's binding rather than a view.
   */
  @NonNull
  public final LinearProgressIndicatorBinding loadingIndicator;

  @NonNull
  public final TPTextButton sendCodeTextView;

  @NonNull
  public final TPTitleTextView titleTextView;

  @NonNull
  public final VerifyCodeEditText verifyCodeEditText;

  /**
   * Set only through the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected EnableMfaDialogViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable sources the subclass will track.
   */
  protected FragmentEnableMfaDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TPTextView descriptionTextView, BottomSheetDragHandleView dragHandle,
      TPTextView errorTextView, LinearProgressIndicatorBinding loadingIndicator,
      TPTextButton sendCodeTextView, TPTitleTextView titleTextView,
      VerifyCodeEditText verifyCodeEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionTextView = descriptionTextView;
    this.dragHandle = dragHandle;
    this.errorTextView = errorTextView;
    this.loadingIndicator = loadingIndicator;
    this.sendCodeTextView = sendCodeTextView;
    this.titleTextView = titleTextView;
    this.verifyCodeEditText = verifyCodeEditText;
  }

  public abstract void setViewModel(@Nullable EnableMfaDialogViewModel viewModel);

  @Nullable
  public EnableMfaDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEnableMfaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default binding component when the caller supplies none.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEnableMfaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentEnableMfaDialogBinding>inflateInternal(inflater, R.layout.fragment_enable_mfa_dialog, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentEnableMfaDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEnableMfaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<FragmentEnableMfaDialogBinding>inflateInternal(inflater, R.layout.fragment_enable_mfa_dialog, null, false, component);
  }

  @NonNull
  public static FragmentEnableMfaDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEnableMfaDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already-inflated view, checked against this layout's id, instead of inflating a new
    // one.
    return (FragmentEnableMfaDialogBinding)bind(component, view, R.layout.fragment_enable_mfa_dialog);
  }
}

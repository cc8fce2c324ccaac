/*
 * Declares the typed view fields and view model slot for the send-invitation dialog layout, plus
 * static factories that inflate or bind that layout. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with the dialog's layout resource.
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

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drasatra.tpandroid.core.ui.button.TPButton;
import com.drasatra.tpandroid.core.ui.databinding.LinearProgressIndicatorBinding;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.login.R;
import com.drasatra.tpandroid.login.ui.coparent.SendInvitationDialogViewModel;

/**
 * Abstract: a subclass must supply setViewModel, and the factories return whichever instance the
 * binding library produces for this layout.
 */
public abstract class FragmentSendInvitationDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout countryCodeLayout;

  @NonNull
  public final MaterialAutoCompleteTextView countryCodeSpinner;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final TextInputEditText inputEditText;

  @NonNull
  public final TextInputLayout inputLayout;

  /**
   * Holds the binding of an included progress-indicator layout rather than a plain view, so its
   * inner views are reached through that object.
   */
  @NonNull
  public final LinearProgressIndicatorBinding loadingIndicator;

  @NonNull
  public final TPButton sendButton;

  @NonNull
  public final TPTextView sendInvitationSubtitle;

  @NonNull
  public final TPTextView sendInvitationTitle;

  @Bindable
  protected SendInvitationDialogViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the view
   * arguments are stored as given, with no null checks.
   */
  protected FragmentSendInvitationDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputLayout countryCodeLayout,
      MaterialAutoCompleteTextView countryCodeSpinner, MaterialDivider divider,
      TextInputEditText inputEditText, TextInputLayout inputLayout,
      LinearProgressIndicatorBinding loadingIndicator, TPButton sendButton,
      TPTextView sendInvitationSubtitle, TPTextView sendInvitationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryCodeLayout = countryCodeLayout;
    this.countryCodeSpinner = countryCodeSpinner;
    this.divider = divider;
    this.inputEditText = inputEditText;
    this.inputLayout = inputLayout;
    this.loadingIndicator = loadingIndicator;
    this.sendButton = sendButton;
    this.sendInvitationSubtitle = sendInvitationSubtitle;
    this.sendInvitationTitle = sendInvitationTitle;
  }

  public abstract void setViewModel(@Nullable SendInvitationDialogViewModel viewModel);

  @Nullable
  public SendInvitationDialogViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; the resulting view has no parent and is not attached.
   */
  @NonNull
  public static FragmentSendInvitationDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendInvitationDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null root with attachToRoot false inflates a detached view tree.
    return ViewDataBinding.<FragmentSendInvitationDialogBinding>inflateInternal(inflater, R.layout.fragment_send_invitation_dialog, null, false, component);
  }

  @NonNull
  public static FragmentSendInvitationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root only supplies layout parameters and the view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendInvitationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSendInvitationDialogBinding>inflateInternal(inflater, R.layout.fragment_send_invitation_dialog, root, attachToRoot, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  @NonNull
  public static FragmentSendInvitationDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendInvitationDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the cast then narrows
    // the result to this type.
    return (FragmentSendInvitationDialogBinding)bind(component, view, R.layout.fragment_send_invitation_dialog);
  }
}

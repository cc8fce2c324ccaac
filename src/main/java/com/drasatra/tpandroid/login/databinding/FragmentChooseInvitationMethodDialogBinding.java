/*
 * Declares the views and view-model variable of the choose-invitation-method dialog layout: a
 * divider, a title and two option text views. The static inflate and bind factories create or
 * attach the binding for fragment_choose_invitation_method_dialog. A subclass supplies
 * setViewModel, and the base class's pending-change handling does the rest.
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
import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.login.R;
import com.drasatra.tpandroid.login.ui.coparent.ChooseInvitationMethodDialogViewModel;

public abstract class FragmentChooseInvitationMethodDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final TPTextView sendEmail;

  @NonNull
  public final TPTextView sendInvitationTitle;

  @NonNull
  public final TPTextView sendSms;

  /**
   * Written only by the subclass's setViewModel. It stays null until a model is set.
   */
  @Bindable
  protected ChooseInvitationMethodDialogViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed sources the subclass tracks.
   */
  protected FragmentChooseInvitationMethodDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialDivider divider, TPTextView sendEmail,
      TPTextView sendInvitationTitle, TPTextView sendSms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.sendEmail = sendEmail;
    this.sendInvitationTitle = sendInvitationTitle;
    this.sendSms = sendSms;
  }

  public abstract void setViewModel(@Nullable ChooseInvitationMethodDialogViewModel viewModel);

  @Nullable
  public ChooseInvitationMethodDialogViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated tree is added to
   * root.
   */
  @NonNull
  public static FragmentChooseInvitationMethodDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseInvitationMethodDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the dialog layout and returns its binding, passing root and attachToRoot through
    // unchanged.
    return ViewDataBinding.<FragmentChooseInvitationMethodDialogBinding>inflateInternal(inflater, R.layout.fragment_choose_invitation_method_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseInvitationMethodDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseInvitationMethodDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the layout's root layout parameters are
    // not resolved against any parent.
    return ViewDataBinding.<FragmentChooseInvitationMethodDialogBinding>inflateInternal(inflater, R.layout.fragment_choose_invitation_method_dialog, null, false, component);
  }

  /**
   * Attaches a binding to a view that was already inflated from the dialog layout, instead of
   * inflating a new one.
   */
  public static FragmentChooseInvitationMethodDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseInvitationMethodDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentChooseInvitationMethodDialogBinding)bind(component, view, R.layout.fragment_choose_invitation_method_dialog);
  }
}

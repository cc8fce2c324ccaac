/*
 * Holds typed references to the email-record dialog's drag handle, first-name input and its
 * layout, plus a bindable view model slot that a concrete subclass fills through setViewModel.
 * Each inflate and bind entry point ends in ViewDataBinding with
 * R.layout.fragment_email_record_dialog. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads that take one. Callers get the
 * subclass instance back through these static methods and never construct the binding directly.
 */
package com.drasatra.tpandroid.calling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drasatra.tpandroid.calling.R;
import com.drasatra.tpandroid.calling.ui.emailrecord.EmailRecordViewModel;

public abstract class FragmentEmailRecordDialogBinding extends ViewDataBinding {
  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final TextInputEditText firstNameEditText;

  @NonNull
  public final TextInputLayout firstNameLayout;

  /**
   * Protected so the subclass setter can write it; stays null until setViewModel is called, and
   * getViewModel only reads it.
   */
  @Bindable
  protected EmailRecordViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the concrete binding tracks; it is handed
   * straight to ViewDataBinding, which sizes its listener storage from it.
   */
  protected FragmentEmailRecordDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomSheetDragHandleView dragHandle,
      TextInputEditText firstNameEditText, TextInputLayout firstNameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dragHandle = dragHandle;
    this.firstNameEditText = firstNameEditText;
    this.firstNameLayout = firstNameLayout;
  }

  public abstract void setViewModel(@Nullable EmailRecordViewModel viewModel);

  @Nullable
  public EmailRecordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEmailRecordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the returned binding's root
    // view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailRecordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEmailRecordDialogBinding>inflateInternal(inflater, R.layout.fragment_email_record_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmailRecordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailRecordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout params and is never attached; the
    // caller must add the view itself.
    return ViewDataBinding.<FragmentEmailRecordDialogBinding>inflateInternal(inflater, R.layout.fragment_email_record_dialog, null, false, component);
  }

  @NonNull
  public static FragmentEmailRecordDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailRecordDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of a view inflated from
    // fragment_email_record_dialog.
    return (FragmentEmailRecordDialogBinding)bind(component, view, R.layout.fragment_email_record_dialog);
  }
}

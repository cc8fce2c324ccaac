/*
 * Declares the binding for the email-record bottom sheet dialog layout. It exposes the drag
 * handle, the first-name input layout and the first-name edit text as final fields, and it holds
 * the bindable view model. The static inflate and bind methods create instances for
 * fragment_messaging_email_record_dialog; the overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads that take one.
 */
package com.drasatra.tpandroid.messaging.databinding;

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
import com.drasatra.tpandroid.messaging.R;
import com.drasatra.tpandroid.messaging.ui.emailmessagingrecord.EmailMessagingRecordDialogViewModel;

// Use this data binding layout to help associate views with their IDs.
public abstract class FragmentMessagingEmailRecordDialogBinding extends ViewDataBinding {
  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final TextInputEditText firstNameEditText;

  @NonNull
  public final TextInputLayout firstNameLayout;

  @Bindable
  protected EmailMessagingRecordDialogViewModel mViewModel;

  /**
   * _localFieldCount is the number of local fields that the subclass observes; the view arguments
   * are placed by the subclass from its slot array.
   */
  protected FragmentMessagingEmailRecordDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomSheetDragHandleView dragHandle,
      TextInputEditText firstNameEditText, TextInputLayout firstNameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dragHandle = dragHandle;
    this.firstNameEditText = firstNameEditText;
    this.firstNameLayout = firstNameLayout;
  }

  public abstract void setViewModel(@Nullable EmailMessagingRecordDialogViewModel viewModel);

  @Nullable
  public EmailMessagingRecordDialogViewModel getViewModel() {
    // Returns the view model last stored by the subclass, which is null before setViewModel is
    // called.
    return mViewModel;
  }

  @NonNull
  public static FragmentMessagingEmailRecordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessagingEmailRecordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the returned root
    // goes.
    return ViewDataBinding.<FragmentMessagingEmailRecordDialogBinding>inflateInternal(inflater, R.layout.fragment_messaging_email_record_dialog, null, false, component);
  }

  @NonNull
  public static FragmentMessagingEmailRecordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessagingEmailRecordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is true, the inflated view is added to root; otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.<FragmentMessagingEmailRecordDialogBinding>inflateInternal(inflater, R.layout.fragment_messaging_email_record_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessagingEmailRecordDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessagingEmailRecordDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from this layout and casts the result to this type.
    return (FragmentMessagingEmailRecordDialogBinding)bind(component, view, R.layout.fragment_messaging_email_record_dialog);
  }
}

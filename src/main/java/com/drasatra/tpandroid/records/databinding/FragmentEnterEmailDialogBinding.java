/*
 * Holds a typed binding for the fragment_enter_email_dialog layout: final references to seven of
 * its views plus one bindable variable, an EnterEmailDialogFragment. Callers get an instance
 * either by inflating the layout through one of the static inflate overloads or by attaching to a
 * view that is already inflated through bind. Each overload without a component argument forwards
 * to its deprecated twin with DataBindingUtil.getDefaultComponent(). The view fields are set once
 * in the constructor and never change, while the variable is written only by the subclass's
 * setRecordsSelect.
 */
package com.drasatra.tpandroid.records.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drasatra.tpandroid.core.ui.button.TPButton;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.records.R;
import com.drasatra.tpandroid.records.ui.recordsList.EnterEmailDialogFragment;

public abstract class FragmentEnterEmailDialogBinding extends ViewDataBinding {
  @NonNull
  public final TPTextView addEmailText;

  @NonNull
  public final TPTextView addEmailTitle;

  @NonNull
  public final TextInputEditText emailAddress;

  @NonNull
  public final TextInputLayout emailAddressLayout;

  @NonNull
  public final LinearLayoutCompat multipleRecordsSelectLayout;

  @NonNull
  public final TPTextView selectedTimeZone;

  @NonNull
  public final TPButton sendRecordsButton;

  /**
   * Backing store for the recordsSelect variable; this class only reads it, and the concrete
   * subclass's setter is what assigns it.
   */
  @Bindable
  protected EnterEmailDialogFragment mRecordsSelect;

  /**
   * Receives views the subclass has already pulled out of the inflated hierarchy, so every field
   * is ready as soon as construction ends; _localFieldCount is how many observable fields the
   * subclass tracks.
   */
  protected FragmentEnterEmailDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TPTextView addEmailText, TPTextView addEmailTitle, TextInputEditText emailAddress,
      TextInputLayout emailAddressLayout, LinearLayoutCompat multipleRecordsSelectLayout,
      TPTextView selectedTimeZone, TPButton sendRecordsButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addEmailText = addEmailText;
    this.addEmailTitle = addEmailTitle;
    this.emailAddress = emailAddress;
    this.emailAddressLayout = emailAddressLayout;
    this.multipleRecordsSelectLayout = multipleRecordsSelectLayout;
    this.selectedTimeZone = selectedTimeZone;
    this.sendRecordsButton = sendRecordsButton;
  }

  /**
   * Left abstract so the concrete binding decides whether setting the variable marks anything for
   * rebinding.
   */
  public abstract void setRecordsSelect(@Nullable EnterEmailDialogFragment recordsSelect);

  @Nullable
  public EnterEmailDialogFragment getRecordsSelect() {
    return mRecordsSelect;
  }

  /**
   * With attachToRoot false the root is used only for layout parameters and the returned binding's
   * root view is not added to it.
   */
  @NonNull
  public static FragmentEnterEmailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterEmailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEnterEmailDialogBinding>inflateInternal(inflater, R.layout.fragment_enter_email_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the root view to a hierarchy
   * itself.
   */
  @NonNull
  public static FragmentEnterEmailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterEmailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEnterEmailDialogBinding>inflateInternal(inflater, R.layout.fragment_enter_email_dialog, null, false, component);
  }

  /**
   * For a view that is already inflated; the cast in the overload below assumes the view came from
   * fragment_enter_email_dialog.
   */
  public static FragmentEnterEmailDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnterEmailDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEnterEmailDialogBinding)bind(component, view, R.layout.fragment_enter_email_dialog);
  }
}

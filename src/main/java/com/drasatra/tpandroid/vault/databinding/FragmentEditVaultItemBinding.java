/*
 * Exposes the edit-item bottom sheet's two text fields, their layouts, the drag handle and the
 * save button, along with the bound EditVaultItemViewModel. Each static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind against
 * R.layout.fragment_edit_vault_item. The overloads without a component argument use
 * DataBindingUtil's default one, and a subclass implements setViewModel.
 */
package com.drasatra.tpandroid.vault.databinding;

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
import com.drasatra.tpandroid.core.ui.button.TPButton;
import com.drasatra.tpandroid.vault.R;
import com.drasatra.tpandroid.vault.ui.edititem.EditVaultItemViewModel;

public abstract class FragmentEditVaultItemBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText descriptionEditText;

  @NonNull
  public final TextInputLayout descriptionLayout;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TPButton saveButton;

  @Bindable
  protected EditVaultItemViewModel mViewModel;

  protected FragmentEditVaultItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText descriptionEditText, TextInputLayout descriptionLayout,
      BottomSheetDragHandleView dragHandle, TextInputEditText nameEditText,
      TextInputLayout nameLayout, TPButton saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionEditText = descriptionEditText;
    this.descriptionLayout = descriptionLayout;
    this.dragHandle = dragHandle;
    this.nameEditText = nameEditText;
    this.nameLayout = nameLayout;
    this.saveButton = saveButton;
  }

  /**
   * Implementations store the model and schedule the view updates that depend on it.
   */
  public abstract void setViewModel(@Nullable EditVaultItemViewModel viewModel);

  @Nullable
  public EditVaultItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEditVaultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on; the returned binding wraps the inflated layout whether or
    // not it was attached to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditVaultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditVaultItemBinding>inflateInternal(inflater, R.layout.fragment_edit_vault_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditVaultItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates detached, leaving it to the caller to add getRoot() to a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditVaultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag mean no layout parameters from a parent are applied at
    // inflation.
    return ViewDataBinding.<FragmentEditVaultItemBinding>inflateInternal(inflater, R.layout.fragment_edit_vault_item, null, false, component);
  }

  @NonNull
  public static FragmentEditVaultItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditVaultItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view's layout is R.layout.fragment_edit_vault_item, because
    // bind looks up the binding type by that id.
    return (FragmentEditVaultItemBinding)bind(component, view, R.layout.fragment_edit_vault_item);
  }
}

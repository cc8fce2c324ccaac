/*
 * Holds the create-folder bottom sheet's button, text fields, their layouts, drag handle and
 * title, plus the bound CreateNewFolderViewModel. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_create_new_folder. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass fills these fields from the inflated
 * tree and implements setViewModel.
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
import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.vault.R;
import com.drasatra.tpandroid.vault.ui.createfolder.CreateNewFolderViewModel;

public abstract class FragmentCreateNewFolderBinding extends ViewDataBinding {
  @NonNull
  public final TPButton createFolderButton;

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
  public final TPTextView title;

  @Bindable
  protected CreateNewFolderViewModel mViewModel;

  protected FragmentCreateNewFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TPButton createFolderButton, TextInputEditText descriptionEditText,
      TextInputLayout descriptionLayout, BottomSheetDragHandleView dragHandle,
      TextInputEditText nameEditText, TextInputLayout nameLayout, TPTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createFolderButton = createFolderButton;
    this.descriptionEditText = descriptionEditText;
    this.descriptionLayout = descriptionLayout;
    this.dragHandle = dragHandle;
    this.nameEditText = nameEditText;
    this.nameLayout = nameLayout;
    this.title = title;
  }

  /**
   * The subclass stores the model and schedules a rebind of the expressions that depend on it;
   * null is accepted.
   */
  public abstract void setViewModel(@Nullable CreateNewFolderViewModel viewModel);

  @Nullable
  public CreateNewFolderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCreateNewFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads always pass the default component, so a custom binding
    // component can only be supplied through the deprecated variants.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateNewFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflateInternal, which inflates
    // R.layout.fragment_create_new_folder and returns the binding for the layout's own root view.
    return ViewDataBinding.<FragmentCreateNewFolderBinding>inflateInternal(inflater, R.layout.fragment_create_new_folder, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateNewFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateNewFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated detached (null root, attach false), so the caller has
    // to add getRoot() to a view hierarchy itself.
    return ViewDataBinding.<FragmentCreateNewFolderBinding>inflateInternal(inflater, R.layout.fragment_create_new_folder, null, false, component);
  }

  @NonNull
  public static FragmentCreateNewFolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateNewFolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.fragment_create_new_folder, since
    // ViewDataBinding.bind picks the binding class by that layout id.
    return (FragmentCreateNewFolderBinding)bind(component, view, R.layout.fragment_create_new_folder);
  }
}

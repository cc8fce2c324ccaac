/*
 * Declares the typed view fields and the view-model variable for the remove-funding-source dialog
 * layout, and leaves the binding logic to a concrete subclass that implements setViewModel. Every
 * static inflate and bind entry point ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's resource id, which builds the concrete binding for that
 * layout and returns it as this type. The overloads without a component argument pass
 * DataBindingUtil's default component, so most callers never supply one. The view fields are set
 * once in the constructor; only mViewModel changes after that.
 */
package com.drasatra.tpandroid.accountablepayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.drasatra.tpandroid.accountablepayments.R;
import com.drasatra.tpandroid.accountablepayments.ui.removefundingsource.RemoveFundingSourceViewModel;

public abstract class FragmentRemoveFundingSourceDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialRadioButton cancelButton;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final AppCompatSpinner fundingSourcesSpinner;

  @NonNull
  public final MaterialRadioButton moveTransactionsButton;

  @Bindable
  protected RemoveFundingSourceViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the four
   * views arrive already found by the subclass.
   */
  protected FragmentRemoveFundingSourceDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialRadioButton cancelButton, BottomSheetDragHandleView dragHandle,
      AppCompatSpinner fundingSourcesSpinner, MaterialRadioButton moveTransactionsButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.dragHandle = dragHandle;
    this.fundingSourcesSpinner = fundingSourcesSpinner;
    this.moveTransactionsButton = moveTransactionsButton;
  }

  public abstract void setViewModel(@Nullable RemoveFundingSourceViewModel viewModel);

  @Nullable
  public RemoveFundingSourceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRemoveFundingSourceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRemoveFundingSourceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root, yet the call still returns the
    // binding and not the parent.
    return ViewDataBinding.<FragmentRemoveFundingSourceDialogBinding>inflateInternal(inflater, R.layout.fragment_remove_funding_source_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRemoveFundingSourceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRemoveFundingSourceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned binding's root is detached.
    return ViewDataBinding.<FragmentRemoveFundingSourceDialogBinding>inflateInternal(inflater, R.layout.fragment_remove_funding_source_dialog, null, false, component);
  }

  @NonNull
  public static FragmentRemoveFundingSourceDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRemoveFundingSourceDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of this layout, because the binding class is chosen
    // by the layout resource id.
    return (FragmentRemoveFundingSourceDialogBinding)bind(component, view, R.layout.fragment_remove_funding_source_dialog);
  }
}

/*
 * Abstract binding for the vault sorting layout, exposing six radio buttons that sort by name,
 * date or file size in ascending or descending order. The static inflate and bind overloads all
 * end in ViewDataBinding, passing R.layout.fragment_vault_sorting and either DataBindingUtil's
 * default component or a supplied component. The concrete binding object that comes back is a
 * FragmentVaultSortingBindingImpl.
 */
package com.drasatra.tpandroid.vault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.vault.R;

/**
 * Holds one public final field per radio button, each assigned once in the constructor. The class
 * has no variables or observed data.
 */
public abstract class FragmentVaultSortingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatRadioButton sortOptionDateAscending;

  @NonNull
  public final AppCompatRadioButton sortOptionDateDescending;

  @NonNull
  public final AppCompatRadioButton sortOptionFileSizeAscending;

  @NonNull
  public final AppCompatRadioButton sortOptionFileSizeDescending;

  @NonNull
  public final AppCompatRadioButton sortOptionNameAscending;

  @NonNull
  public final AppCompatRadioButton sortOptionNameDescending;

  /**
   * _localFieldCount is the number of observed slots passed to ViewDataBinding; the sorting
   * implementation passes 0.
   */
  protected FragmentVaultSortingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatRadioButton sortOptionDateAscending, AppCompatRadioButton sortOptionDateDescending,
      AppCompatRadioButton sortOptionFileSizeAscending,
      AppCompatRadioButton sortOptionFileSizeDescending,
      AppCompatRadioButton sortOptionNameAscending, AppCompatRadioButton sortOptionNameDescending) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sortOptionDateAscending = sortOptionDateAscending;
    this.sortOptionDateDescending = sortOptionDateDescending;
    this.sortOptionFileSizeAscending = sortOptionFileSizeAscending;
    this.sortOptionFileSizeDescending = sortOptionFileSizeDescending;
    this.sortOptionNameAscending = sortOptionNameAscending;
    this.sortOptionNameDescending = sortOptionNameDescending;
  }

  /**
   * Inflates without a parent and without attaching, using the default component.
   */
  @NonNull
  public static FragmentVaultSortingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVaultSortingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the inflated layout gets no parent layout params, and the false flag means
    // it is not attached anywhere.
    return ViewDataBinding.<FragmentVaultSortingBinding>inflateInternal(inflater, R.layout.fragment_vault_sorting, null, false, component);
  }

  /**
   * root supplies the layout params; when attachToParent is true, the new view is also added to
   * root.
   */
  @NonNull
  public static FragmentVaultSortingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVaultSortingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentVaultSortingBinding>inflateInternal(inflater, R.layout.fragment_vault_sorting, root, attachToParent, component);
  }

  /**
   * Binds a view that already exists, using the default component.
   */
  @NonNull
  public static FragmentVaultSortingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVaultSortingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_vault_sorting for the cast to succeed.
    return (FragmentVaultSortingBinding)bind(component, view, R.layout.fragment_vault_sorting);
  }
}

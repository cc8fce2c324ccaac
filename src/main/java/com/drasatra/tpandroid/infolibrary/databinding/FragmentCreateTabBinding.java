/*
 * Declares the binding for the create-tab layout: a button, a text input layout, a bottom-sheet
 * drag handle, a title text view and the tab name edit text, held as final fields. It also holds a
 * bindable CreateTabViewModel that a subclass supplies through setViewModel. The static inflate
 * and bind methods all resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_create_tab, filling in DataBindingUtil's default component when none is
 * passed.
 */
package com.drasatra.tpandroid.infolibrary.databinding;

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
import com.drasatra.tpandroid.infolibrary.R;
import com.drasatra.tpandroid.infolibrary.ui.infolibrarylist.createtab.CreateTabViewModel;

public abstract class FragmentCreateTabBinding extends ViewDataBinding {
  @NonNull
  public final TPButton createTabButton;

  @NonNull
  public final TextInputLayout createTabLayout;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final TPTextView newTabTitleTextView;

  @NonNull
  public final TextInputEditText tabNameEditText;

  /**
   * The subclass's setViewModel writes this field; getViewModel returns it unchanged, or null
   * before any model is set.
   */
  @Bindable
  protected CreateTabViewModel mViewModel;

  /**
   * The views arrive already resolved from the layout; _localFieldCount is how many observable
   * values the subclass tracks.
   */
  protected FragmentCreateTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TPButton createTabButton, TextInputLayout createTabLayout,
      BottomSheetDragHandleView dragHandle, TPTextView newTabTitleTextView,
      TextInputEditText tabNameEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createTabButton = createTabButton;
    this.createTabLayout = createTabLayout;
    this.dragHandle = dragHandle;
    this.newTabTitleTextView = newTabTitleTextView;
    this.tabNameEditText = tabNameEditText;
  }

  public abstract void setViewModel(@Nullable CreateTabViewModel viewModel);

  @Nullable
  public CreateTabViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCreateTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view with no parent and no attachment, through the overload that takes a
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCreateTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<FragmentCreateTabBinding>inflateInternal(inflater, R.layout.fragment_create_tab, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCreateTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateTabBinding>inflateInternal(inflater, R.layout.fragment_create_tab, null, false, component);
  }

  public static FragmentCreateTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_create_tab; bind looks the binding up
    // by that layout id.
    return (FragmentCreateTabBinding)bind(component, view, R.layout.fragment_create_tab);
  }
}

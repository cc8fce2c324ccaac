/*
 * Declares the binding for the item options layout: three rows (view, edit and delete), each a
 * LinearLayoutCompat holding a TPTextView, exposed as final fields. The layout has no bindable
 * variables. The static inflate and bind methods resolve to ViewDataBinding.inflateInternal or
 * bind with R.layout.fragment_info_library_item_options, using DataBindingUtil's default component
 * when none is passed.
 */
package com.drasatra.tpandroid.infolibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.infolibrary.R;

public abstract class FragmentInfoLibraryItemOptionsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat deleteLayout;

  @NonNull
  public final TPTextView deleteTextView;

  @NonNull
  public final LinearLayoutCompat editLayout;

  @NonNull
  public final TPTextView editTextView;

  @NonNull
  public final LinearLayoutCompat viewLayout;

  @NonNull
  public final TPTextView viewTextView;

  /**
   * Each row's container and label are passed in already resolved; the subclass decides the local
   * field count.
   */
  protected FragmentInfoLibraryItemOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat deleteLayout, TPTextView deleteTextView,
      LinearLayoutCompat editLayout, TPTextView editTextView, LinearLayoutCompat viewLayout,
      TPTextView viewTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteLayout = deleteLayout;
    this.deleteTextView = deleteTextView;
    this.editLayout = editLayout;
    this.editTextView = editTextView;
    this.viewLayout = viewLayout;
    this.viewTextView = viewTextView;
  }

  @NonNull
  public static FragmentInfoLibraryItemOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view with no parent and no attachment, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInfoLibraryItemOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoLibraryItemOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the view is not
    // added to it.
    return ViewDataBinding.<FragmentInfoLibraryItemOptionsBinding>inflateInternal(inflater, R.layout.fragment_info_library_item_options, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInfoLibraryItemOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInfoLibraryItemOptionsBinding>inflateInternal(inflater, R.layout.fragment_info_library_item_options, null, false, component);
  }

  public static FragmentInfoLibraryItemOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInfoLibraryItemOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, since bind looks the binding up by
    // its layout id.
    return (FragmentInfoLibraryItemOptionsBinding)bind(component, view, R.layout.fragment_info_library_item_options);
  }
}

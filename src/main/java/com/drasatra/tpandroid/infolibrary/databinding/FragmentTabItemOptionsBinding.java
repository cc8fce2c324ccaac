/*
 * Gives typed access to the item options layout fragment_tab_item_options, which holds an edit
 * choice and a delete choice, each as a LinearLayoutCompat and a TPTextView. No variable or view
 * model is declared, so this is a plain view holder. The static inflate and bind methods pass the
 * layout id to ViewDataBinding, which creates the concrete subclass and calls the protected
 * constructor with the found views.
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

public abstract class FragmentTabItemOptionsBinding extends ViewDataBinding {
  /**
   * Delete and edit each come as a pair: the LinearLayoutCompat for the choice and its TPTextView.
   */
  @NonNull
  public final LinearLayoutCompat deleteLayout;

  @NonNull
  public final TPTextView deleteTextView;

  @NonNull
  public final LinearLayoutCompat editLayout;

  @NonNull
  public final TPTextView editTextView;

  /**
   * Stores the views handed over by the subclass. _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected FragmentTabItemOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat deleteLayout, TPTextView deleteTextView,
      LinearLayoutCompat editLayout, TPTextView editTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteLayout = deleteLayout;
    this.deleteTextView = deleteTextView;
    this.editLayout = editLayout;
    this.editTextView = editTextView;
  }

  /**
   * Inflates with the default component, no parent and no attaching.
   */
  @NonNull
  public static FragmentTabItemOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabItemOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTabItemOptionsBinding>inflateInternal(inflater, R.layout.fragment_tab_item_options, null, false, component);
  }

  /**
   * Takes a parent so layout params resolve. Pass false for attachToRoot when the view is added
   * elsewhere.
   */
  @NonNull
  public static FragmentTabItemOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabItemOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabItemOptionsBinding>inflateInternal(inflater, R.layout.fragment_tab_item_options, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view inflated from fragment_tab_item_options rather than inflating it again.
   */
  @NonNull
  public static FragmentTabItemOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabItemOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (FragmentTabItemOptionsBinding)bind(component, view, R.layout.fragment_tab_item_options);
  }
}

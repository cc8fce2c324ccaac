/*
 * Exposes the five views of the fragment_intro_dialog layout as public final fields and offers
 * static helpers to inflate that layout or bind an existing view. It declares no bindable
 * variables, so it only replaces view lookups; FragmentIntroDialogBindingImpl locates the views
 * and passes them to the constructor. The helpers without a component fill in DataBindingUtil's
 * default component before delegating to the deprecated overloads.
 */
package com.drasatra.tpandroid.utilities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drasatra.tpandroid.core.ui.button.TPButton;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.core.ui.textview.TPTitleTextView;
import com.drasatra.tpandroid.utilities.R;

public abstract class FragmentIntroDialogBinding extends ViewDataBinding {
  @NonNull
  public final TPTextView descriptionTextView;

  @NonNull
  public final TPButton getStartedButton;

  @NonNull
  public final AppCompatImageView headerImageView;

  /**
   * Its adapter and layout manager are left to the caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TPTitleTextView titleTextView;

  /**
   * The arguments follow the field names alphabetically, not the order of views in the layout; the
   * Impl supplies them from slots 3, 5, 1, 4 and 2.
   */
  protected FragmentIntroDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TPTextView descriptionTextView, TPButton getStartedButton, AppCompatImageView headerImageView,
      RecyclerView recyclerView, TPTitleTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionTextView = descriptionTextView;
    this.getStartedButton = getStartedButton;
    this.headerImageView = headerImageView;
    this.recyclerView = recyclerView;
    this.titleTextView = titleTextView;
  }

  /**
   * root is used as the parent when given, and the view is added to it only if attachToRoot is
   * true.
   */
  @NonNull
  public static FragmentIntroDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntroDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIntroDialogBinding>inflateInternal(inflater, R.layout.fragment_intro_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout params are not resolved
   * against a container.
   */
  @NonNull
  public static FragmentIntroDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntroDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIntroDialogBinding>inflateInternal(inflater, R.layout.fragment_intro_dialog, null, false, component);
  }

  @NonNull
  public static FragmentIntroDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view already inflated from fragment_intro_dialog.
   */
  @NonNull
  @Deprecated
  public static FragmentIntroDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentIntroDialogBinding)bind(component, view, R.layout.fragment_intro_dialog);
  }
}

/*
 * Exposes the description TPTextView of the invalid-version layout and the InvalidVersionViewModel
 * it is bound to. The static inflate and bind factories all target
 * R.layout.fragment_invalid_version, and the overloads without a component use DataBindingUtil's
 * default one. A concrete subclass implements setViewModel, and getViewModel reads the model back
 * through mViewModel.
 */
package com.drasatra.tpandroid.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.login.R;
import com.drasatra.tpandroid.login.ui.invalidversion.InvalidVersionViewModel;

public abstract class FragmentInvalidVersionBinding extends ViewDataBinding {
  @NonNull
  public final TPTextView invalidVersionDescriptionTextView;

  /**
   * Bindable, so that notifyPropertyChanged(BR.viewModel) reaches observers; it stays null until a
   * model is set.
   */
  @Bindable
  protected InvalidVersionViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the text view is kept as
   * given.
   */
  protected FragmentInvalidVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TPTextView invalidVersionDescriptionTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.invalidVersionDescriptionTextView = invalidVersionDescriptionTextView;
  }

  public abstract void setViewModel(@Nullable InvalidVersionViewModel viewModel);

  @Nullable
  public InvalidVersionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInvalidVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvalidVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, which also supplies layout parameters; the view is attached only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentInvalidVersionBinding>inflateInternal(inflater, R.layout.fragment_invalid_version, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInvalidVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvalidVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the returned root is detached, and the caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentInvalidVersionBinding>inflateInternal(inflater, R.layout.fragment_invalid_version, null, false, component);
  }

  public static FragmentInvalidVersionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvalidVersionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of fragment_invalid_version.
    return (FragmentInvalidVersionBinding)bind(component, view, R.layout.fragment_invalid_version);
  }
}

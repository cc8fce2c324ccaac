/*
 * Exposes the views of the fragment_create_password layout as public final fields and holds a
 * CreatePasswordViewModel for a subclass to bind. Callers get an instance from an inflate or bind
 * factory, each of which ends in the base class's inflateInternal or bind call for that layout.
 * They then pass a view model through setViewModel, whose body lives in a subclass.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.drasatra.tpandroid.login.R;
import com.drasatra.tpandroid.login.ui.createaccount.CreatePasswordViewModel;

/**
 * Binding for fragment_create_password. The two password fields keep the ids of the name screen
 * they were copied from (first_name_edit_text, last_name_edit_text).
 */
public abstract class FragmentCreatePasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout confirmPasswordLayout;

  @NonNull
  public final TextInputEditText firstNameEditText;

  /**
   * Binding of the included header layout, so the header's views are reached through this object
   * rather than as fields here.
   */
  @NonNull
  public final HeaderCreateAccountBinding header;

  @NonNull
  public final TextInputEditText lastNameEditText;

  @NonNull
  public final TextInputLayout passwordLayout;

  /**
   * The view model last passed to setViewModel; null until one is set, and getViewModel returns it
   * as is.
   */
  @Bindable
  protected CreatePasswordViewModel mViewModel;

  /**
   * Takes views that are already located, in the order the subclass passes them; _localFieldCount
   * goes straight to the base class as the number of observable values the subclass tracks.
   */
  protected FragmentCreatePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputLayout confirmPasswordLayout,
      TextInputEditText firstNameEditText, HeaderCreateAccountBinding header,
      TextInputEditText lastNameEditText, TextInputLayout passwordLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.firstNameEditText = firstNameEditText;
    this.header = header;
    this.lastNameEditText = lastNameEditText;
    this.passwordLayout = passwordLayout;
  }

  public abstract void setViewModel(@Nullable CreatePasswordViewModel viewModel);

  @Nullable
  public CreatePasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; when attachToRoot is false, root only supplies layout
    // parameters and the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreatePasswordBinding>inflateInternal(inflater, R.layout.fragment_create_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root has no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreatePasswordBinding>inflateInternal(inflater, R.layout.fragment_create_password, null, false, component);
  }

  public static FragmentCreatePasswordBinding bind(@NonNull View view) {
    // Wraps a view of this layout that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreatePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCreatePasswordBinding)bind(component, view, R.layout.fragment_create_password);
  }
}

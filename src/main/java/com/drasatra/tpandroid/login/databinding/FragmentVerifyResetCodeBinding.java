/*
 * Holds the typed parts of the fragment_verify_reset_code layout: an included header binding, a
 * VerifyCodeEditText, and a VerifyResetCodeViewModel variable for the layout's expressions. The
 * concrete subclass supplies the views through the protected constructor and implements
 * setViewModel, while getViewModel returns the stored field. The static inflate and bind helpers
 * create instances through ViewDataBinding, using DataBindingUtil's default component unless one
 * is passed.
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

import com.drasatra.tpandroid.core.ui.edittext.VerifyCodeEditText;
import com.drasatra.tpandroid.login.R;
import com.drasatra.tpandroid.login.ui.verifyresetcode.VerifyResetCodeViewModel;

public abstract class FragmentVerifyResetCodeBinding extends ViewDataBinding {
  /**
   * The header is a nested binding, not a view, so it is driven through that object.
   */
  @NonNull
  public final HeaderCreateAccountBinding header;

  @NonNull
  public final VerifyCodeEditText verifyCodeEditText;

  /**
   * Bindable, so the layout's expressions can read it; it is null until setViewModel is called.
   */
  @Bindable
  protected VerifyResetCodeViewModel mViewModel;

  protected FragmentVerifyResetCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeaderCreateAccountBinding header,
      VerifyCodeEditText verifyCodeEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.verifyCodeEditText = verifyCodeEditText;
  }

  /**
   * An implementation must store the model and request a rebind so the layout reads the new model.
   */
  public abstract void setViewModel(@Nullable VerifyResetCodeViewModel viewModel);

  @Nullable
  public VerifyResetCodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVerifyResetCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyResetCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding builds the binding registered for this layout id and returns it as this
    // type.
    return ViewDataBinding.<FragmentVerifyResetCodeBinding>inflateInternal(inflater, R.layout.fragment_verify_reset_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVerifyResetCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyResetCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated detached.
    return ViewDataBinding.<FragmentVerifyResetCodeBinding>inflateInternal(inflater, R.layout.fragment_verify_reset_code, null, false, component);
  }

  @NonNull
  public static FragmentVerifyResetCodeBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_verify_reset_code layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerifyResetCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class ViewDataBinding builds for the view before the
    // cast.
    return (FragmentVerifyResetCodeBinding)bind(component, view, R.layout.fragment_verify_reset_code);
  }
}

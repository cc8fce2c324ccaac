/*
 * Gives typed access to the header views shared by the signup and password screens: the back
 * button, the step indicator and the title. With no variables and no bindings of its own, its
 * instances are reached either through the inflate and bind overloads below or as the nested
 * header field of bindings that include this layout. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). The rest delegate to ViewDataBinding using the
 * layout id.
 */
package com.drasatra.tpandroid.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.core.ui.signupview.SignupStepView;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.login.R;

/**
 * Binding for header_create_account, the header of the signup and password screens: a back button,
 * the title and the signup step indicator. It has no variables; the screens set its views directly.
 */
public abstract class HeaderCreateAccountBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final SignupStepView signupStepView;

  @NonNull
  public final TPTextView titleTextView;

  /**
   * _localFieldCount comes from the subclass. The three views are kept as they are given.
   */
  protected HeaderCreateAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backButton, SignupStepView signupStepView, TPTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.signupStepView = signupStepView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static HeaderCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only if attachToRoot is true, and
    // returns its binding.
    return ViewDataBinding.<HeaderCreateAccountBinding>inflateInternal(inflater, R.layout.header_create_account, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the view gets no layout params from a parent and is not attached.
    return ViewDataBinding.<HeaderCreateAccountBinding>inflateInternal(inflater, R.layout.header_create_account, null, false, component);
  }

  public static HeaderCreateAccountBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderCreateAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of header_create_account.
    return (HeaderCreateAccountBinding)bind(component, view, R.layout.header_create_account);
  }
}

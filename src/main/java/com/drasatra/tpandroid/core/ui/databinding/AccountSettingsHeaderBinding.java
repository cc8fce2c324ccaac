/*
 * Typed binding for the account_settings_header layout. It exposes the back button, the logo and
 * the title view as fields, plus one bindable title string. Callers get an instance from inflate
 * or bind, and each of those reaches the data binding runtime with
 * R.layout.account_settings_header. A concrete subclass supplies setTitleText and the rebinding
 * logic, while getTitleText reads the shared protected field. The title is the only input, and the
 * views are fixed at construction.
 */
package com.drasatra.tpandroid.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.core.ui.R;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;

public abstract class AccountSettingsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final TPTextView titleTextView;

  /**
   * Holds the last value given to setTitleText. It is null until one is set, and the getter
   * returns it unchanged.
   */
  @Bindable
  protected String mTitleText;

  /**
   * The view arguments must come in this order, matching the fields; the subclass picks them out
   * of its mapped bindings array.
   */
  protected AccountSettingsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backButton, AppCompatImageView logo, TPTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.logo = logo;
    this.titleTextView = titleTextView;
  }

  public abstract void setTitleText(@Nullable String titleText);

  @Nullable
  public String getTitleText() {
    return mTitleText;
  }

  @NonNull
  public static AccountSettingsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent. attachToRoot follows the LayoutInflater rule:
    // with true the inflated layout is added to root, with false root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountSettingsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountSettingsHeaderBinding>inflateInternal(inflater, R.layout.account_settings_header, root, attachToRoot, component);
  }

  @NonNull
  public static AccountSettingsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountSettingsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccountSettingsHeaderBinding>inflateInternal(inflater, R.layout.account_settings_header, null, false, component);
  }

  /**
   * Wraps a view already inflated from account_settings_header, using the default component.
   */
  public static AccountSettingsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountSettingsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (AccountSettingsHeaderBinding)bind(component, view, R.layout.account_settings_header);
  }
}

/*
 * Typed binding for the debug_settings_row layout, exposing a title and a value TPTextView and two
 * bindable strings, settingsText and settingsValue. Callers get an instance from the inflate or
 * bind overloads, all of which go through the data binding runtime with
 * R.layout.debug_settings_row. They then supply the two strings through abstract setters that a
 * concrete subclass implements. The getters read the protected fields directly and return null
 * until a value is assigned.
 */
package com.drasatra.tpandroid.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.core.ui.R;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;

public abstract class DebugSettingsRowBinding extends ViewDataBinding {
  @NonNull
  public final TPTextView titleTextView;

  @NonNull
  public final TPTextView valueTextView;

  @Bindable
  protected String mSettingsText;

  @Bindable
  protected String mSettingsValue;

  /**
   * The two views must be passed title first, then value, matching the fields.
   */
  protected DebugSettingsRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TPTextView titleTextView, TPTextView valueTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTextView = titleTextView;
    this.valueTextView = valueTextView;
  }

  public abstract void setSettingsText(@Nullable String settingsText);

  @Nullable
  public String getSettingsText() {
    return mSettingsText;
  }

  public abstract void setSettingsValue(@Nullable String settingsValue);

  @Nullable
  public String getSettingsValue() {
    return mSettingsValue;
  }

  @NonNull
  public static DebugSettingsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DebugSettingsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DebugSettingsRowBinding>inflateInternal(inflater, R.layout.debug_settings_row, root, attachToRoot, component);
  }

  @NonNull
  public static DebugSettingsRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the returned root to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DebugSettingsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DebugSettingsRowBinding>inflateInternal(inflater, R.layout.debug_settings_row, null, false, component);
  }

  /**
   * Wraps a view already inflated from debug_settings_row, using the default component.
   */
  public static DebugSettingsRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DebugSettingsRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the runtime's result to this type; the layout id tells the runtime which binding to
    // build.
    return (DebugSettingsRowBinding)bind(component, view, R.layout.debug_settings_row);
  }
}

/*
 * Declares the public surface of the settings_row binding: six views exposed as final fields, ten
 * bindable values with getters, and abstract setters that the implementation fills in. Callers get
 * an instance through the static inflate or bind methods and set values through the setters or
 * setVariable. The implementation then turns those values into text, a drawable, switch state and
 * view visibility. Each getter returns what its setter last stored, and null before the first
 * call.
 */
package com.drasatra.tpandroid.core.ui.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.drasatra.tpandroid.core.ui.R;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;

public abstract class SettingsRowBinding extends ViewDataBinding {
  /**
   * The views are fixed at construction; the implementation passes them in from slots of the
   * mapped binding array.
   */
  @NonNull
  public final AppCompatImageView chevronIcon;

  @NonNull
  public final AppCompatImageView editIcon;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final TPTextView titleTextView;

  @NonNull
  public final MaterialSwitch toggle;

  /**
   * Every bindable field here is a nullable wrapper stored by its matching setter in the
   * implementation, so null remains a legal value that the implementation maps to a default.
   */
  @Bindable
  protected String mSettingsText;

  @Bindable
  protected Boolean mEditVisibility;

  /**
   * Holds a Drawable that the implementation places in iconImageView; a null value hides that
   * view.
   */
  @Bindable
  protected Drawable mIconResId;

  /**
   * The implementation shows the description only when this string is non-empty.
   */
  @Bindable
  protected String mDescriptionText;

  /**
   * The implementation always writes this count as text but shows the badge only for values above
   * zero.
   */
  @Bindable
  protected Integer mBadgeCount;

  @Bindable
  protected Boolean mToggleVisibility;

  /**
   * A null value leaves the switch unchecked in the implementation.
   */
  @Bindable
  protected Boolean mIsChecked;

  @Bindable
  protected Boolean mExternalIconVisibility;

  @Bindable
  protected Boolean mChevronIconVisibility;

  /**
   * A null value leaves the switch disabled in the implementation.
   */
  @Bindable
  protected Boolean mIsEnabled;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the
   * implementation passes 0.
   */
  protected SettingsRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView chevronIcon, AppCompatImageView editIcon, AppCompatImageView icon,
      AppCompatImageView iconImageView, TPTextView titleTextView, MaterialSwitch toggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chevronIcon = chevronIcon;
    this.editIcon = editIcon;
    this.icon = icon;
    this.iconImageView = iconImageView;
    this.titleTextView = titleTextView;
    this.toggle = toggle;
  }

  public abstract void setSettingsText(@Nullable String text);

  @Nullable
  public String getSettingsText() {
    return mSettingsText;
  }

  public abstract void setEditVisibility(@Nullable Boolean visible);

  @Nullable
  public Boolean getEditVisibility() {
    return mEditVisibility;
  }

  public abstract void setIconResId(@Nullable Drawable iconResId);

  @Nullable
  public Drawable getIconResId() {
    return mIconResId;
  }

  public abstract void setDescriptionText(@Nullable String text);

  @Nullable
  public String getDescriptionText() {
    return mDescriptionText;
  }

  public abstract void setBadgeCount(@Nullable Integer count);

  @Nullable
  public Integer getBadgeCount() {
    return mBadgeCount;
  }

  public abstract void setToggleVisibility(@Nullable Boolean visible);

  @Nullable
  public Boolean getToggleVisibility() {
    return mToggleVisibility;
  }

  public abstract void setIsChecked(@Nullable Boolean isChecked);

  @Nullable
  public Boolean getIsChecked() {
    return mIsChecked;
  }

  public abstract void setExternalIconVisibility(@Nullable Boolean visible);

  @Nullable
  public Boolean getExternalIconVisibility() {
    return mExternalIconVisibility;
  }

  public abstract void setChevronIconVisibility(@Nullable Boolean visible);

  @Nullable
  public Boolean getChevronIconVisibility() {
    return mChevronIconVisibility;
  }

  public abstract void setIsEnabled(@Nullable Boolean isEnabled);

  @Nullable
  public Boolean getIsEnabled() {
    return mIsEnabled;
  }

  @NonNull
  public static SettingsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and attachToRoot decides whether the row is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsRowBinding>inflateInternal(inflater, R.layout.settings_row, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a row that is not attached, so the caller must
    // add it to a parent.
    return ViewDataBinding.<SettingsRowBinding>inflateInternal(inflater, R.layout.settings_row, null, false, component);
  }

  @NonNull
  public static SettingsRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from settings_row, and the cast expects the binding found for
    // that layout.
    return (SettingsRowBinding)bind(component, view, R.layout.settings_row);
  }
}

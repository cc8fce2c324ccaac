/*
 * Holds five bindable strings for an address card (field name, address, city, state and zip code),
 * with a getter each and abstract setters that a concrete binding supplies. It exposes no view
 * fields, so callers reach the layout only through its root and these values. The static inflate
 * methods build field_address_card_view through the data binding framework and cast the result,
 * and bind wraps a view already inflated from it; the overloads without a component use the
 * framework's default.
 */
package com.drasatra.tpandroid.infolibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.infolibrary.R;

public abstract class FieldAddressCardViewBinding extends ViewDataBinding {
  @Bindable
  protected String mFieldName;

  @Bindable
  protected String mAddress;

  @Bindable
  protected String mCity;

  @Bindable
  protected String mState;

  @Bindable
  protected String mZipCode;

  /**
   * No view references are passed, only the component, the root and the count of observed local
   * fields.
   */
  protected FieldAddressCardViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Every setter is left to the concrete binding, which decides how the value reaches the views;
   * each getter only returns the stored field, null until set.
   */
  public abstract void setFieldName(@Nullable String fieldName);

  @Nullable
  public String getFieldName() {
    return mFieldName;
  }

  public abstract void setAddress(@Nullable String address);

  @Nullable
  public String getAddress() {
    return mAddress;
  }

  public abstract void setCity(@Nullable String city);

  @Nullable
  public String getCity() {
    return mCity;
  }

  public abstract void setState(@Nullable String state);

  @Nullable
  public String getState() {
    return mState;
  }

  public abstract void setZipCode(@Nullable String zipCode);

  @Nullable
  public String getZipCode() {
    return mZipCode;
  }

  @NonNull
  public static FieldAddressCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as a plain Object.
   */
  @NonNull
  @Deprecated
  public static FieldAddressCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned view itself.
    return (FieldAddressCardViewBinding)ViewDataBinding.<FieldAddressCardViewBinding>inflateInternal(inflater, R.layout.field_address_card_view, root, attachToRoot, component);
  }

  @NonNull
  public static FieldAddressCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as a plain Object.
   */
  @NonNull
  @Deprecated
  public static FieldAddressCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated root unattached and without parent layout
    // parameters.
    return (FieldAddressCardViewBinding)ViewDataBinding.<FieldAddressCardViewBinding>inflateInternal(inflater, R.layout.field_address_card_view, null, false, component);
  }

  public static FieldAddressCardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as a plain Object.
   */
  @Deprecated
  public static FieldAddressCardViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from field_address_card_view.
    return (FieldAddressCardViewBinding)bind(component, view, R.layout.field_address_card_view);
  }
}

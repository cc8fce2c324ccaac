/*
 * Declares the typed API for the field_card_view layout: two nullable String variables with
 * getters, setters left to a subclass, and static factories that inflate or bind the layout. Every
 * factory ends in the base class's inflateInternal or bind with the field_card_view layout id and
 * returns the result as this type.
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

/**
 * Binding for the field_card_view layout: one labelled card field. It exposes no view fields, only
 * the field's name and content strings, each of which may be null.
 */
public abstract class FieldCardViewBinding extends ViewDataBinding {
  @Bindable
  protected String mFieldName;

  @Bindable
  protected String mContent;

  protected FieldCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFieldName(@Nullable String fieldName);

  @Nullable
  public String getFieldName() {
    return mFieldName;
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  @NonNull
  public static FieldCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default binding component, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FieldCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FieldCardViewBinding>inflateInternal(inflater, R.layout.field_card_view, root, attachToRoot, component);
  }

  @NonNull
  public static FieldCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FieldCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root stays detached and its layout
    // params have no container to resolve against.
    return ViewDataBinding.<FieldCardViewBinding>inflateInternal(inflater, R.layout.field_card_view, null, false, component);
  }

  public static FieldCardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FieldCardViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view by this layout's id and casts the base result to this type.
    return (FieldCardViewBinding)bind(component, view, R.layout.field_card_view);
  }
}

/*
 * Declares the data-binding type for the empty conversation item layout and its static inflate and
 * bind entry points. Each overload without a component argument fetches the default component from
 * DataBindingUtil and passes it on to the deprecated overload that takes one. The final work is
 * done by ViewDataBinding, which uses the layout id to create the concrete binding.
 */
package com.drasatra.tpandroid.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.messaging.R;

public abstract class EmptyConversationItemBinding extends ViewDataBinding {
  /**
   * The three constructor arguments go straight to ViewDataBinding; the local field count tells it
   * how many observable fields to track.
   */
  protected EmptyConversationItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static EmptyConversationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component is read on each call, so whatever DataBindingUtil holds at that moment
    // is used.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyConversationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding created for it, attaching
    // to parent only when attachToParent is true.
    return ViewDataBinding.<EmptyConversationItemBinding>inflateInternal(inflater, R.layout.empty_conversation_item, parent, attachToParent, component);
  }

  @NonNull
  public static EmptyConversationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyConversationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no parent layout params and is not attached anywhere.
    return ViewDataBinding.<EmptyConversationItemBinding>inflateInternal(inflater, R.layout.empty_conversation_item, null, false, component);
  }

  public static EmptyConversationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyConversationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind inherited from ViewDataBinding resolves the binding for this layout id on an
    // existing view; its result is cast to this type.
    return (EmptyConversationItemBinding)bind(component, view, R.layout.empty_conversation_item);
  }
}

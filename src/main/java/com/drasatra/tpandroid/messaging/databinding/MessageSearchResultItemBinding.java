/*
 * Holds the six views of one message search result row from message_search_result_item, for use
 * with the data binding library. It declares no bindable variable. Its static factories inflate
 * the layout or bind an existing view, and return the binding the library creates for that layout.
 */
package com.drasatra.tpandroid.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.messaging.R;

public abstract class MessageSearchResultItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton arrow;

  @NonNull
  public final TPTextView conversationTitleTextView;

  @NonNull
  public final TPTextView dateTextView;

  @NonNull
  public final TPTextView messageTextView;

  @NonNull
  public final TPTextView multipleMatches;

  @NonNull
  public final TPTextView newMessageWarningText;

  /**
   * _localFieldCount is passed on to ViewDataBinding to size the observer slots of the concrete
   * binding.
   */
  protected MessageSearchResultItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton arrow,
      TPTextView conversationTitleTextView, TPTextView dateTextView, TPTextView messageTextView,
      TPTextView multipleMatches, TPTextView newMessageWarningText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.conversationTitleTextView = conversationTitleTextView;
    this.dateTextView = dateTextView;
    this.messageTextView = messageTextView;
    this.multipleMatches = multipleMatches;
    this.newMessageWarningText = newMessageWarningText;
  }

  @NonNull
  public static MessageSearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageSearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters; with true, the row is
    // added to it.
    return ViewDataBinding.<MessageSearchResultItemBinding>inflateInternal(inflater, R.layout.message_search_result_item, root, attachToRoot, component);
  }

  @NonNull
  public static MessageSearchResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageSearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is neither attached nor given parent layout parameters.
    return ViewDataBinding.<MessageSearchResultItemBinding>inflateInternal(inflater, R.layout.message_search_result_item, null, false, component);
  }

  public static MessageSearchResultItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageSearchResultItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the library's result to this type.
    return (MessageSearchResultItemBinding)bind(component, view, R.layout.message_search_result_item);
  }
}

/*
 * Declares the binding type for a single-message search-result row. Its eight final fields add the
 * sender name and a LinearLayout holding the message contents to the views of the conversation
 * row. The static factories inflate item_search_result_message or bind to an existing view. They
 * all pass through inflateInternal or the superclass bind with that layout id, and use
 * DataBindingUtil's default component when none is given. ItemSearchResultMessageBindingImpl finds
 * the views and calls the protected constructor.
 */
package com.drasatra.tpandroid.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.messaging.R;

public abstract class ItemSearchResultMessageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton arrow;

  @NonNull
  public final TPTextView conversationTitleTextView;

  @NonNull
  public final TPTextView dateTextView;

  @NonNull
  public final LinearLayout messageContentsLayout;

  @NonNull
  public final TPTextView messageTextView;

  @NonNull
  public final TPTextView multipleMatches;

  @NonNull
  public final TPTextView newMessageWarningText;

  @NonNull
  public final TPTextView senderNameTextView;

  /**
   * Six of the eight views are TPTextView, so a mistake in argument order would compile but wire
   * the wrong text views. Callers must match this order.
   */
  protected ItemSearchResultMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton arrow, TPTextView conversationTitleTextView,
      TPTextView dateTextView, LinearLayout messageContentsLayout, TPTextView messageTextView,
      TPTextView multipleMatches, TPTextView newMessageWarningText, TPTextView senderNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.conversationTitleTextView = conversationTitleTextView;
    this.dateTextView = dateTextView;
    this.messageContentsLayout = messageContentsLayout;
    this.messageTextView = messageTextView;
    this.multipleMatches = multipleMatches;
    this.newMessageWarningText = newMessageWarningText;
    this.senderNameTextView = senderNameTextView;
  }

  @NonNull
  @Deprecated
  public static ItemSearchResultMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_search_result_message with the caller's root and attach choice unchanged.
    return ViewDataBinding.<ItemSearchResultMessageBinding>inflateInternal(inflater, R.layout.item_search_result_message, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSearchResultMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. The caller adds the row to a container
    // itself.
    return ViewDataBinding.<ItemSearchResultMessageBinding>inflateInternal(inflater, R.layout.item_search_result_message, null, false, component);
  }

  /**
   * Binds an already-inflated row using the default component.
   */
  public static ItemSearchResultMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchResultMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from item_search_result_message, since that layout id selects
    // the binding class that the cast expects.
    return (ItemSearchResultMessageBinding)bind(component, view, R.layout.item_search_result_message);
  }

  @NonNull
  public static ItemSearchResultMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchResultMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}

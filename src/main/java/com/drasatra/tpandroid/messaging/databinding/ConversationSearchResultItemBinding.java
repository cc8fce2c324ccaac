/*
 * Holds typed references to the six named views of the conversation_search_result_item layout,
 * including the arrow button, title, date, message text and two auxiliary text views. Static
 * inflate and bind methods create the binding, either by inflating the layout or by wrapping a
 * view already inflated from it. The simpler overloads forward to deprecated ones that take a
 * binding component, passing DataBindingUtil's default component.
 * ConversationSearchResultItemBindingImpl supplies every view once through the protected
 * constructor, and the fields are final.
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

public abstract class ConversationSearchResultItemBinding extends ViewDataBinding {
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
   * The Impl passes 0 for _localFieldCount because the layout observes no fields; the view
   * arguments arrive in the order listed here, not in layout order.
   */
  protected ConversationSearchResultItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton arrow, TPTextView conversationTitleTextView,
      TPTextView dateTextView, TPTextView messageTextView, TPTextView multipleMatches,
      TPTextView newMessageWarningText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.conversationTitleTextView = conversationTitleTextView;
    this.dateTextView = dateTextView;
    this.messageTextView = messageTextView;
    this.multipleMatches = multipleMatches;
    this.newMessageWarningText = newMessageWarningText;
  }

  @NonNull
  public static ConversationSearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so both overloads share one path through
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConversationSearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.conversation_search_result_item and returns the binding
    // for its root; when attachToRoot is true the inflated view is added to root.
    return ViewDataBinding.<ConversationSearchResultItemBinding>inflateInternal(inflater, R.layout.conversation_search_result_item, root, attachToRoot, component);
  }

  @NonNull
  public static ConversationSearchResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConversationSearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated view stays detached and its XML layout parameters are not
    // resolved until the caller adds it to a ViewGroup.
    return ViewDataBinding.<ConversationSearchResultItemBinding>inflateInternal(inflater, R.layout.conversation_search_result_item, null, false, component);
  }

  public static ConversationSearchResultItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConversationSearchResultItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view came from conversation_search_result_item; a view from another layout
    // yields a binding of another type.
    return (ConversationSearchResultItemBinding)bind(component, view, R.layout.conversation_search_result_item);
  }
}

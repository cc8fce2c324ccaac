/*
 * Declares the binding type for a conversation search-result row. It exposes six views as final
 * fields that the constructor sets once. Its static factories either inflate
 * item_search_result_conversation or bind to a view that already exists. Every overload ends in
 * inflateInternal or the superclass bind with that same layout id. The overloads that take no
 * component pass DataBindingUtil's default component. ItemSearchResultConversationBindingImpl
 * looks the views up by id and supplies them to this constructor.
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

public abstract class ItemSearchResultConversationBinding extends ViewDataBinding {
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
   * A subclass must pass the views in exactly this parameter order, because all but the arrow are
   * TPTextView and a swap would still compile. _localFieldCount goes straight to ViewDataBinding.
   */
  protected ItemSearchResultConversationBinding(Object _bindingComponent, View _root,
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
  @Deprecated
  public static ItemSearchResultConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates item_search_result_conversation. The root and attachToRoot arguments are
    // handed to the layout inflation unchanged.
    return ViewDataBinding.<ItemSearchResultConversationBinding>inflateInternal(inflater, R.layout.item_search_result_conversation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSearchResultConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so a caller that wants the row in a container
    // must add it itself.
    return ViewDataBinding.<ItemSearchResultConversationBinding>inflateInternal(inflater, R.layout.item_search_result_conversation, null, false, component);
  }

  /**
   * Use this for a view that was already inflated from this layout. It delegates with the default
   * component.
   */
  public static ItemSearchResultConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchResultConversationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from item_search_result_conversation, because the
    // layout id decides which binding class is produced.
    return (ItemSearchResultConversationBinding)bind(component, view, R.layout.item_search_result_conversation);
  }

  @NonNull
  public static ItemSearchResultConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchResultConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to the detached, parentless inflate with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}

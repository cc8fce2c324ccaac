/*
 * Declares the typed view fields and the view-model slot for the conversation details layout,
 * together with static factories that build an instance. The inflate and bind overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads. Those overloads
 * hand R.layout.fragment_conversation_details to ViewDataBinding's inflateInternal or bind.
 * Subclasses supply setViewModel and pass in the views, which the constructor stores.
 */
package com.drasatra.tpandroid.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.messaging.R;
import com.drasatra.tpandroid.messaging.ui.conversation.ConversationDetailsViewModel;

public abstract class FragmentConversationDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TPTextView conversationCreationDateTime;

  @NonNull
  public final TPTextView conversationCreator;

  @NonNull
  public final TPTextView conversationTitle;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final AppCompatImageView emailIcon;

  /**
   * emailLayout, emailTextView, phoneCallLayout and videoCallLayout may be null, so callers must
   * check them before use.
   */
  @Nullable
  public final ConstraintLayout emailLayout;

  @Nullable
  public final TPTextView emailTextView;

  @NonNull
  public final ImageView messagesIcon;

  @NonNull
  public final AppCompatImageView phoneCallIcon;

  @Nullable
  public final ConstraintLayout phoneCallLayout;

  @NonNull
  public final AppCompatImageView videoCallIcon;

  @Nullable
  public final ConstraintLayout videoCallLayout;

  /**
   * Read by getViewModel; it is null until a model is set.
   */
  @Bindable
  protected ConversationDetailsViewModel mViewModel;

  /**
   * The views are stored exactly as passed, including nulls for the fields marked Nullable.
   */
  protected FragmentConversationDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TPTextView conversationCreationDateTime, TPTextView conversationCreator,
      TPTextView conversationTitle, BottomSheetDragHandleView dragHandle, AppCompatImageView emailIcon,
      ConstraintLayout emailLayout, TPTextView emailTextView, ImageView messagesIcon,
      AppCompatImageView phoneCallIcon, ConstraintLayout phoneCallLayout,
      AppCompatImageView videoCallIcon, ConstraintLayout videoCallLayout) {
    // _localFieldCount is the number of observed values the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.conversationCreationDateTime = conversationCreationDateTime;
    this.conversationCreator = conversationCreator;
    this.conversationTitle = conversationTitle;
    this.dragHandle = dragHandle;
    this.emailIcon = emailIcon;
    this.emailLayout = emailLayout;
    this.emailTextView = emailTextView;
    this.messagesIcon = messagesIcon;
    this.phoneCallIcon = phoneCallIcon;
    this.phoneCallLayout = phoneCallLayout;
    this.videoCallIcon = videoCallIcon;
    this.videoCallLayout = videoCallLayout;
  }

  public abstract void setViewModel(@Nullable ConversationDetailsViewModel viewModel);

  @Nullable
  public ConversationDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentConversationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers do not have to use the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConversationDetailsBinding>inflateInternal(inflater, R.layout.fragment_conversation_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static FragmentConversationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConversationDetailsBinding>inflateInternal(inflater, R.layout.fragment_conversation_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static FragmentConversationDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversationDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentConversationDetailsBinding)bind(component, view, R.layout.fragment_conversation_details);
  }
}

/*
 * Declares the data-binding type for the conversation screen layout. It holds final references to
 * the message list, message input and its layout, character counter, attachment preview and
 * download views, a fullscreen photo view, a new-messages button and pending-attachment views. It
 * also holds a bindable ConversationViewModel. A subclass supplies setViewModel, while the static
 * inflate and bind overloads fill in the default DataBindingUtil component and then leave
 * inflation and lookup to ViewDataBinding by layout id. Callers read the views directly from the
 * public fields after inflating, then set the view model so that layout expressions can use it.
 */
package com.drasatra.tpandroid.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drasatra.tpandroid.core.ui.button.TPButton;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.messaging.R;
import com.drasatra.tpandroid.messaging.ui.conversation.ConversationViewModel;

public abstract class FragmentConversationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView attachmentImageView;

  @NonNull
  public final TPTextView characterCounter;

  @NonNull
  public final TPButton downloadAttachmentButton;

  @NonNull
  public final Space errorMargin;

  @NonNull
  public final PhotoView fullscreenPhotoView;

  @NonNull
  public final Guideline inputGuideline;

  @NonNull
  public final TextInputEditText messageEditText;

  @NonNull
  public final TextInputLayout messageLayout;

  @NonNull
  public final RecyclerView messagesRecyclerView;

  @NonNull
  public final ExtendedFloatingActionButton newMessagesFab;

  @NonNull
  public final ChipGroup pendingAttachmentsLayout;

  @NonNull
  public final HorizontalScrollView pendingAttachmentsView;

  @NonNull
  public final View previewBgView;

  @Bindable
  protected ConversationViewModel mViewModel;

  /**
   * Every view argument is stored once into a final field, so the references cannot change after
   * construction.
   */
  protected FragmentConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView attachmentImageView, TPTextView characterCounter,
      TPButton downloadAttachmentButton, Space errorMargin, PhotoView fullscreenPhotoView,
      Guideline inputGuideline, TextInputEditText messageEditText, TextInputLayout messageLayout,
      RecyclerView messagesRecyclerView, ExtendedFloatingActionButton newMessagesFab,
      ChipGroup pendingAttachmentsLayout, HorizontalScrollView pendingAttachmentsView,
      View previewBgView) {
    // The superclass receives the component, root and observable field count before any view
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentImageView = attachmentImageView;
    this.characterCounter = characterCounter;
    this.downloadAttachmentButton = downloadAttachmentButton;
    this.errorMargin = errorMargin;
    this.fullscreenPhotoView = fullscreenPhotoView;
    this.inputGuideline = inputGuideline;
    this.messageEditText = messageEditText;
    this.messageLayout = messageLayout;
    this.messagesRecyclerView = messagesRecyclerView;
    this.newMessagesFab = newMessagesFab;
    this.pendingAttachmentsLayout = pendingAttachmentsLayout;
    this.pendingAttachmentsView = pendingAttachmentsView;
    this.previewBgView = previewBgView;
  }

  /**
   * Left abstract so the concrete binding can store the value in mViewModel and request a rebind
   * of expressions that depend on it.
   */
  public abstract void setViewModel(@Nullable ConversationViewModel viewModel);

  @Nullable
  public ConversationViewModel getViewModel() {
    // Returns exactly what was last passed to setViewModel, or null before the first call.
    return mViewModel;
  }

  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component is looked up here and passed to the four-argument overload, so both
    // paths share one inflation call.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout, builds the binding for it and attaches the root to
    // parent only when attachToParent is true.
    return ViewDataBinding.<FragmentConversationBinding>inflateInternal(inflater, R.layout.fragment_conversation, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the root is neither attached nor given parent layout
    // params; the caller must add it to a container.
    return ViewDataBinding.<FragmentConversationBinding>inflateInternal(inflater, R.layout.fragment_conversation, null, false, component);
  }

  public static FragmentConversationBinding bind(@NonNull View view) {
    // Used for a view already inflated from the conversation layout; the default component is
    // filled in as with inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConversationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Lookup is keyed by the conversation layout id, and the result is cast to this abstract type.
    return (FragmentConversationBinding)bind(component, view, R.layout.fragment_conversation);
  }
}

/*
 * Declares the views of the fragment_create_thread layout as public fields and holds the
 * CreateThreadViewModel variable for a concrete subclass to bind. Instances come from the static
 * inflate or bind methods, which pass the layout id to ViewDataBinding to build or attach the
 * concrete binding. setViewModel is left to that subclass, while getViewModel only reads the
 * protected field.
 */
package com.drasatra.tpandroid.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.messaging.R;
import com.drasatra.tpandroid.messaging.ui.createthread.CreateThreadViewModel;

public abstract class FragmentCreateThreadBinding extends ViewDataBinding {
  public final AppCompatImageView attachmentImageView;

  public final TPTextView characterCounter;

  public final Space errorMargin;

  public final TextInputEditText messageEditText;

  public final TextInputLayout messageLayout;

  public final ChipGroup pendingAttachmentsLayout;

  public final HorizontalScrollView pendingAttachmentsView;

  public final ScrollView scrollView;

  public final TPTextView subjectCharacterCounter;

  public final TextInputEditText subjectEditText;

  public final TextInputLayout subjectLayout;

  @Bindable
  protected CreateThreadViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable slots the
   * subclass may register. The views arrive already found in the layout and are stored as given.
   */
  protected FragmentCreateThreadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView attachmentImageView, TPTextView characterCounter, Space errorMargin,
      TextInputEditText messageEditText, TextInputLayout messageLayout,
      ChipGroup pendingAttachmentsLayout, HorizontalScrollView pendingAttachmentsView,
      ScrollView scrollView, TPTextView subjectCharacterCounter, TextInputEditText subjectEditText,
      TextInputLayout subjectLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentImageView = attachmentImageView;
    this.characterCounter = characterCounter;
    this.errorMargin = errorMargin;
    this.messageEditText = messageEditText;
    this.messageLayout = messageLayout;
    this.pendingAttachmentsLayout = pendingAttachmentsLayout;
    this.pendingAttachmentsView = pendingAttachmentsView;
    this.scrollView = scrollView;
    this.subjectCharacterCounter = subjectCharacterCounter;
    this.subjectEditText = subjectEditText;
    this.subjectLayout = subjectLayout;
  }

  /**
   * Assigning mViewModel and scheduling the rebind are left to the subclass.
   */
  public abstract void setViewModel(@Nullable CreateThreadViewModel viewModel);

  @Nullable
  public CreateThreadViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCreateThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default DataBindingComponent configured through DataBindingUtil for the whole app.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.fragment_create_thread, attaching it to parent only when
    // attachToParent is true, and returns the binding for its root, typed by the type parameter.
    return ViewDataBinding.<FragmentCreateThreadBinding>inflateInternal(inflater, R.layout.fragment_create_thread, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static FragmentCreateThreadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent container and without attaching, so the root's layout parameters
    // are not resolved against a parent.
    return ViewDataBinding.<FragmentCreateThreadBinding>inflateInternal(inflater, R.layout.fragment_create_thread, null, false, bindingComponent);
  }

  public static FragmentCreateThreadBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; nothing new is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateThreadBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // ViewDataBinding.bind finds or creates the binding for view under this layout id, and the
    // result is cast to this type.
    return (FragmentCreateThreadBinding)bind(bindingComponent, view, R.layout.fragment_create_thread);
  }
}

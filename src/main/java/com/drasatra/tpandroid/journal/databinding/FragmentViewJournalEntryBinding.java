/*
 * Serves as the base type for the binding of the journal-entry viewing layout. It holds a final
 * reference to each view that has an id, plus the ViewJournalEntryViewModel, and leaves applying
 * the model to a subclass through setViewModel. The static inflate and bind methods build an
 * instance either from the fragment_view_journal_entry layout or from a view already inflated from
 * it. When no component is given, they pass the default component.
 */
package com.drasatra.tpandroid.journal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.drasatra.tpandroid.journal.R;
import com.drasatra.tpandroid.journal.ui.viewEntry.ViewJournalEntryViewModel;

public abstract class FragmentViewJournalEntryBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.google.android.material.chip.ChipGroup attachmentGroup;

  @NonNull
  public final com.google.android.material.chip.Chip chip1;

  @NonNull
  public final com.google.android.material.chip.Chip chip2;

  @NonNull
  public final com.google.android.material.chip.Chip chip3;

  @NonNull
  public final com.google.android.material.chip.Chip chip4;

  @NonNull
  public final com.google.android.material.chip.Chip chip5;

  @NonNull
  public final com.drasatra.tpandroid.core.ui.button.TPButton downloadButton;

  @NonNull
  public final com.drasatra.tpandroid.core.ui.textview.TPTextView entryDate;

  @NonNull
  public final com.github.chrisbanes.photoview.PhotoView fullscreenPhotoView;

  @NonNull
  public final com.drasatra.tpandroid.core.ui.textview.TPTextView messageTextView;

  @NonNull
  public final android.widget.ScrollView scrollView;

  @NonNull
  public final com.drasatra.tpandroid.core.ui.textview.TPTitleTextView titleTextView;

  @NonNull
  public final com.drasatra.tpandroid.core.ui.button.TPButton updateEntryButton;

  @Bindable
  protected ViewJournalEntryViewModel mViewModel;

  protected FragmentViewJournalEntryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.google.android.material.chip.ChipGroup attachmentGroup,
      com.google.android.material.chip.Chip chip1, com.google.android.material.chip.Chip chip2,
      com.google.android.material.chip.Chip chip3, com.google.android.material.chip.Chip chip4,
      com.google.android.material.chip.Chip chip5,
      com.drasatra.tpandroid.core.ui.button.TPButton downloadButton,
      com.drasatra.tpandroid.core.ui.textview.TPTextView entryDate,
      com.github.chrisbanes.photoview.PhotoView fullscreenPhotoView,
      com.drasatra.tpandroid.core.ui.textview.TPTextView messageTextView,
      android.widget.ScrollView scrollView,
      com.drasatra.tpandroid.core.ui.textview.TPTitleTextView titleTextView,
      com.drasatra.tpandroid.core.ui.button.TPButton updateEntryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentGroup = attachmentGroup;
    this.chip1 = chip1;
    this.chip2 = chip2;
    this.chip3 = chip3;
    this.chip4 = chip4;
    this.chip5 = chip5;
    this.downloadButton = downloadButton;
    this.entryDate = entryDate;
    this.fullscreenPhotoView = fullscreenPhotoView;
    this.messageTextView = messageTextView;
    this.scrollView = scrollView;
    this.titleTextView = titleTextView;
    this.updateEntryButton = updateEntryButton;
  }

  /**
   * Declared without a body, so each concrete binding decides how the model reaches the views.
   */
  public abstract void setViewModel(@Nullable ViewJournalEntryViewModel viewModel);

  @Nullable
  public ViewJournalEntryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToParent true, the inflated root is added to parent; parent may be null when
   * nothing is attached.
   */
  @NonNull
  public static FragmentViewJournalEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes whatever default component DataBindingUtil holds, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewJournalEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Inflates the fixed layout fragment_view_journal_entry and casts the returned binding to this
    // type.
    return (FragmentViewJournalEntryBinding)androidx.databinding.ViewDataBinding.<FragmentViewJournalEntryBinding>inflateInternal(inflater, R.layout.fragment_view_journal_entry, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentViewJournalEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewJournalEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the root comes back detached.
    return (FragmentViewJournalEntryBinding)androidx.databinding.ViewDataBinding.<FragmentViewJournalEntryBinding>inflateInternal(inflater, R.layout.fragment_view_journal_entry, null, false, component);
  }

  /**
   * For a view that was already inflated from fragment_view_journal_entry.
   */
  @NonNull
  public static FragmentViewJournalEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewJournalEntryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds the given view under the fragment_view_journal_entry layout id and casts the result to
    // this type.
    return (FragmentViewJournalEntryBinding)bind(component, view, R.layout.fragment_view_journal_entry);
  }
}

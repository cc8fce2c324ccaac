/*
 * Declares the binding for fragment_new_journal_entry. It exposes nine views of an entry form and
 * the NewJournalEntryViewModel that the layout reads. The inflate and bind factories all resolve
 * to ViewDataBinding with the fragment_new_journal_entry layout id, using DataBindingUtil's
 * default component when none is given. A subclass supplies setViewModel and the rebinding of
 * views from the model.
 */
package com.drasatra.tpandroid.journal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drasatra.tpandroid.core.ui.button.TPButton;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.journal.R;
import com.drasatra.tpandroid.journal.ui.journalEntry.NewJournalEntryViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentNewJournalEntryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView attachment;

  @NonNull
  public final ChipGroup attachmentChips;

  @NonNull
  public final TextInputLayout descriptionLayout;

  @NonNull
  public final TPTextView entryDate;

  @NonNull
  public final TPTextView maxCharCount;

  @NonNull
  public final TextInputEditText messageEditText;

  @NonNull
  public final TPButton sendEntryButton;

  @NonNull
  public final TextInputLayout subjectLayout;

  @NonNull
  public final TextInputEditText titleText;

  /**
   * Stays null until a subclass's setViewModel stores a model; getViewModel only returns it and
   * never creates one.
   */
  @Bindable
  protected NewJournalEntryViewModel mViewModel;

  /**
   * Each view argument is stored as given in a final field, so the references stay fixed for the
   * binding's life. _localFieldCount is forwarded as the number of observed fields.
   */
  protected FragmentNewJournalEntryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView attachment, ChipGroup attachmentChips,
      TextInputLayout descriptionLayout, TPTextView entryDate, TPTextView maxCharCount,
      TextInputEditText messageEditText, TPButton sendEntryButton, TextInputLayout subjectLayout,
      TextInputEditText titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachment = attachment;
    this.attachmentChips = attachmentChips;
    this.descriptionLayout = descriptionLayout;
    this.entryDate = entryDate;
    this.maxCharCount = maxCharCount;
    this.messageEditText = messageEditText;
    this.sendEntryButton = sendEntryButton;
    this.subjectLayout = subjectLayout;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable NewJournalEntryViewModel viewModel);

  @Nullable
  public NewJournalEntryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNewJournalEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this form and the four-argument form build the same
    // binding when no component has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewJournalEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new layout is added to root; with false, a non-null root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentNewJournalEntryBinding>inflateInternal(inflater, R.layout.fragment_new_journal_entry, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewJournalEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewJournalEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the new root view detached.
    return ViewDataBinding.<FragmentNewJournalEntryBinding>inflateInternal(inflater, R.layout.fragment_new_journal_entry, null, false, component);
  }

  @NonNull
  public static FragmentNewJournalEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewJournalEntryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds when the view's binding belongs to the fragment_new_journal_entry
    // layout.
    return (FragmentNewJournalEntryBinding)bind(component, view, R.layout.fragment_new_journal_entry);
  }
}

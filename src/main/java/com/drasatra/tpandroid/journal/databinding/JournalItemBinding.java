/*
 * Binds the journal row layout that has a title: it inflates or takes the row's root view, finds
 * five required children by ID and keeps them as final fields. Both inflate overloads end in bind,
 * which is the only caller of the private constructor. An instance therefore exists only once
 * every child view was found.
 */
package com.drasatra.tpandroid.journal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.journal.R;

public final class JournalItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView attachmentImage;

  @NonNull
  public final TPTextView journalDateTime;

  @NonNull
  public final TPTextView journalText;

  @NonNull
  public final TPTextView journalTitle;

  @NonNull
  public final ImageButton moreMenu;

  private JournalItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView attachmentImage, @NonNull TPTextView journalDateTime,
      @NonNull TPTextView journalText, @NonNull TPTextView journalTitle,
      @NonNull ImageButton moreMenu) {
    this.rootView = rootView;
    this.attachmentImage = attachmentImage;
    this.journalDateTime = journalDateTime;
    this.journalText = journalText;
    this.journalTitle = journalTitle;
    this.moreMenu = moreMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the row gets no container layout params and stays unattached for the
   * caller to add.
   */
  @NonNull
  public static JournalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and then adds the view by hand, so bind gets the row
   * root and not the parent. A true flag with a null parent throws at addView.
   */
  @NonNull
  public static JournalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.journal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the children up in a fixed order and stops at the first missing one. id then still holds
   * that ID, and its resource name goes into the NullPointerException message.
   */
  @NonNull
  public static JournalItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.attachment_image;
      AppCompatImageView attachmentImage = ViewBindings.findChildViewById(rootView, id);
      if (attachmentImage == null) {
        break missingId;
      }

      id = R.id.journal_date_time;
      TPTextView journalDateTime = ViewBindings.findChildViewById(rootView, id);
      if (journalDateTime == null) {
        break missingId;
      }

      id = R.id.journal_text;
      TPTextView journalText = ViewBindings.findChildViewById(rootView, id);
      if (journalText == null) {
        break missingId;
      }

      id = R.id.journal_title;
      TPTextView journalTitle = ViewBindings.findChildViewById(rootView, id);
      if (journalTitle == null) {
        break missingId;
      }

      id = R.id.more_menu;
      ImageButton moreMenu = ViewBindings.findChildViewById(rootView, id);
      if (moreMenu == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new JournalItemBinding((ConstraintLayout) rootView, attachmentImage, journalDateTime,
          journalText, journalTitle, moreMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

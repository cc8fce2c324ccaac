/*
 * Gives typed access to the views of one records list item, whose root is a card. inflate creates
 * the layout and hands its root to bind. bind looks up each required child by id in a fixed order
 * and builds the holder only when every one of them is found. The first child that is missing ends
 * the search and is reported by its resource name.
 */
package com.drasatra.tpandroid.records.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.records.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.chip.Chip;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Holds the views of R.layout.records_list_item, one selectable record type of the records list.
 */
public final class RecordsListItemBinding implements ViewBinding {
  /**
   * Same object as cardLayout: bind uses the root view itself for both fields.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardLayout;

  @NonNull
  public final LinearLayoutCompat errorView;

  @NonNull
  public final TPTextView errorText;

  @NonNull
  public final SwitchMaterial includeTranscripts;

  @NonNull
  public final TPTextView info3Dot;

  @NonNull
  public final Chip premiumFeature;

  @NonNull
  public final MaterialCheckBox recordCheckbox;

  @NonNull
  public final AppCompatImageView recordIcon;

  @NonNull
  public final TPTextView recordTitle;

  @NonNull
  public final TPTextView recordTypeInfo1;

  @NonNull
  public final TPTextView recordTypeInfo2;

  @NonNull
  public final TPTextView recordTypeInfo3;

  @NonNull
  public final LinearLayoutCompat transcriptsView;

  private RecordsListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardLayout, @NonNull LinearLayoutCompat errorView,
      @NonNull TPTextView errorText, @NonNull SwitchMaterial includeTranscripts,
      @NonNull TPTextView info3Dot, @NonNull Chip premiumFeature,
      @NonNull MaterialCheckBox recordCheckbox, @NonNull AppCompatImageView recordIcon,
      @NonNull TPTextView recordTitle, @NonNull TPTextView recordTypeInfo1,
      @NonNull TPTextView recordTypeInfo2, @NonNull TPTextView recordTypeInfo3,
      @NonNull LinearLayoutCompat transcriptsView) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.errorView = errorView;
    this.errorText = errorText;
    this.includeTranscripts = includeTranscripts;
    this.info3Dot = info3Dot;
    this.premiumFeature = premiumFeature;
    this.recordCheckbox = recordCheckbox;
    this.recordIcon = recordIcon;
    this.recordTitle = recordTitle;
    this.recordTypeInfo1 = recordTypeInfo1;
    this.recordTypeInfo2 = recordTypeInfo2;
    this.recordTypeInfo3 = recordTypeInfo3;
    this.transcriptsView = transcriptsView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a parent and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout parameters, with attach set to false; the root is
    // added to the parent explicitly when attachToParent is true, and in every case the binding is
    // built from the new root.
    View root = inflater.inflate(R.layout.records_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordsListItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump past the return to the throw below, with id
    // still holding the id that failed.
    missingId: {
      // The root is cast rather than looked up, because the card is the root itself; a root of any
      // other type throws ClassCastException here.
      MaterialCardView cardLayout = (MaterialCardView) rootView;

      id = R.id.error_view;
      // findChildViewById searches the root's descendants, so a null result means the inflated
      // layout has no view with this id.
      LinearLayoutCompat errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.error_text;
      TPTextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.include_transcripts;
      SwitchMaterial includeTranscripts = ViewBindings.findChildViewById(rootView, id);
      if (includeTranscripts == null) {
        break missingId;
      }

      id = R.id.info3_dot;
      TPTextView info3Dot = ViewBindings.findChildViewById(rootView, id);
      if (info3Dot == null) {
        break missingId;
      }

      id = R.id.premium_feature;
      Chip premiumFeature = ViewBindings.findChildViewById(rootView, id);
      if (premiumFeature == null) {
        break missingId;
      }

      id = R.id.record_checkbox;
      MaterialCheckBox recordCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (recordCheckbox == null) {
        break missingId;
      }

      id = R.id.record_icon;
      AppCompatImageView recordIcon = ViewBindings.findChildViewById(rootView, id);
      if (recordIcon == null) {
        break missingId;
      }

      id = R.id.record_title;
      TPTextView recordTitle = ViewBindings.findChildViewById(rootView, id);
      if (recordTitle == null) {
        break missingId;
      }

      id = R.id.record_type_info1;
      TPTextView recordTypeInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (recordTypeInfo1 == null) {
        break missingId;
      }

      id = R.id.record_type_info2;
      TPTextView recordTypeInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (recordTypeInfo2 == null) {
        break missingId;
      }

      id = R.id.record_type_info3;
      TPTextView recordTypeInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (recordTypeInfo3 == null) {
        break missingId;
      }

      id = R.id.transcripts_view;
      LinearLayoutCompat transcriptsView = ViewBindings.findChildViewById(rootView, id);
      if (transcriptsView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the root is passed twice, once as the
      // binding's root and once as cardLayout.
      return new RecordsListItemBinding((MaterialCardView) rootView, cardLayout, errorView,
          errorText, includeTranscripts, info3Dot, premiumFeature, recordCheckbox, recordIcon,
          recordTitle, recordTypeInfo1, recordTypeInfo2, recordTypeInfo3, transcriptsView);
    }
    // Example: if record_icon is absent, the six earlier lookups pass, id still holds
    // R.id.record_icon, and the message ends with that id's full resource name, made of package,
    // type and entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

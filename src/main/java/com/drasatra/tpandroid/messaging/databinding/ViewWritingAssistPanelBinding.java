/*
 * Exposes the eleven named views of the view_writing_assist_panel layout: header, icons, title and
 * subtitle text, a rewrite-options list, a loading bar and an error area with message and retry
 * button. Unlike the thumbnail and tooltip bindings, inflation needs a parent: the layout is
 * inflated straight into it, and that parent becomes the binding root. bind resolves every child
 * id in a fixed order and constructs the binding only when all of them are found.
 */
package com.drasatra.tpandroid.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.messaging.R;

/** View binding for the view_writing_assist_panel layout. */
public final class ViewWritingAssistPanelBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever ViewGroup the caller passed to inflate, or
   * any view given to bind; no cast is applied.
   */
  @NonNull private final View rootView;

  /**
   * Held as a bare View, so only generic View operations are available on it without a cast.
   */
  @NonNull public final View descriptionLineSpace;

  /**
   * This binding sets no adapter or layout manager on the list; callers must supply them.
   */
  @NonNull public final RecyclerView rewriteOptionsRecyclerView;

  @NonNull public final LinearLayout writingAssistErrorLayout;

  @NonNull public final TPTextView writingAssistErrorMessage;

  @NonNull public final ConstraintLayout writingAssistHeader;

  @NonNull public final ImageView writingAssistIcon;

  @NonNull public final ImageView writingAssistInfoIcon;

  /**
   * The binding sets no visibility on any view, so switching between this indicator and the error
   * layout is up to callers.
   */
  @NonNull public final ProgressBar writingAssistLoading;

  @NonNull public final MaterialButton writingAssistRetryButton;

  @NonNull public final TPTextView writingAssistSubtitle;

  @NonNull public final TPTextView writingAssistTitle;

  /**
   * Private so instances come only from bind, which ensures every field is non-null.
   */
  private ViewWritingAssistPanelBinding(@NonNull View rootView,
      @NonNull View descriptionLineSpace, @NonNull RecyclerView rewriteOptionsRecyclerView,
      @NonNull LinearLayout writingAssistErrorLayout,
      @NonNull TPTextView writingAssistErrorMessage,
      @NonNull ConstraintLayout writingAssistHeader, @NonNull ImageView writingAssistIcon,
      @NonNull ImageView writingAssistInfoIcon, @NonNull ProgressBar writingAssistLoading,
      @NonNull MaterialButton writingAssistRetryButton,
      @NonNull TPTextView writingAssistSubtitle, @NonNull TPTextView writingAssistTitle) {
    this.rootView = rootView;
    this.descriptionLineSpace = descriptionLineSpace;
    this.rewriteOptionsRecyclerView = rewriteOptionsRecyclerView;
    this.writingAssistErrorLayout = writingAssistErrorLayout;
    this.writingAssistErrorMessage = writingAssistErrorMessage;
    this.writingAssistHeader = writingAssistHeader;
    this.writingAssistIcon = writingAssistIcon;
    this.writingAssistInfoIcon = writingAssistInfoIcon;
    this.writingAssistLoading = writingAssistLoading;
    this.writingAssistRetryButton = writingAssistRetryButton;
    this.writingAssistSubtitle = writingAssistSubtitle;
    this.writingAssistTitle = writingAssistTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWritingAssistPanelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null argument from Java callers; this check fails with the
    // message parent before any inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate always attaches the layout's content to parent, so there is no
    // attachToParent option; the returned view is ignored because bind works from parent.
    inflater.inflate(R.layout.view_writing_assist_panel, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewWritingAssistPanelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run top to bottom, each overwriting id before it searches, so after a break the
    // variable names the view that failed. A view found with the right id but a different class
    // throws ClassCastException at its assignment instead of breaking out.
    missingId: {
      id = R.id.description_line_space;
      View descriptionLineSpace = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLineSpace == null) {
        break missingId;
      }

      id = R.id.rewrite_options_recycler_view;
      RecyclerView rewriteOptionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rewriteOptionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.writing_assist_error_layout;
      LinearLayout writingAssistErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (writingAssistErrorLayout == null) {
        break missingId;
      }

      id = R.id.writing_assist_error_message;
      TPTextView writingAssistErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (writingAssistErrorMessage == null) {
        break missingId;
      }

      id = R.id.writing_assist_header;
      ConstraintLayout writingAssistHeader = ViewBindings.findChildViewById(rootView, id);
      if (writingAssistHeader == null) {
        break missingId;
      }

      id = R.id.writing_assist_icon;
      ImageView writingAssistIcon = ViewBindings.findChildViewById(rootView, id);
      if (writingAssistIcon == null) {
        break missingId;
      }

      id = R.id.writing_assist_info_icon;
      ImageView writingAssistInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (writingAssistInfoIcon == null) {
        break missingId;
      }

      id = R.id.writing_assist_loading;
      ProgressBar writingAssistLoading = ViewBindings.findChildViewById(rootView, id);
      if (writingAssistLoading == null) {
        break missingId;
      }

      id = R.id.writing_assist_retry_button;
      MaterialButton writingAssistRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (writingAssistRetryButton == null) {
        break missingId;
      }

      id = R.id.writing_assist_subtitle;
      TPTextView writingAssistSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (writingAssistSubtitle == null) {
        break missingId;
      }

      id = R.id.writing_assist_title;
      TPTextView writingAssistTitle = ViewBindings.findChildViewById(rootView, id);
      if (writingAssistTitle == null) {
        break missingId;
      }

      // rootView is passed uncast, matching the View-typed root field, so a parent of any
      // ViewGroup class works.
      return new ViewWritingAssistPanelBinding(rootView, descriptionLineSpace,
          rewriteOptionsRecyclerView, writingAssistErrorLayout, writingAssistErrorMessage,
          writingAssistHeader, writingAssistIcon, writingAssistInfoIcon, writingAssistLoading,
          writingAssistRetryButton, writingAssistSubtitle, writingAssistTitle);
    }
    // Reached only when one of the eleven lookups returned null; the resource name makes the
    // failing id readable in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

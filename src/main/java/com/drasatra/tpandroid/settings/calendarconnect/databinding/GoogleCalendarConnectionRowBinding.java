/*
 * View binding for the Google Calendar connection row. bind finds each child by id under the row's
 * root ConstraintLayout and returns an object holding typed references to them. inflate builds the
 * row from google_calendar_connection_row and then binds it. All ten looked-up children are
 * required: the first missing one ends the search, and its id is turned into a resource name for a
 * NullPointerException. The root itself is not searched for but reused as connectionRowContainer.
 */
package com.drasatra.tpandroid.settings.calendarconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.settings.calendarconnect.R;

public final class GoogleCalendarConnectionRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier buttonBarrier;

  @NonNull
  public final ImageView chevronIcon;

  @NonNull
  public final LinearLayout connectedControlsContainer;

  @NonNull
  public final ConstraintLayout connectionRowContainer;

  @NonNull
  public final TPTextView connectionText;

  @NonNull
  public final MaterialButton disconnectButton;

  @NonNull
  public final AppCompatImageView googleCalendarIcon;

  @NonNull
  public final Guideline progressGuideline;

  @NonNull
  public final ProgressBar refreshProgress;

  @NonNull
  public final MaterialButton resyncButton;

  @NonNull
  public final TPTextView statusText;

  private GoogleCalendarConnectionRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier buttonBarrier,
      @NonNull ImageView chevronIcon, @NonNull LinearLayout connectedControlsContainer,
      @NonNull ConstraintLayout connectionRowContainer, @NonNull TPTextView connectionText,
      @NonNull MaterialButton disconnectButton, @NonNull AppCompatImageView googleCalendarIcon,
      @NonNull Guideline progressGuideline,
      @NonNull ProgressBar refreshProgress, @NonNull MaterialButton resyncButton,
      @NonNull TPTextView statusText) {
    this.rootView = rootView;
    this.buttonBarrier = buttonBarrier;
    this.chevronIcon = chevronIcon;
    this.connectedControlsContainer = connectedControlsContainer;
    this.connectionRowContainer = connectionRowContainer;
    this.connectionText = connectionText;
    this.disconnectButton = disconnectButton;
    this.googleCalendarIcon = googleCalendarIcon;
    this.progressGuideline = progressGuideline;
    this.refreshProgress = refreshProgress;
    this.resyncButton = resyncButton;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoogleCalendarConnectionRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is inflated detached, and its root layout params from the XML have
    // no parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoogleCalendarConnectionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards. Attaching through inflate would
    // return the parent, but bind needs the row's own root.
    View root = inflater.inflate(R.layout.google_calendar_connection_row, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoogleCalendarConnectionRowBinding bind(@NonNull View rootView) {
    // Keeps the id of the latest lookup so the code after the labeled block knows which view was
    // absent.
    int id;
    // Every break leaves this block and falls through to the exception. Only the path where all
    // lookups succeed returns.
    missingId: {
      id = R.id.button_barrier;
      // findChildViewById searches the descendants of rootView, so the root's own id is never
      // matched here.
      Barrier buttonBarrier = ViewBindings.findChildViewById(rootView, id);
      if (buttonBarrier == null) {
        break missingId;
      }

      id = R.id.chevron_icon;
      ImageView chevronIcon = ViewBindings.findChildViewById(rootView, id);
      if (chevronIcon == null) {
        break missingId;
      }

      id = R.id.connected_controls_container;
      LinearLayout connectedControlsContainer = ViewBindings.findChildViewById(rootView, id);
      if (connectedControlsContainer == null) {
        break missingId;
      }

      // The container is the root itself, cast without any lookup. A root that is not a
      // ConstraintLayout fails with ClassCastException here, before any later child is checked.
      ConstraintLayout connectionRowContainer = (ConstraintLayout) rootView;

      id = R.id.connection_text;
      TPTextView connectionText = ViewBindings.findChildViewById(rootView, id);
      if (connectionText == null) {
        break missingId;
      }

      id = R.id.disconnect_button;
      MaterialButton disconnectButton = ViewBindings.findChildViewById(rootView, id);
      if (disconnectButton == null) {
        break missingId;
      }

      id = R.id.google_calendar_icon;
      AppCompatImageView googleCalendarIcon = ViewBindings.findChildViewById(rootView, id);
      if (googleCalendarIcon == null) {
        break missingId;
      }

      id = R.id.progress_guideline;
      Guideline progressGuideline = ViewBindings.findChildViewById(rootView, id);
      if (progressGuideline == null) {
        break missingId;
      }

      id = R.id.refresh_progress;
      ProgressBar refreshProgress = ViewBindings.findChildViewById(rootView, id);
      if (refreshProgress == null) {
        break missingId;
      }

      id = R.id.resync_button;
      MaterialButton resyncButton = ViewBindings.findChildViewById(rootView, id);
      if (resyncButton == null) {
        break missingId;
      }

      id = R.id.status_text;
      TPTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The arguments follow the private constructor's order. The root appears twice, as rootView
      // and as connectionRowContainer.
      return new GoogleCalendarConnectionRowBinding((ConstraintLayout) rootView, buttonBarrier,
          chevronIcon, connectedControlsContainer, connectionRowContainer, connectionText,
          disconnectButton, googleCalendarIcon, progressGuideline, refreshProgress, resyncButton,
          statusText);
    }
    // Example: if resync_button is absent, id still holds R.id.resync_button, and the message ends
    // with that resource's full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no caller ever receives a binding with a null required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

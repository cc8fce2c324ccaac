/*
 * Binds the calendar_event_item row: a ConstraintLayout with a colour view, a time layout and its
 * text view, a subject text view, a recurring image, a go-to-details image and a guideline. bind
 * resolves the children one by one in field order, stops at the first absent id and throws with
 * that id's resource name. The root itself fills the parent field, so getRoot and parent return
 * the same layout.
 */
package com.drasatra.tpandroid.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatra.tpandroid.calendar.R;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;

public final class CalendarEventItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View eventColorView;

  @NonNull
  public final LinearLayoutCompat eventTimeLayout;

  @NonNull
  public final TPTextView eventTimeTextView;

  @NonNull
  public final AppCompatImageView goToDetailsImageView;

  @NonNull
  public final Guideline guideline;

  /**
   * The same object as rootView, taken from the root rather than looked up by id.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final AppCompatImageView recurringImageView;

  @NonNull
  public final TPTextView subjectTextView;

  /**
   * Parameters run in alphabetical order of field name. Several share a type, so swapping
   * eventTimeTextView and subjectTextView, for example, would compile and put each view in the
   * other's field.
   */
  private CalendarEventItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View eventColorView, @NonNull LinearLayoutCompat eventTimeLayout,
      @NonNull TPTextView eventTimeTextView, @NonNull AppCompatImageView goToDetailsImageView,
      @NonNull Guideline guideline, @NonNull ConstraintLayout parent,
      @NonNull AppCompatImageView recurringImageView, @NonNull TPTextView subjectTextView) {
    this.rootView = rootView;
    this.eventColorView = eventColorView;
    this.eventTimeLayout = eventTimeLayout;
    this.eventTimeTextView = eventTimeTextView;
    this.goToDetailsImageView = goToDetailsImageView;
    this.guideline = guideline;
    this.parent = parent;
    this.recurringImageView = recurringImageView;
    this.subjectTextView = subjectTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so the parent only supplies layout params. A null parent with
    // attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.calendar_event_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarEventItemBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      // Lookups run in field order. The first absent view ends the chain, so later ids are not
      // checked and the message names only that first one.
      id = R.id.event_color_view;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      View eventColorView = ViewBindings.findChildViewById(rootView, id);
      if (eventColorView == null) {
        break missingId;
      }

      id = R.id.event_time_layout;
      LinearLayoutCompat eventTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventTimeLayout == null) {
        break missingId;
      }

      id = R.id.event_time_text_view;
      TPTextView eventTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventTimeTextView == null) {
        break missingId;
      }

      id = R.id.go_to_details_image_view;
      AppCompatImageView goToDetailsImageView = ViewBindings.findChildViewById(rootView, id);
      if (goToDetailsImageView == null) {
        break missingId;
      }

      id = R.id.guideline;
      // A Guideline is a real child view of a ConstraintLayout, so it is looked up like the others
      // and can be absent too.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // No lookup is needed because parent is the root itself, so this step cannot fail and leaves
      // id unchanged.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.recurring_image_view;
      AppCompatImageView recurringImageView = ViewBindings.findChildViewById(rootView, id);
      if (recurringImageView == null) {
        break missingId;
      }

      id = R.id.subject_text_view;
      TPTextView subjectTextView = ViewBindings.findChildViewById(rootView, id);
      if (subjectTextView == null) {
        break missingId;
      }

      return new CalendarEventItemBinding((ConstraintLayout) rootView, eventColorView,
          eventTimeLayout, eventTimeTextView, goToDetailsImageView, guideline, parent,
          recurringImageView, subjectTextView);
    }
    // Example: if go_to_details_image_view is absent, id last held R.id.go_to_details_image_view,
    // and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

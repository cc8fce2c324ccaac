/*
 * Gives typed access to a colour row from calendar_event_color_item: a LinearLayoutCompat root
 * holding a name text view and a colour image view. bind looks up both children by id in turn and
 * builds the binding only when both are found. Otherwise it throws, naming the first id that could
 * not be found.
 */
package com.drasatra.tpandroid.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatra.tpandroid.calendar.R;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;

public final class CalendarEventColorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TPTextView colorName;

  @NonNull
  public final AppCompatImageView colorView;

  private CalendarEventColorItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TPTextView colorName, @NonNull AppCompatImageView colorView) {
    this.rootView = rootView;
    this.colorName = colorName;
    this.colorView = colorView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarEventColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarEventColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching afterwards means bind always receives
    // the inflated root, not the parent.
    View root = inflater.inflate(R.layout.calendar_event_color_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarEventColorItemBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // In this labelled block, each failed lookup breaks out with id still set to the view it was
    // looking for, so the code after the block can name it.
    missingId: {
      id = R.id.color_name;
      TPTextView colorName = ViewBindings.findChildViewById(rootView, id);
      if (colorName == null) {
        break missingId;
      }

      id = R.id.color_view;
      AppCompatImageView colorView = ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayoutCompat root; any other type throws ClassCastException.
      return new CalendarEventColorItemBinding((LinearLayoutCompat) rootView, colorName, colorView);
    }
    // Reached only after a failed lookup. For example, if color_view is absent, id was last set to
    // R.id.color_view, and that id's full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

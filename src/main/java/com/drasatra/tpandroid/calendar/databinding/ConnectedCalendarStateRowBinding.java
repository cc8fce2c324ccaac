/*
 * Binds the connected calendar row layout to typed references. inflate builds the view tree from
 * the layout and hands it to bind, which finds the two text views by ID and wraps them with the
 * root. bind can also be called on its own for a row that is already inflated, as long as that
 * row's root is a LinearLayoutCompat.
 */
package com.drasatra.tpandroid.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatra.tpandroid.calendar.R;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;

public final class ConnectedCalendarStateRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TPTextView calendarName;

  @NonNull
  public final TPTextView calendarUpdateTime;

  private ConnectedCalendarStateRowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TPTextView calendarName, @NonNull TPTextView calendarUpdateTime) {
    this.rootView = rootView;
    this.calendarName = calendarName;
    this.calendarUpdateTime = calendarUpdateTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectedCalendarStateRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectedCalendarStateRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters. Attaching is then
    // done by hand, so parent must not be null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.connected_calendar_state_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectedCalendarStateRowBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, with id still
    // holding the ID that was not found.
    missingId: {
      id = R.id.calendar_name;
      TPTextView calendarName = ViewBindings.findChildViewById(rootView, id);
      if (calendarName == null) {
        break missingId;
      }

      id = R.id.calendar_update_time;
      TPTextView calendarUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (calendarUpdateTime == null) {
        break missingId;
      }

      return new ConnectedCalendarStateRowBinding((LinearLayoutCompat) rootView, calendarName,
          calendarUpdateTime);
    }
    // For example, if calendar_update_time is missing, id keeps that ID and the message gives its
    // resource name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

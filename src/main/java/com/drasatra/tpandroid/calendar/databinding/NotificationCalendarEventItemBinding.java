/*
 * Holds typed references to the created-when text, the image and the subject text of the
 * notification_calendar_event_item layout, whose root is a ConstraintLayout. inflate always yields
 * the layout root and passes it to bind. bind builds the holder only when all three children are
 * found by id and otherwise throws naming the first id it could not find.
 */
package com.drasatra.tpandroid.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatra.tpandroid.calendar.R;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;

public final class NotificationCalendarEventItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TPTextView createdWhenTextView;

    @NonNull
    public final AppCompatImageView notificationImageView;

    @NonNull
    public final TPTextView subjectTextView;

    private NotificationCalendarEventItemBinding(@NonNull ConstraintLayout rootView,
        @NonNull TPTextView createdWhenTextView,
        @NonNull AppCompatImageView notificationImageView,
        @NonNull TPTextView subjectTextView) {
        this.rootView = rootView;
        this.createdWhenTextView = createdWhenTextView;
        this.notificationImageView = notificationImageView;
        this.subjectTextView = subjectTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationCalendarEventItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the view gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationCalendarEventItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the inflated root rather than parent,
        // and attaching is done by hand only when asked.
        View root = inflater.inflate(R.layout.notification_calendar_event_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationCalendarEventItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.created_when_text_view;
            TPTextView createdWhenTextView = ViewBindings.findChildViewById(rootView, id);
            if (createdWhenTextView == null) {
                break missingId;
            }

            id = R.id.notification_image_view;
            AppCompatImageView notificationImageView = ViewBindings.findChildViewById(rootView, id);
            if (notificationImageView == null) {
                break missingId;
            }

            id = R.id.subject_text_view;
            TPTextView subjectTextView = ViewBindings.findChildViewById(rootView, id);
            if (subjectTextView == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout, or this cast fails.
            return new NotificationCalendarEventItemBinding((ConstraintLayout) rootView,
                createdWhenTextView, notificationImageView, subjectTextView);
        }
        // The message carries the full resource name of the first id that could not be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

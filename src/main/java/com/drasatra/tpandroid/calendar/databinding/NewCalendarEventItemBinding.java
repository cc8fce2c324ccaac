/*
 * Holds typed references to the five child views of the new_calendar_event_item layout, whose root
 * is a ConstraintLayout. The inflate overloads create the layout and pass its root to bind. bind
 * looks up each child by id and builds the holder only when all five are found, otherwise it
 * throws with the name of the first missing id.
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

public final class NewCalendarEventItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TPTextView detailsTextView;

    @NonNull
    public final View eventColorView;

    @NonNull
    public final AppCompatImageView goToDetailsImageView;

    @NonNull
    public final TPTextView newChip;

    @NonNull
    public final TPTextView subjectTextView;

    private NewCalendarEventItemBinding(@NonNull ConstraintLayout rootView,
        @NonNull TPTextView detailsTextView, @NonNull View eventColorView,
        @NonNull AppCompatImageView goToDetailsImageView, @NonNull TPTextView newChip,
        @NonNull TPTextView subjectTextView) {
        this.rootView = rootView;
        this.detailsTextView = detailsTextView;
        this.eventColorView = eventColorView;
        this.goToDetailsImageView = goToDetailsImageView;
        this.newChip = newChip;
        this.subjectTextView = subjectTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewCalendarEventItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewCalendarEventItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout root rather than parent. A
        // given parent still supplies layout params, and attaching is done by hand afterwards.
        View root = inflater.inflate(R.layout.new_calendar_event_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewCalendarEventItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.details_text_view;
            TPTextView detailsTextView = ViewBindings.findChildViewById(rootView, id);
            if (detailsTextView == null) {
                break missingId;
            }

            id = R.id.event_color_view;
            View eventColorView = ViewBindings.findChildViewById(rootView, id);
            if (eventColorView == null) {
                break missingId;
            }

            id = R.id.go_to_details_image_view;
            AppCompatImageView goToDetailsImageView = ViewBindings.findChildViewById(rootView, id);
            if (goToDetailsImageView == null) {
                break missingId;
            }

            id = R.id.new_chip;
            TPTextView newChip = ViewBindings.findChildViewById(rootView, id);
            if (newChip == null) {
                break missingId;
            }

            id = R.id.subject_text_view;
            TPTextView subjectTextView = ViewBindings.findChildViewById(rootView, id);
            if (subjectTextView == null) {
                break missingId;
            }

            // rootView must itself be a ConstraintLayout, and any other root fails this cast.
            return new NewCalendarEventItemBinding((ConstraintLayout) rootView, detailsTextView,
                eventColorView, goToDetailsImageView, newChip, subjectTextView);
        }
        // getResourceName gives the full package:type/entry name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

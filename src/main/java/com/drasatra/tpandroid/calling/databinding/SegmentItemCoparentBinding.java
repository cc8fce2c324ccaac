/*
 * Ties the segment_item_coparent layout to typed fields. inflate builds the view tree and hands it
 * to bind, which looks up each child by id and returns a binding only if every lookup succeeds.
 * getRoot returns the ConstraintLayout root that bind received.
 */
package com.drasatra.tpandroid.calling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatra.tpandroid.calling.R;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;

/**
 * View binding for segment_item_coparent, one transcript segment. All three child views are required,
 * and bind throws if any is absent.
 */
public final class SegmentItemCoparentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TPTextView authorTextView;

    @NonNull
    public final TPTextView messageTextView;

    @NonNull
    public final TPTextView timestampTextView;

    private SegmentItemCoparentBinding(@NonNull ConstraintLayout rootView,
        @NonNull TPTextView authorTextView, @NonNull TPTextView messageTextView,
        @NonNull TPTextView timestampTextView) {
        this.rootView = rootView;
        this.authorTextView = authorTextView;
        this.messageTextView = messageTextView;
        this.timestampTextView = timestampTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SegmentItemCoparentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SegmentItemCoparentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToParent false, so the parent supplies only layout
        // params; attaching happens separately below.
        View root = inflater.inflate(R.layout.segment_item_coparent, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, and the one-argument inflate never
            // passes one.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SegmentItemCoparentBinding bind(@NonNull View rootView) {
        // id holds the id most recently looked up, so after a break it names the view that was
        // missing.
        int id;
        // Any failed lookup breaks out of this block and skips the return, which leaves only the
        // throw below.
        missingId: {
            id = R.id.author_text_view;
            TPTextView authorTextView = ViewBindings.findChildViewById(rootView, id);
            if (authorTextView == null) {
                break missingId;
            }

            id = R.id.message_text_view;
            TPTextView messageTextView = ViewBindings.findChildViewById(rootView, id);
            if (messageTextView == null) {
                break missingId;
            }

            id = R.id.timestamp_text_view;
            TPTextView timestampTextView = ViewBindings.findChildViewById(rootView, id);
            if (timestampTextView == null) {
                break missingId;
            }

            // bind expects the layout's root to be a ConstraintLayout; any other root type throws
            // ClassCastException.
            return new SegmentItemCoparentBinding((ConstraintLayout) rootView, authorTextView,
                messageTextView, timestampTextView);
        }
        // Turns the numeric id into its resource name, in the form package:id/name, so the error
        // message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Inflates the playback layout and exposes its root ConstraintLayout and its single VideoView.
 * Both inflate overloads end in bind, which looks up the video view by id and fails fast with a
 * NullPointerException naming the missing id.
 */
package com.drasatra.tpandroid.calling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatra.tpandroid.calling.R;

public final class FragmentVideoCallPlaybackBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final VideoView videoView;

    private FragmentVideoCallPlaybackBinding(@NonNull ConstraintLayout rootView,
            @NonNull VideoView videoView) {
        this.rootView = rootView;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVideoCallPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVideoCallPlaybackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so the parent can supply layout params. The view is
        // then added by hand when requested. If attachToParent is true, parent must be non-null,
        // or addView throws.
        View root = inflater.inflate(R.layout.fragment_video_call_playback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVideoCallPlaybackBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup break out to the error path below, instead of
        // reaching the return.
        missingId: {
            id = R.id.video_view;
            VideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            return new FragmentVideoCallPlaybackBinding((ConstraintLayout) rootView, videoView);
        }
        // Puts the resource name of the missing id into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

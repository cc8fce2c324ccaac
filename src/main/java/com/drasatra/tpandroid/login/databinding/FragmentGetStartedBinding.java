/*
 * Plain view binding for fragment_get_started that holds only the root ScrollView and exposes it
 * through getRoot. It has no data binding, no dirty tracking and no references to child views.
 */
package com.drasatra.tpandroid.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drasatra.tpandroid.login.R;

public final class FragmentGetStartedBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    private FragmentGetStartedBinding(@NonNull ScrollView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGetStartedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGetStartedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false, so parent only supplies layout params, and attaching is
        // done by hand below. With attachToParent true and a null parent, addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_get_started, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGetStartedBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a ScrollView fails this cast with ClassCastException.
        return new FragmentGetStartedBinding((ScrollView) rootView);
    }
}

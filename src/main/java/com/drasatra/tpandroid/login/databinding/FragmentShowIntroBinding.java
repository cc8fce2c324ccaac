/*
 * Inflates the fragment_show_intro layout and wraps its root, which must be a ScrollView, so
 * callers reach it through getRoot; both inflate overloads end in bind, which does the cast.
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

public final class FragmentShowIntroBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private FragmentShowIntroBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the root gets layout params from the
    // parent but is added to it only below, when requested.
    View root = inflater.inflate(R.layout.fragment_show_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowIntroBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // A null view fails here with a named exception rather than at the cast.
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException.
    return new FragmentShowIntroBinding((ScrollView) rootView);
  }
}

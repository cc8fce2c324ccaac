/*
 * Binds the item_empty_message layout, whose root is a LinearLayoutCompat and which exposes no
 * child views. bind therefore only checks the root for null and casts it.
 */
package com.drasatra.tpandroid.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.drasatra.tpandroid.messaging.R;

public final class ItemEmptyMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Private; bind is the only path to an instance.
   */
  private ItemEmptyMessageBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; attaching is done by hand so bind gets the
    // layout root.
    View root = inflater.inflate(R.layout.item_empty_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyMessageBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only null guard; it reports the
    // problem as "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new ItemEmptyMessageBinding((LinearLayoutCompat) rootView);
  }
}

/*
 * Wraps one inflated chip layout whose root view is itself a TPTextView, so getRoot and folderName
 * hand back the same view object; inflate creates the layout and bind wraps a view that already
 * exists.
 */
package com.drasatra.tpandroid.vault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.vault.R;

public final class ChipFolderNameBinding implements ViewBinding {
  @NonNull
  private final TPTextView rootView;

  @NonNull
  public final TPTextView folderName;

  private ChipFolderNameBinding(@NonNull TPTextView rootView, @NonNull TPTextView folderName) {
    this.rootView = rootView;
    this.folderName = folderName;
  }

  @Override
  @NonNull
  public TPTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipFolderNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipFolderNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the inflated view rather than the parent, so the
    // view is added by hand afterward; passing attachToParent as true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.chip_folder_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipFolderNameBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a TPTextView.
    TPTextView folderName = (TPTextView) rootView;

    return new ChipFolderNameBinding((TPTextView) rootView, folderName);
  }
}

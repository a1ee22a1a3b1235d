/*
 * Wraps lay_loading, which has no looked-up children. bind checks the root for null and casts it,
 * and the root also serves as progressBarLoadingItems.
 */
package com.cysalor.readers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cysalor.readers.R;

public final class LayLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same instance as rootView.
   */
  @NonNull
  public final ConstraintLayout progressBarLoadingItems;

  private LayLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout progressBarLoadingItems) {
    this.rootView = rootView;
    this.progressBarLoadingItems = progressBarLoadingItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root itself, which bind casts.
    View root = inflater.inflate(R.layout.lay_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayLoadingBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so a null root is the only failure
    // reported by name, as "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    ConstraintLayout progressBarLoadingItems = (ConstraintLayout) rootView;

    return new LayLoadingBinding((ConstraintLayout) rootView, progressBarLoadingItems);
  }
}

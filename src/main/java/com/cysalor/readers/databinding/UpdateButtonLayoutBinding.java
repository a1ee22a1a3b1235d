/*
 * Binds update_button_layout, whose whole hierarchy is a single AppCompatImageView, so bind has no
 * child lookups to do. bind checks its argument for null and then uses the root both as the
 * getRoot value and as imgUpdate.
 */
package com.cysalor.readers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.cysalor.readers.R;

public final class UpdateButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView imgUpdate;

  private UpdateButtonLayoutBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView imgUpdate) {
    this.rootView = rootView;
    this.imgUpdate = imgUpdate;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the image view itself. The addView below attaches it
    // only on request, with a parent that must then be non-null.
    View root = inflater.inflate(R.layout.update_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateButtonLayoutBinding bind(@NonNull View rootView) {
    // With no children to find, a null root is the only case bind reports itself. The exception
    // message names the argument rather than a view ID.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as imgUpdate, so both fields hold the same object. A root of another class
    // throws ClassCastException here.
    AppCompatImageView imgUpdate = (AppCompatImageView) rootView;

    return new UpdateButtonLayoutBinding((AppCompatImageView) rootView, imgUpdate);
  }
}

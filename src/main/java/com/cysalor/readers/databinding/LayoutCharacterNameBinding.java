/*
 * Binds layout_character_name. bind finds the tvName text view and fails with its resource name if
 * it is absent. Otherwise it stores tvName with the root ConstraintLayout, which is also exposed
 * as view.
 */
package com.cysalor.readers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.readers.R;

public final class LayoutCharacterNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * The same object as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout view;

  private LayoutCharacterNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvName, @NonNull ConstraintLayout view) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCharacterNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCharacterNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the return value the layout root, which bind casts. With true, the
    // parent would be returned instead.
    View root = inflater.inflate(R.layout.layout_character_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCharacterNameBinding bind(@NonNull View rootView) {
    int id = R.id.tvName;
    AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
    // Absence is checked before the root cast, so a missing tvName is reported even when the root
    // type is also wrong.
    if (tvName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    ConstraintLayout view = (ConstraintLayout) rootView;

    // A non-ConstraintLayout root throws ClassCastException here.
    return new LayoutCharacterNameBinding((ConstraintLayout) rootView, tvName, view);
  }
}

/*
 * Binds the layout_title_with_name hierarchy, a ConstraintLayout holding a RecyclerView and a
 * title label, to typed fields. The inflate overloads create the views and pass the root to bind.
 * bind finds the two children by ID and throws an exception naming the first one it cannot find.
 * The root is reachable both through getRoot and through the view field.
 */
package com.cysalor.readers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.readers.R;

public final class LayoutTitleWithNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvNames;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The same object as rootView. bind assigns it from the root rather than finding it by ID.
   */
  @NonNull
  public final ConstraintLayout view;

  private LayoutTitleWithNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvNames, @NonNull AppCompatTextView tvTitle,
      @NonNull ConstraintLayout view) {
    this.rootView = rootView;
    this.rvNames = rvNames;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleWithNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleWithNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new root itself, which bind needs. When
    // attaching is requested, the addView below does it, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_title_with_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleWithNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If rvNames is absent, the break leaves id at R.id.rvNames and tvTitle is never looked up. A
    // missing tvTitle is reported only when rvNames is present.
    missingId: {
      id = R.id.rvNames;
      RecyclerView rvNames = ViewBindings.findChildViewById(rootView, id);
      if (rvNames == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This casts the root rather than searching for a child, so a root of another type throws
      // ClassCastException here.
      ConstraintLayout view = (ConstraintLayout) rootView;

      return new LayoutTitleWithNameBinding((ConstraintLayout) rootView, rvNames, tvTitle, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the item_category layout so callers avoid repeated id
 * lookups. Both inflate overloads build the view tree and hand it to bind. bind finds each
 * required child by id and reuses the root itself as layParent. It then builds a holder whose
 * fields never change, or throws naming the first id it could not find.
 */
package com.cysalor.readers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.readers.R;

public final class ItemCategoryBinding implements ViewBinding {
  /**
   * The inflated root. getRoot returns it, and layParent holds the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgCategoryIcon;

  @NonNull
  public final ConstraintLayout layParent;

  @NonNull
  public final AppCompatTextView tvCategoryName;

  private ItemCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgCategoryIcon, @NonNull ConstraintLayout layParent,
      @NonNull AppCompatTextView tvCategoryName) {
    this.rootView = rootView;
    this.imgCategoryIcon = imgCategoryIcon;
    this.layParent = layParent;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. The call then returns the
    // layout's own root rather than the parent, which is what bind needs to cast.
    View root = inflater.inflate(R.layout.item_category, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent. The single-argument overload always passes
      // null and false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.img_category_icon;
      AppCompatImageView imgCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgCategoryIcon == null) {
        break missingId;
      }

      // The root carries this id itself, so it is cast rather than searched for. A root that is
      // not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout layParent = (ConstraintLayout) rootView;

      id = R.id.tv_category_name;
      AppCompatTextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      return new ItemCategoryBinding((ConstraintLayout) rootView, imgCategoryIcon, layParent,
          tvCategoryName);
    }
    // Example: if the icon exists but tv_category_name does not, id still holds
    // R.id.tv_category_name, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

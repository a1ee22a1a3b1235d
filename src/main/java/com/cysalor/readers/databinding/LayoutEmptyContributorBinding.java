/*
 * Binds layout_empty_contributor, exposing its root ConstraintLayout as clEmptyContributor along
 * with its imgEmpty image child. bind casts the root before searching for imgEmpty, then either
 * builds the holder or reports the missing id.
 */
package com.cysalor.readers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.readers.R;

public final class LayoutEmptyContributorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An alias of rootView rather than a looked-up child.
   */
  @NonNull
  public final ConstraintLayout clEmptyContributor;

  @NonNull
  public final AppCompatImageView imgEmpty;

  private LayoutEmptyContributorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEmptyContributor, @NonNull AppCompatImageView imgEmpty) {
    this.rootView = rootView;
    this.clEmptyContributor = clEmptyContributor;
    this.imgEmpty = imgEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyContributorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyContributorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, this layout's root is returned, and only the explicit addView below
    // can attach it.
    View root = inflater.inflate(R.layout.layout_empty_contributor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyContributorBinding bind(@NonNull View rootView) {
    // Runs before the lookup, so a wrong root type surfaces as ClassCastException before any
    // missing-view message.
    ConstraintLayout clEmptyContributor = (ConstraintLayout) rootView;

    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.imgEmpty;
      AppCompatImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
        break missingId;
      }

      return new LayoutEmptyContributorBinding((ConstraintLayout) rootView, clEmptyContributor, imgEmpty);
    }
    // Only imgEmpty is required, so id here is always R.id.imgEmpty, and the message ends with its
    // id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the layout_empty_downloads_view hierarchy. Both inflate
 * overloads create the views and pass the root to bind. bind can also be called on a root that
 * already exists, and it fails with an exception naming the missing ID when the one required child
 * is absent.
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

public final class LayoutEmptyDownloadsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEmptyDownloads;

  @NonNull
  public final AppCompatImageView imgEmpty;

  private LayoutEmptyDownloadsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEmptyDownloads, @NonNull AppCompatImageView imgEmpty) {
    this.rootView = rootView;
    this.clEmptyDownloads = clEmptyDownloads;
    this.imgEmpty = imgEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyDownloadsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyDownloadsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters from it, but attach stays
    // false so the call returns the new root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.layout_empty_downloads_view, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    // The single-argument inflate always passes false, so it never reaches this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyDownloadsViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    ConstraintLayout clEmptyDownloads = (ConstraintLayout) rootView;

    int id;
    // id is set before each lookup, so a break leaves it holding the ID that was not found, and
    // the code after the block reports that ID.
    missingId: {
      id = R.id.imgEmpty;
      AppCompatImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
        break missingId;
      }

      return new LayoutEmptyDownloadsViewBinding((ConstraintLayout) rootView, clEmptyDownloads,
          imgEmpty);
    }
    // getResourceName turns the numeric ID back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

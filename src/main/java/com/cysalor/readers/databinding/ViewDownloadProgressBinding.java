/*
 * Wraps the view_download_progress layout in typed view references. Either inflate builds the view
 * tree and passes its root to bind, or a caller passes bind a root that is already inflated. bind
 * looks up the required children by id, casts the root to FrameLayout, and returns a holder whose
 * fields cannot be reassigned. If a child is absent, bind throws instead of returning a partial
 * binding.
 */
package com.cysalor.readers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.cysalor.readers.R;

public final class ViewDownloadProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns the cast root to both fields.
   */
  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final CircularProgressIndicator progressDownload;

  @NonNull
  public final AppCompatTextView txtProgress;

  private ViewDownloadProgressBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flProgress, @NonNull CircularProgressIndicator progressDownload,
      @NonNull AppCompatTextView txtProgress) {
    this.rootView = rootView;
    this.flProgress = flProgress;
    this.progressDownload = progressDownload;
    this.txtProgress = txtProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDownloadProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDownloadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here, so the parent only supplies layout params. Attaching
    // is done by addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_download_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDownloadProgressBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Each failed lookup breaks out of this block with id still set to that view. So the first
    // missing view in lookup order, progressDownload and then txtProgress, is the one reported.
    missingId: {
      id = R.id.progressDownload;
      CircularProgressIndicator progressDownload = ViewBindings.findChildViewById(rootView, id);
      if (progressDownload == null) {
        break missingId;
      }

      id = R.id.txtProgress;
      AppCompatTextView txtProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtProgress == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a FrameLayout fails here
      // with ClassCastException, not the missing-view error.
      FrameLayout flProgress = (FrameLayout) rootView;

      return new ViewDownloadProgressBinding((FrameLayout) rootView, flProgress, progressDownload,
          txtProgress);
    }
    // getResourceName turns the int id into its full resource name, so the message names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

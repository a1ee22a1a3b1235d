/*
 * Binds download_button_layout, whose root is itself the only bound view, an AppCompatImageView.
 * bind does no child lookup: it casts the root and stores it twice, as the root and as
 * imgDownloadVideo.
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

public final class DownloadButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  /**
   * Refers to the same object as rootView; there are no child views.
   */
  @NonNull
  public final AppCompatImageView imgDownloadVideo;

  private DownloadButtonLayoutBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView imgDownloadVideo) {
    this.rootView = rootView;
    this.imgDownloadVideo = imgDownloadVideo;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the image view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.download_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadButtonLayoutBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, this explicit check is the only guard, and its message names
    // the parameter instead of a resource ID.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not an AppCompatImageView; there
    // is no missing-ID message for this case.
    AppCompatImageView imgDownloadVideo = (AppCompatImageView) rootView;

    return new DownloadButtonLayoutBinding((AppCompatImageView) rootView, imgDownloadVideo);
  }
}

/*
 * Binds download_state_view, a FrameLayout holding views for several download states: a pending
 * progress bar, a progress view, a success view and three button layouts. Four of its six children
 * are included layouts, so bind finds each one's root by ID and at once hands it to that layout's
 * own binding class. A missing child ends in a NullPointerException naming the first missing ID,
 * and the root is cast to FrameLayout only after every child is found.
 */
package com.cysalor.readers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.readers.R;

public final class DownloadStateViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds a DownloadButtonLayoutBinding; the DownloadedButtonLayoutBinding is held by
   * viewDownloaded.
   */
  @NonNull
  public final DownloadButtonLayoutBinding btnDownloaded;

  @NonNull
  public final UpdateButtonLayoutBinding btnUpdate;

  @NonNull
  public final ProgressBar pbPending;

  @NonNull
  public final ViewDownloadProgressBinding viewDownloadProgress;

  /**
   * Wraps the downloaded_button_layout include, whose only bound view is its own root image.
   */
  @NonNull
  public final DownloadedButtonLayoutBinding viewDownloaded;

  /**
   * Kept as a plain View, so callers get no type-specific API for it.
   */
  @NonNull
  public final View viewSuccess;

  private DownloadStateViewBinding(@NonNull FrameLayout rootView,
      @NonNull DownloadButtonLayoutBinding btnDownloaded,
      @NonNull UpdateButtonLayoutBinding btnUpdate, @NonNull ProgressBar pbPending,
      @NonNull ViewDownloadProgressBinding viewDownloadProgress,
      @NonNull DownloadedButtonLayoutBinding viewDownloaded, @NonNull View viewSuccess) {
    this.rootView = rootView;
    this.btnDownloaded = btnDownloaded;
    this.btnUpdate = btnUpdate;
    this.pbPending = pbPending;
    this.viewDownloadProgress = viewDownloadProgress;
    this.viewDownloaded = viewDownloaded;
    this.viewSuccess = viewSuccess;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadStateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the FrameLayout root is returned and is added
    // to parent by hand; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.download_state_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadStateViewBinding bind(@NonNull View rootView) {
    // Look up every required child; the first one missing is reported by its ID.
    int id;
    // Each break skips to the throw below, so the nested binds run only for children already
    // found.
    missingId: {
      id = R.id.btnDownloaded;
      View btnDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloaded == null) {
        break missingId;
      }
      // DownloadButtonLayoutBinding.bind casts this view to AppCompatImageView, so an element of
      // another type throws ClassCastException rather than the missing-view error.
      DownloadButtonLayoutBinding binding_btnDownloaded = DownloadButtonLayoutBinding.bind(btnDownloaded);

      id = R.id.btnUpdate;
      View btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }
      // Bound right after its lookup, before pbPending is searched, so a failure inside this
      // nested bind stops the remaining lookups.
      UpdateButtonLayoutBinding binding_btnUpdate = UpdateButtonLayoutBinding.bind(btnUpdate);

      id = R.id.pbPending;
      ProgressBar pbPending = ViewBindings.findChildViewById(rootView, id);
      if (pbPending == null) {
        break missingId;
      }

      id = R.id.viewDownloadProgress;
      View viewDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewDownloadProgress == null) {
        break missingId;
      }
      ViewDownloadProgressBinding binding_viewDownloadProgress = ViewDownloadProgressBinding.bind(viewDownloadProgress);

      id = R.id.viewDownloaded;
      View viewDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (viewDownloaded == null) {
        break missingId;
      }
      // Like btnDownloaded, the nested bind casts this root to AppCompatImageView.
      DownloadedButtonLayoutBinding binding_viewDownloaded = DownloadedButtonLayoutBinding.bind(viewDownloaded);

      id = R.id.viewSuccess;
      View viewSuccess = ViewBindings.findChildViewById(rootView, id);
      if (viewSuccess == null) {
        break missingId;
      }

      // The root cast happens only here, after all lookups, so a wrong root type shows up only
      // when no child is missing.
      return new DownloadStateViewBinding((FrameLayout) rootView, binding_btnDownloaded,
          binding_btnUpdate, pbPending, binding_viewDownloadProgress, binding_viewDownloaded,
          viewSuccess);
    }
    // id is assigned before each lookup, so it still names the child that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds fragment_downloads: a ConstraintLayout root with a list of downloaded stories, an
 * empty-state include and a loading include, each include wrapped in its own binding. bind finds
 * the three children in the order emptyView, lay_loading, rvDownloadedStories, binding each
 * include as soon as it is found. It throws naming the first missing ID.
 */
package com.cysalor.readers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.readers.R;

public final class FragmentDownloadsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the empty-state include, so callers reach its inner views through this
   * field.
   */
  @NonNull
  public final LayoutEmptyDownloadsViewBinding emptyView;

  @NonNull
  public final LayLoadingBinding layLoading;

  /**
   * The only direct child kept as its concrete view type rather than as a nested binding.
   */
  @NonNull
  public final RecyclerView rvDownloadedStories;

  private FragmentDownloadsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutEmptyDownloadsViewBinding emptyView, @NonNull LayLoadingBinding layLoading,
      @NonNull RecyclerView rvDownloadedStories) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.layLoading = layLoading;
    this.rvDownloadedStories = rvDownloadedStories;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the ConstraintLayout root is what bind receives; attaching happens
    // below only if requested.
    View root = inflater.inflate(R.layout.fragment_downloads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadsBinding bind(@NonNull View rootView) {
    // Look up every required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // Runs only after emptyView was found, since a null result breaks out first.
      LayoutEmptyDownloadsViewBinding binding_emptyView = LayoutEmptyDownloadsViewBinding.bind(emptyView);

      // The same lay_loading ID that FragmentHomeBinding wraps in LayLoadingBinding, so both
      // screens bind their loading view the same way.
      id = R.id.lay_loading;
      View layLoading = ViewBindings.findChildViewById(rootView, id);
      if (layLoading == null) {
        break missingId;
      }
      LayLoadingBinding binding_layLoading = LayLoadingBinding.bind(layLoading);

      id = R.id.rvDownloadedStories;
      RecyclerView rvDownloadedStories = ViewBindings.findChildViewById(rootView, id);
      if (rvDownloadedStories == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three lookups, so a wrong root type
      // throws ClassCastException rather than the missing-view error.
      return new FragmentDownloadsBinding((ConstraintLayout) rootView, binding_emptyView,
          binding_layLoading, rvDownloadedStories);
    }
    // Reached only through a break, with id naming the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

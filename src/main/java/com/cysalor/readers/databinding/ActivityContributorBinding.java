/*
 * Holds the contributor screen's views as typed fields so callers avoid repeated lookups.
 * inflate() builds R.layout.activity_contributor and passes its root to bind(). bind() finds each
 * required child by ID and wraps the included no-internet, loading, empty and error layouts in
 * their own binding types. It then either returns the filled binding or throws with the first
 * missing ID. getRoot() exposes the ConstraintLayout root for setContentView or a parent.
 */
package com.cysalor.readers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.readers.R;

public final class ActivityContributorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the nested binding for the included no-internet layout, built from the child found
   * under R.id.conn_error.
   */
  @NonNull
  public final ViewNoInternetBinding connError;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LayLoadingBinding layLoading;

  @NonNull
  public final RecyclerView rvStories;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvContributerName;

  @NonNull
  public final LayoutEmptyContributorBinding viewEmpty;

  @NonNull
  public final ViewErrorBinding viewError;

  private ActivityContributorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewNoInternetBinding connError, @NonNull ImageView imgBack,
      @NonNull LayLoadingBinding layLoading, @NonNull RecyclerView rvStories,
      @NonNull TextView tvBack, @NonNull TextView tvContributerName,
      @NonNull LayoutEmptyContributorBinding viewEmpty, @NonNull ViewErrorBinding viewError) {
    this.rootView = rootView;
    this.connError = connError;
    this.imgBack = imgBack;
    this.layLoading = layLoading;
    this.rvStories = rvStories;
    this.tvBack = tvBack;
    this.tvContributerName = tvContributerName;
    this.viewEmpty = viewEmpty;
    this.viewError = viewError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContributorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContributorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the root by hand afterwards, so bind()
    // always receives the layout's own root rather than the parent. parent must be non-null when
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_contributor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContributorBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at each step, so after a break the error message names the view
    // that was missing.
    int id;
    // In this labeled block, any null lookup breaks out to the throw below, and control reaches
    // the return inside only when every child is found.
    missingId: {
      id = R.id.conn_error;
      View connError = ViewBindings.findChildViewById(rootView, id);
      if (connError == null) {
        break missingId;
      }
      // The included layout is found as a plain View and handed to ViewNoInternetBinding.bind to
      // get the typed wrapper stored in connError.
      ViewNoInternetBinding binding_connError = ViewNoInternetBinding.bind(connError);

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.lay_loading;
      View layLoading = ViewBindings.findChildViewById(rootView, id);
      if (layLoading == null) {
        break missingId;
      }
      LayLoadingBinding binding_layLoading = LayLoadingBinding.bind(layLoading);

      id = R.id.rv_stories;
      RecyclerView rvStories = ViewBindings.findChildViewById(rootView, id);
      if (rvStories == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_contributer_name;
      TextView tvContributerName = ViewBindings.findChildViewById(rootView, id);
      if (tvContributerName == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }
      LayoutEmptyContributorBinding binding_viewEmpty = LayoutEmptyContributorBinding.bind(viewEmpty);

      id = R.id.view_error;
      View viewError = ViewBindings.findChildViewById(rootView, id);
      if (viewError == null) {
        break missingId;
      }
      ViewErrorBinding binding_viewError = ViewErrorBinding.bind(viewError);

      // The cast expects the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityContributorBinding((ConstraintLayout) rootView, binding_connError, imgBack,
          binding_layLoading, rvStories, tvBack, tvContributerName, binding_viewEmpty,
          binding_viewError);
    }
    // getResourceName turns the int ID into its full name, e.g. com.cysalor.readers:id/rv_stories,
    // so the exception points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the view_error layout. inflate creates the tree and hands its root to bind, which finds
 * the retry container and the message text view by id and casts the root to ConstraintLayout. The
 * retry container is itself wrapped by LayRetryBinding.bind, so the result nests one binding
 * inside another. A missing child makes bind throw rather than return.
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

public final class ViewErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same ConstraintLayout object as rootView.
   */
  @NonNull
  public final ConstraintLayout errorView;

  /**
   * Built from the lay_retry child by LayRetryBinding.bind, so callers reach the retry views
   * through this nested binding.
   */
  @NonNull
  public final LayRetryBinding layRetry;

  @NonNull
  public final AppCompatTextView tvErrorMessage;

  private ViewErrorBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout errorView,
      @NonNull LayRetryBinding layRetry, @NonNull AppCompatTextView tvErrorMessage) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.layRetry = layRetry;
    this.tvErrorMessage = tvErrorMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching happens through addView below when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.view_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewErrorBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Lookups run lay_retry first, then tv_error_message. Whichever is found missing first leaves
    // its id here and is the one named in the exception.
    missingId: {
      id = R.id.lay_retry;
      View layRetry = ViewBindings.findChildViewById(rootView, id);
      if (layRetry == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before the message view is
      // checked.
      LayRetryBinding binding_layRetry = LayRetryBinding.bind(layRetry);

      id = R.id.tv_error_message;
      AppCompatTextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here rather than the missing-view
      // exception.
      ConstraintLayout errorView = (ConstraintLayout) rootView;

      return new ViewErrorBinding((ConstraintLayout) rootView, errorView, binding_layRetry,
          tvErrorMessage);
    }
    // The int id is turned into its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

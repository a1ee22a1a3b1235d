/*
 * Binds lay_retry, a ConstraintLayout root exposed as viewRetry with a single text child, tvRetry.
 * Because only one child is required, bind checks it directly and throws at once instead of using
 * a labeled block.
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

public final class LayRetryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child view found by id; the rest of the holder is the root.
   */
  @NonNull
  public final AppCompatTextView tvRetry;

  @NonNull
  public final ConstraintLayout viewRetry;

  private LayRetryBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvRetry,
      @NonNull ConstraintLayout viewRetry) {
    this.rootView = rootView;
    this.tvRetry = tvRetry;
    this.viewRetry = viewRetry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayRetryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the call return lay_retry's root so bind can cast it. The optional parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.lay_retry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayRetryBinding bind(@NonNull View rootView) {
    int id = R.id.tv_retry;
    AppCompatTextView tvRetry = ViewBindings.findChildViewById(rootView, id);
    // The message names the resource, for example ending in id/tv_retry. This makes a layout edit
    // that drops or renames the view easy to trace.
    if (tvRetry == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    ConstraintLayout viewRetry = (ConstraintLayout) rootView;

    return new LayRetryBinding((ConstraintLayout) rootView, tvRetry, viewRetry);
  }
}

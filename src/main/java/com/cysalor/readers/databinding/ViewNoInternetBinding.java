/*
 * Wraps the view_no_internet layout. inflate creates the tree and hands its root to bind, which
 * finds an image, a retry container and two text views by id. bind wraps the retry container with
 * LayRetryBinding.bind and casts the root to LinearLayout. Construction is all-or-nothing: the
 * first absent child stops bind with an exception naming that id, and no binding is returned.
 */
package com.cysalor.readers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.readers.R;

public final class ViewNoInternetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same LinearLayout object as rootView, set from the cast root in bind.
   */
  @NonNull
  public final LinearLayout connError;

  @NonNull
  public final AppCompatImageView imgNoInternet;

  /**
   * A nested binding built from the lay_retry child, not the raw view.
   */
  @NonNull
  public final LayRetryBinding layRetry;

  @NonNull
  public final AppCompatTextView tvConnection;

  /**
   * Shares its id name, tv_error_message, with the field in ViewErrorBinding, but it is looked up
   * only within this layout's own root.
   */
  @NonNull
  public final AppCompatTextView tvErrorMessage;

  private ViewNoInternetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout connError,
      @NonNull AppCompatImageView imgNoInternet, @NonNull LayRetryBinding layRetry,
      @NonNull AppCompatTextView tvConnection, @NonNull AppCompatTextView tvErrorMessage) {
    this.rootView = rootView;
    this.connError = connError;
    this.imgNoInternet = imgNoInternet;
    this.layRetry = layRetry;
    this.tvConnection = tvConnection;
    this.tvErrorMessage = tvErrorMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. addView below attaches the root when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoInternetBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Lookups run in the order img_no_internet, lay_retry, tv_connection, tv_error_message. For
    // example, if both text views are absent, tv_connection is reported because it is checked
    // first.
    missingId: {
      id = R.id.img_no_internet;
      AppCompatImageView imgNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (imgNoInternet == null) {
        break missingId;
      }

      id = R.id.lay_retry;
      View layRetry = ViewBindings.findChildViewById(rootView, id);
      if (layRetry == null) {
        break missingId;
      }
      // The retry container is wrapped immediately, before the two text views are looked up.
      LayRetryBinding binding_layRetry = LayRetryBinding.bind(layRetry);

      id = R.id.tv_connection;
      AppCompatTextView tvConnection = ViewBindings.findChildViewById(rootView, id);
      if (tvConnection == null) {
        break missingId;
      }

      id = R.id.tv_error_message;
      AppCompatTextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here instead of the
      // missing-view error.
      LinearLayout connError = (LinearLayout) rootView;

      return new ViewNoInternetBinding((LinearLayout) rootView, connError, imgNoInternet,
          binding_layRetry, tvConnection, tvErrorMessage);
    }
    // The failing id is converted to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

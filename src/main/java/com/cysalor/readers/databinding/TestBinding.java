/*
 * Binds the test layout, a RelativeLayout root with two text views, to typed fields. The inflate
 * overloads create the hierarchy and pass the root to bind. bind looks up both IDs and throws with
 * the name of the first one it cannot find.
 */
package com.cysalor.readers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.readers.R;

public final class TestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView test;

  @NonNull
  public final TextView testtwo;

  private TestBinding(@NonNull RelativeLayout rootView, @NonNull TextView test,
      @NonNull TextView testtwo) {
    this.rootView = rootView;
    this.test = test;
    this.testtwo = testtwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false returns the new root itself. The addView below attaches
    // it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If test is absent, id stays at R.id.test and testtwo is not looked up. If only testtwo is
    // absent, id ends at R.id.testtwo.
    missingId: {
      id = R.id.test;
      TextView test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }

      id = R.id.testtwo;
      TextView testtwo = ViewBindings.findChildViewById(rootView, id);
      if (testtwo == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root that is not a RelativeLayout
      // fails here with ClassCastException.
      return new TestBinding((RelativeLayout) rootView, test, testtwo);
    }
    // getResourceName converts the numeric ID left in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

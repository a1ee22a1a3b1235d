/*
 * Exposes the reading screen's views as typed fields: a guideline, a story image, a progress bar,
 * a plain view named swipingView, a WebView and the included footer layout. inflate() builds
 * R.layout.activity_reading and calls bind(), which finds each child by ID and throws on the first
 * missing one. The root ConstraintLayout is held twice, as the private rootView and as the public
 * layReadingPage.
 */
package com.cysalor.readers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.readers.R;

public final class ActivityReadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final AppCompatImageView imgStory;

  @NonNull
  public final LayoutFooterBinding layFooter;

  /**
   * This is the same object as the root and is never looked up, so it cannot cause the
   * missing-view exception.
   */
  @NonNull
  public final ConstraintLayout layReadingPage;

  @NonNull
  public final ProgressBar svReading;

  @NonNull
  public final View swipingView;

  @NonNull
  public final WebView webContent;

  private ActivityReadingBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline glStart,
      @NonNull AppCompatImageView imgStory, @NonNull LayoutFooterBinding layFooter,
      @NonNull ConstraintLayout layReadingPage, @NonNull ProgressBar svReading,
      @NonNull View swipingView, @NonNull WebView webContent) {
    this.rootView = rootView;
    this.glStart = glStart;
    this.imgStory = imgStory;
    this.layFooter = layFooter;
    this.layReadingPage = layReadingPage;
    this.svReading = svReading;
    this.swipingView = swipingView;
    this.webContent = webContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then adding by hand means bind() always gets the layout root.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_reading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order gl_start, img_story, lay_footer, svReading, swipingView,
    // web_content; the first null breaks out with id pointing at it.
    missingId: {
      id = R.id.gl_start;
      Guideline glStart = ViewBindings.findChildViewById(rootView, id);
      if (glStart == null) {
        break missingId;
      }

      id = R.id.img_story;
      AppCompatImageView imgStory = ViewBindings.findChildViewById(rootView, id);
      if (imgStory == null) {
        break missingId;
      }

      id = R.id.lay_footer;
      View layFooter = ViewBindings.findChildViewById(rootView, id);
      if (layFooter == null) {
        break missingId;
      }
      // The footer is an included layout, so it is found as a View and wrapped by
      // LayoutFooterBinding.bind.
      LayoutFooterBinding binding_layFooter = LayoutFooterBinding.bind(layFooter);

      // No ID is searched here; the root itself is cast and used. This cast runs before the later
      // lookups and throws ClassCastException for a root that is not a ConstraintLayout.
      ConstraintLayout layReadingPage = (ConstraintLayout) rootView;

      id = R.id.svReading;
      ProgressBar svReading = ViewBindings.findChildViewById(rootView, id);
      if (svReading == null) {
        break missingId;
      }

      id = R.id.swipingView;
      View swipingView = ViewBindings.findChildViewById(rootView, id);
      if (swipingView == null) {
        break missingId;
      }

      id = R.id.web_content;
      WebView webContent = ViewBindings.findChildViewById(rootView, id);
      if (webContent == null) {
        break missingId;
      }

      return new ActivityReadingBinding((ConstraintLayout) rootView, glStart, imgStory,
          binding_layFooter, layReadingPage, svReading, swipingView, webContent);
    }
    // Only the break path gets here. getResourceName converts the stored id into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

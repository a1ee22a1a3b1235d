/*
 * Gives typed access to every view in the layout_footer hierarchy: a progress bar, navigation and
 * playback image buttons, time and percentage labels and a blur view, all under a ConstraintLayout
 * root. inflate creates the hierarchy and hands the root to bind. bind looks up the IDs one after
 * another in a fixed order and stops at the first view it cannot find, so only the first missing
 * ID is ever reported. The root is exposed twice, through getRoot and through layFooter.
 */
package com.cysalor.readers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mmin18.widget.RealtimeBlurView;
import com.cysalor.readers.R;

public final class LayoutFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar audioProgress;

  @NonNull
  public final AppCompatImageView imgBackChapter;

  @NonNull
  public final AppCompatImageView imgBackPage;

  @NonNull
  public final AppCompatImageView imgHome;

  @NonNull
  public final AppCompatImageView imgNextChapter;

  @NonNull
  public final AppCompatImageView imgNextPage;

  @NonNull
  public final AppCompatImageView imgPlayPause;

  @NonNull
  public final AppCompatImageView imgSettings;

  /**
   * Refers to the same object as getRoot. bind assigns the root view to it directly instead of
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout layFooter;

  @NonNull
  public final RealtimeBlurView toolBarBlur;

  @NonNull
  public final AppCompatTextView tvCurrentTime;

  @NonNull
  public final AppCompatTextView tvPercentage;

  @NonNull
  public final AppCompatTextView tvTotalTime;

  private LayoutFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar audioProgress, @NonNull AppCompatImageView imgBackChapter,
      @NonNull AppCompatImageView imgBackPage, @NonNull AppCompatImageView imgHome,
      @NonNull AppCompatImageView imgNextChapter, @NonNull AppCompatImageView imgNextPage,
      @NonNull AppCompatImageView imgPlayPause, @NonNull AppCompatImageView imgSettings,
      @NonNull ConstraintLayout layFooter, @NonNull RealtimeBlurView toolBarBlur,
      @NonNull AppCompatTextView tvCurrentTime, @NonNull AppCompatTextView tvPercentage,
      @NonNull AppCompatTextView tvTotalTime) {
    this.rootView = rootView;
    this.audioProgress = audioProgress;
    this.imgBackChapter = imgBackChapter;
    this.imgBackPage = imgBackPage;
    this.imgHome = imgHome;
    this.imgNextChapter = imgNextChapter;
    this.imgNextPage = imgNextPage;
    this.imgPlayPause = imgPlayPause;
    this.imgSettings = imgSettings;
    this.layFooter = layFooter;
    this.toolBarBlur = toolBarBlur;
    this.tvCurrentTime = tvCurrentTime;
    this.tvPercentage = tvPercentage;
    this.tvTotalTime = tvTotalTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root itself. When the caller asks for
    // attaching, the addView below does it.
    View root = inflater.inflate(R.layout.layout_footer, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFooterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching. A failed lookup breaks out of the block with
    // id still naming that view, and the code after the block turns it into the error message.
    missingId: {
      id = R.id.audio_progress;
      // findChildViewById's result is cast to the declared type, so an element of another class
      // with this ID fails with ClassCastException instead of the missing-view message.
      ProgressBar audioProgress = ViewBindings.findChildViewById(rootView, id);
      if (audioProgress == null) {
        break missingId;
      }

      id = R.id.img_back_chapter;
      AppCompatImageView imgBackChapter = ViewBindings.findChildViewById(rootView, id);
      if (imgBackChapter == null) {
        break missingId;
      }

      id = R.id.img_back_page;
      AppCompatImageView imgBackPage = ViewBindings.findChildViewById(rootView, id);
      if (imgBackPage == null) {
        break missingId;
      }

      id = R.id.img_home;
      AppCompatImageView imgHome = ViewBindings.findChildViewById(rootView, id);
      if (imgHome == null) {
        break missingId;
      }

      id = R.id.img_next_chapter;
      AppCompatImageView imgNextChapter = ViewBindings.findChildViewById(rootView, id);
      if (imgNextChapter == null) {
        break missingId;
      }

      id = R.id.img_next_page;
      AppCompatImageView imgNextPage = ViewBindings.findChildViewById(rootView, id);
      if (imgNextPage == null) {
        break missingId;
      }

      id = R.id.img_play_pause;
      AppCompatImageView imgPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayPause == null) {
        break missingId;
      }

      id = R.id.img_settings;
      AppCompatImageView imgSettings = ViewBindings.findChildViewById(rootView, id);
      if (imgSettings == null) {
        break missingId;
      }

      // No lookup happens here, because the root itself fills this role. If the top element is not
      // a ConstraintLayout, the cast throws before the later lookups run.
      ConstraintLayout layFooter = (ConstraintLayout) rootView;

      id = R.id.toolBarBlur;
      RealtimeBlurView toolBarBlur = ViewBindings.findChildViewById(rootView, id);
      if (toolBarBlur == null) {
        break missingId;
      }

      id = R.id.tv_current_time;
      AppCompatTextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tv_percentage;
      AppCompatTextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      AppCompatTextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The root is cast again for the
      // constructor, which stores it separately from layFooter.
      return new LayoutFooterBinding((ConstraintLayout) rootView, audioProgress, imgBackChapter,
          imgBackPage, imgHome, imgNextChapter, imgNextPage, imgPlayPause, imgSettings, layFooter,
          toolBarBlur, tvCurrentTime, tvPercentage, tvTotalTime);
    }
    // For example, if img_home is absent, the first three lookups succeed, id still holds
    // R.id.img_home after the break, and the message names img_home.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

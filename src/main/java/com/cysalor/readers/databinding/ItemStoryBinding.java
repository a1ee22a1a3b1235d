/*
 * Binds the item_story layout, exposing a guideline, two images, two text views, and the root
 * itself as itemStory. The inflate overloads feed the new tree into bind, which resolves the five
 * children in a fixed order. The first absent child leaves its id in the shared local and ends in
 * a NullPointerException carrying that resource name. On success bind returns a holder with final
 * fields, so each holder stays tied to the one view tree it was bound against.
 */
package com.cysalor.readers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.readers.R;

public final class ItemStoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Guideline. It is looked up like any other child even though it draws
   * nothing.
   */
  @NonNull
  public final Guideline glStart;

  @NonNull
  public final AppCompatImageView imgAudioIcon;

  @NonNull
  public final AppCompatImageView imgStory;

  @NonNull
  public final ConstraintLayout itemStory;

  @NonNull
  public final AppCompatTextView tvStoryCategoryLength;

  @NonNull
  public final AppCompatTextView tvStoryName;

  private ItemStoryBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline glStart,
      @NonNull AppCompatImageView imgAudioIcon, @NonNull AppCompatImageView imgStory,
      @NonNull ConstraintLayout itemStory, @NonNull AppCompatTextView tvStoryCategoryLength,
      @NonNull AppCompatTextView tvStoryName) {
    this.rootView = rootView;
    this.glStart = glStart;
    this.imgAudioIcon = imgAudioIcon;
    this.imgStory = imgStory;
    this.itemStory = itemStory;
    this.tvStoryCategoryLength = tvStoryCategoryLength;
    this.tvStoryName = tvStoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag returns the item's own root, which the casts in bind need. Attaching is left
    // to the explicit addView below.
    View root = inflater.inflate(R.layout.item_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.gl_start;
      Guideline glStart = ViewBindings.findChildViewById(rootView, id);
      if (glStart == null) {
        break missingId;
      }

      id = R.id.img_audio_icon;
      AppCompatImageView imgAudioIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgAudioIcon == null) {
        break missingId;
      }

      id = R.id.img_story;
      AppCompatImageView imgStory = ViewBindings.findChildViewById(rootView, id);
      if (imgStory == null) {
        break missingId;
      }

      // itemStory is a cast of the root, not a lookup, so it does not affect the order of the
      // checks. It refers to the same object as rootView.
      ConstraintLayout itemStory = (ConstraintLayout) rootView;

      id = R.id.tv_story_category_length;
      AppCompatTextView tvStoryCategoryLength = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryCategoryLength == null) {
        break missingId;
      }

      id = R.id.tv_story_name;
      AppCompatTextView tvStoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryName == null) {
        break missingId;
      }

      // The first argument and itemStory are the same ConstraintLayout instance.
      return new ItemStoryBinding((ConstraintLayout) rootView, glStart, imgAudioIcon, imgStory,
          itemStory, tvStoryCategoryLength, tvStoryName);
    }
    // getResourceName turns the int id into its package:type/entry form. For example, a missing
    // tv_story_name shows up ending in id/tv_story_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the popup_language hierarchy: a LinearLayoutCompat root with an arrow
 * image and two language text views. Both inflate overloads end in bind. bind resolves the three
 * child IDs in turn and throws as soon as one is missing. No field aliases the root, so it is
 * reached only through getRoot.
 */
package com.cysalor.readers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.readers.R;

public final class PopupLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView arrowBg;

  @NonNull
  public final AppCompatTextView tvArabic;

  @NonNull
  public final AppCompatTextView tvEnglish;

  private PopupLanguageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView arrowBg, @NonNull AppCompatTextView tvArabic,
      @NonNull AppCompatTextView tvEnglish) {
    this.rootView = rootView;
    this.arrowBg = arrowBg;
    this.tvArabic = tvArabic;
    this.tvEnglish = tvEnglish;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the popup's own root for bind. When attaching is
    // wanted, it is done separately below.
    View root = inflater.inflate(R.layout.popup_language, parent, false);
    // Requires a non-null parent whenever attachToParent is true. Otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLanguageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The IDs are tried in field order. With arrow_bg present but tvArabic absent, id is left at
    // R.id.tvArabic, tvEnglish is never checked, and the message names tvArabic.
    missingId: {
      id = R.id.arrow_bg;
      AppCompatImageView arrowBg = ViewBindings.findChildViewById(rootView, id);
      if (arrowBg == null) {
        break missingId;
      }

      id = R.id.tvArabic;
      AppCompatTextView tvArabic = ViewBindings.findChildViewById(rootView, id);
      if (tvArabic == null) {
        break missingId;
      }

      id = R.id.tvEnglish;
      AppCompatTextView tvEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglish == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a
      // LinearLayoutCompat surfaces as ClassCastException rather than as the missing-view message.
      return new PopupLanguageBinding((LinearLayoutCompat) rootView, arrowBg, tvArabic, tvEnglish);
    }
    // getResourceName maps the numeric ID held in id back to its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

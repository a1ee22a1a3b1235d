/*
 * Gives the language dialog's views as typed fields: two radio buttons, matching Arabic and
 * English labels and container views, a title, and cancel and done texts. inflate() builds
 * R.layout.dialog_language and calls bind(). bind() takes the CardView root as layDialog and looks
 * up the nine children by ID. It throws a NullPointerException naming the first one missing.
 */
package com.cysalor.readers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.readers.R;

public final class DialogLanguageBinding implements ViewBinding {
  /**
   * The root is a CardView, not a ConstraintLayout, so getRoot() returns CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same CardView as rootView, since bind() sets both from the one root object.
   */
  @NonNull
  public final CardView layDialog;

  @NonNull
  public final RadioButton rbArabic;

  @NonNull
  public final RadioButton rbEnglish;

  @NonNull
  public final TextView tvArabic;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvEnglish;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final View viewArabic;

  @NonNull
  public final View viewEnglish;

  private DialogLanguageBinding(@NonNull CardView rootView, @NonNull CardView layDialog,
      @NonNull RadioButton rbArabic, @NonNull RadioButton rbEnglish, @NonNull TextView tvArabic,
      @NonNull TextView tvCancel, @NonNull TextView tvDone, @NonNull TextView tvEnglish,
      @NonNull TextView tvLanguage, @NonNull View viewArabic, @NonNull View viewEnglish) {
    this.rootView = rootView;
    this.layDialog = layDialog;
    this.rbArabic = rbArabic;
    this.rbEnglish = rbEnglish;
    this.tvArabic = tvArabic;
    this.tvCancel = tvCancel;
    this.tvDone = tvDone;
    this.tvEnglish = tvEnglish;
    this.tvLanguage = tvLanguage;
    this.viewArabic = viewArabic;
    this.viewEnglish = viewEnglish;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card's XML layout params are not applied until a caller attaches
    // it, e.g. as a dialog's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached by hand afterwards, so bind() always receives the
    // card itself. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLanguageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by cast before any lookup, so it never triggers the missing-view path.
      // A root that is not a CardView throws ClassCastException here.
      CardView layDialog = (CardView) rootView;

      // From here each of the nine IDs is looked up in order, and id keeps the current one so a
      // break reports it.
      id = R.id.rb_arabic;
      RadioButton rbArabic = ViewBindings.findChildViewById(rootView, id);
      if (rbArabic == null) {
        break missingId;
      }

      id = R.id.rb_english;
      RadioButton rbEnglish = ViewBindings.findChildViewById(rootView, id);
      if (rbEnglish == null) {
        break missingId;
      }

      id = R.id.tv_arabic;
      TextView tvArabic = ViewBindings.findChildViewById(rootView, id);
      if (tvArabic == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_english;
      TextView tvEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglish == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.view_arabic;
      View viewArabic = ViewBindings.findChildViewById(rootView, id);
      if (viewArabic == null) {
        break missingId;
      }

      id = R.id.view_english;
      View viewEnglish = ViewBindings.findChildViewById(rootView, id);
      if (viewEnglish == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; rootView is passed twice, once as the root
      // and once as layDialog.
      return new DialogLanguageBinding((CardView) rootView, layDialog, rbArabic, rbEnglish,
          tvArabic, tvCancel, tvDone, tvEnglish, tvLanguage, viewArabic, viewEnglish);
    }
    // Example: a layout without tv_done passes the first four lookups, breaks with id set to
    // R.id.tv_done, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the profile screen's views: a continue button area and its label, a
 * back button, a logo, two background images and the included profile fields layout. inflate()
 * builds R.layout.activity_profile and calls bind(). bind() looks up the seven children by ID in
 * turn and wraps the fields layout in ProfileFieldsBinding. It throws a NullPointerException
 * naming the first ID it cannot find.
 */
package com.cysalor.readers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.readers.R;

public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get click and visibility handling but no widget-specific
   * methods.
   */
  @NonNull
  public final View btnContinue;

  @NonNull
  public final AppCompatImageView imgBack;

  /**
   * imgBackgroundNew and imgBackgroundOld are two separate image views; the binding keeps both and
   * sets nothing on them.
   */
  @NonNull
  public final ImageView imgBackgroundNew;

  @NonNull
  public final ImageView imgBackgroundOld;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final ProfileFieldsBinding layFields;

  @NonNull
  public final TextView tvContinue;

  private ActivityProfileBinding(@NonNull ConstraintLayout rootView, @NonNull View btnContinue,
      @NonNull AppCompatImageView imgBack, @NonNull ImageView imgBackgroundNew,
      @NonNull ImageView imgBackgroundOld, @NonNull AppCompatImageView imgLogo,
      @NonNull ProfileFieldsBinding layFields, @NonNull TextView tvContinue) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.imgBack = imgBack;
    this.imgBackgroundNew = imgBackgroundNew;
    this.imgBackgroundOld = imgBackgroundOld;
    this.imgLogo = imgLogo;
    this.layFields = layFields;
    this.tvContinue = tvContinue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload takes no parent, so the result is detached and the caller must attach it, e.g.
    // through setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; adding it by hand when asked keeps bind()
    // working on the layout root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Tracks the current lookup's ID so the failure path can report which view was absent.
    int id;
    missingId: {
      id = R.id.btn_continue;
      View btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_background_new;
      ImageView imgBackgroundNew = ViewBindings.findChildViewById(rootView, id);
      if (imgBackgroundNew == null) {
        break missingId;
      }

      id = R.id.img_background_old;
      ImageView imgBackgroundOld = ViewBindings.findChildViewById(rootView, id);
      if (imgBackgroundOld == null) {
        break missingId;
      }

      id = R.id.img_logo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.lay_fields;
      View layFields = ViewBindings.findChildViewById(rootView, id);
      if (layFields == null) {
        break missingId;
      }
      // The included fields layout is bound through ProfileFieldsBinding and exposed as layFields.
      ProfileFieldsBinding binding_layFields = ProfileFieldsBinding.bind(layFields);

      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      return new ActivityProfileBinding((ConstraintLayout) rootView, btnContinue, imgBack,
          imgBackgroundNew, imgBackgroundOld, imgLogo, binding_layFields, tvContinue);
    }
    // Example: if the layout lacks img_logo, the four earlier lookups pass, id is R.id.img_logo at
    // the break, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

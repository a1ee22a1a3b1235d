/*
 * Binds the profile_fields hierarchy, a ConstraintLayout holding a name input, birth-date and
 * language text views with their drop-down images, and a blur view, to typed fields. The inflate
 * overloads create the views and pass the root to bind. bind can also wrap a root built elsewhere.
 * bind resolves seven child IDs in order and stops at the first absent one with an exception
 * naming it. A binding is therefore returned only when all seven views exist.
 */
package com.cysalor.readers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mmin18.widget.RealtimeBlurView;
import com.cysalor.readers.R;

public final class ProfileFieldsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView imgBirthdateDrop;

  @NonNull
  public final ImageView imgLanguageDrop;

  @NonNull
  public final RealtimeBlurView toolBarBlur;

  @NonNull
  public final TextView tvBirthDate;

  @NonNull
  public final TextView tvSelectedLanguage;

  /**
   * Declared as a TextView despite its name, so the element with R.id.viewLanguage must be a
   * TextView or a subclass of it.
   */
  @NonNull
  public final TextView viewLanguage;

  private ProfileFieldsBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etName,
      @NonNull ImageView imgBirthdateDrop, @NonNull ImageView imgLanguageDrop,
      @NonNull RealtimeBlurView toolBarBlur, @NonNull TextView tvBirthDate,
      @NonNull TextView tvSelectedLanguage, @NonNull TextView viewLanguage) {
    this.rootView = rootView;
    this.etName = etName;
    this.imgBirthdateDrop = imgBirthdateDrop;
    this.imgLanguageDrop = imgLanguageDrop;
    this.toolBarBlur = toolBarBlur;
    this.tvBirthDate = tvBirthDate;
    this.tvSelectedLanguage = tvSelectedLanguage;
    this.viewLanguage = viewLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the new root, which bind needs. Attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.profile_fields, parent, false);
    // attachToParent set to true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileFieldsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the ID being looked up. A break leaves it pointing at the first missing view, and
    // the code after this block reports that view.
    missingId: {
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.img_birthdate_drop;
      ImageView imgBirthdateDrop = ViewBindings.findChildViewById(rootView, id);
      if (imgBirthdateDrop == null) {
        break missingId;
      }

      id = R.id.img_language_drop;
      ImageView imgLanguageDrop = ViewBindings.findChildViewById(rootView, id);
      if (imgLanguageDrop == null) {
        break missingId;
      }

      id = R.id.toolBarBlur;
      // The result is cast to the mmin18 RealtimeBlurView type, so a plain View with this ID fails
      // with ClassCastException instead of the missing-view message.
      RealtimeBlurView toolBarBlur = ViewBindings.findChildViewById(rootView, id);
      if (toolBarBlur == null) {
        break missingId;
      }

      id = R.id.tv_birth_date;
      TextView tvBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthDate == null) {
        break missingId;
      }

      id = R.id.tv_selected_language;
      TextView tvSelectedLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedLanguage == null) {
        break missingId;
      }

      id = R.id.viewLanguage;
      TextView viewLanguage = ViewBindings.findChildViewById(rootView, id);
      if (viewLanguage == null) {
        break missingId;
      }

      // All seven lookups succeeded by this point. Casting the root last means a top element that
      // is not a ConstraintLayout only fails after the children are found.
      return new ProfileFieldsBinding((ConstraintLayout) rootView, etName, imgBirthdateDrop,
          imgLanguageDrop, toolBarBlur, tvBirthDate, tvSelectedLanguage, viewLanguage);
    }
    // For example, if tv_birth_date is missing, the first four lookups pass, id stays at
    // R.id.tv_birth_date after the break, and the thrown message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

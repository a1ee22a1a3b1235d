/*
 * Exposes the popup_user_info hierarchy through typed fields: a LinearLayoutCompat root, an arrow
 * image, three LinearLayout rows and four text views for name, age, language and a change action.
 * Callers inflate through either overload or pass an existing root to bind. bind resolves the
 * eight child IDs in a fixed order, and the first one it cannot find ends the method with a
 * NullPointerException that carries that ID's resource name. Nothing is stored until every lookup
 * has succeeded.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.readers.R;

public final class PopupUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView arrowBg;

  /**
   * Typed as the platform LinearLayout, not LinearLayoutCompat, so the element with this ID in the
   * layout must be a LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final LinearLayout llUserName;

  @NonNull
  public final AppCompatTextView tvChange;

  @NonNull
  public final AppCompatTextView tvLanguage;

  @NonNull
  public final AppCompatTextView tvUserAge;

  @NonNull
  public final AppCompatTextView tvUserName;

  private PopupUserInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView arrowBg, @NonNull LinearLayout llAge,
      @NonNull LinearLayout llLanguage, @NonNull LinearLayout llUserName,
      @NonNull AppCompatTextView tvChange, @NonNull AppCompatTextView tvLanguage,
      @NonNull AppCompatTextView tvUserAge, @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.arrowBg = arrowBg;
    this.llAge = llAge;
    this.llLanguage = llLanguage;
    this.llUserName = llUserName;
    this.tvChange = tvChange;
    this.tvLanguage = tvLanguage;
    this.tvUserAge = tvUserAge;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater hands back the popup's root. Attaching, when
    // requested, is done by the addView below.
    View root = inflater.inflate(R.layout.popup_user_info, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupUserInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its ID into id before searching, and a failed lookup breaks out of this
    // block. The shared variable is how the code after the block knows which view was missing.
    missingId: {
      id = R.id.arrow_bg;
      AppCompatImageView arrowBg = ViewBindings.findChildViewById(rootView, id);
      if (arrowBg == null) {
        break missingId;
      }

      id = R.id.llAge;
      // findChildViewById's result is cast to LinearLayout at this assignment, so a view of
      // another class with this ID throws ClassCastException here.
      LinearLayout llAge = ViewBindings.findChildViewById(rootView, id);
      if (llAge == null) {
        break missingId;
      }

      id = R.id.llLanguage;
      LinearLayout llLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llLanguage == null) {
        break missingId;
      }

      id = R.id.llUserName;
      LinearLayout llUserName = ViewBindings.findChildViewById(rootView, id);
      if (llUserName == null) {
        break missingId;
      }

      id = R.id.tvChange;
      AppCompatTextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      AppCompatTextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tvUserAge;
      AppCompatTextView tvUserAge = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAge == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root is cast to LinearLayoutCompat
      // here, after the children have been found.
      return new PopupUserInfoBinding((LinearLayoutCompat) rootView, arrowBg, llAge, llLanguage,
          llUserName, tvChange, tvLanguage, tvUserAge, tvUserName);
    }
    // For example, if tvChange is absent, the lookups for arrow_bg and the three rows succeed, id
    // stays at R.id.tvChange after the break, and the message names tvChange. The remaining three
    // IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

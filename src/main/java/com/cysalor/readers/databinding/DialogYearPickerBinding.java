/*
 * Binds the dialog_year_picker layout, whose root is a CardView, to typed fields for the year
 * list, the title, the selected-year text, the header, and the cancel and OK texts. Every inflate
 * path ends in bind. bind casts the root first, then finds the six children by ID in declaration
 * order, and throws with the resource name of the first missing one.
 */
package com.cysalor.readers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.readers.R;

public final class DialogYearPickerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same instance as rootView, because bind casts the root to fill both.
   */
  @NonNull
  public final CardView layDialog;

  @NonNull
  public final RecyclerView rvYears;

  @NonNull
  public final TextView tvBirthTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvSelectedYear;

  @NonNull
  public final ConstraintLayout viewHeader;

  /**
   * Private, so only bind creates instances, after all six lookups succeeded.
   */
  private DialogYearPickerBinding(@NonNull CardView rootView, @NonNull CardView layDialog,
      @NonNull RecyclerView rvYears, @NonNull TextView tvBirthTitle, @NonNull TextView tvCancel,
      @NonNull TextView tvOk, @NonNull TextView tvSelectedYear,
      @NonNull ConstraintLayout viewHeader) {
    this.rootView = rootView;
    this.layDialog = layDialog;
    this.rvYears = rvYears;
    this.tvBirthTitle = tvBirthTitle;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvSelectedYear = tvSelectedYear;
    this.viewHeader = viewHeader;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYearPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYearPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the returned root is the CardView itself; it is added to
    // parent by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_year_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYearPickerBinding bind(@NonNull View rootView) {
    // Look up every required child; the first one missing is reported by its ID.
    CardView layDialog = (CardView) rootView;

    // The root was cast above, before any lookup, so a root that is not a CardView throws
    // ClassCastException before any child is searched.
    int id;
    missingId: {
      // These IDs are snake case, e.g. rv_years fills the field rvYears and tv_selected_year fills
      // tvSelectedYear.
      id = R.id.rv_years;
      RecyclerView rvYears = ViewBindings.findChildViewById(rootView, id);
      if (rvYears == null) {
        break missingId;
      }

      id = R.id.tv_birth_title;
      TextView tvBirthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_selected_year;
      TextView tvSelectedYear = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedYear == null) {
        break missingId;
      }

      id = R.id.view_header;
      ConstraintLayout viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }

      // The root is cast again here for the rootView field, so it and layDialog are one object.
      return new DialogYearPickerBinding((CardView) rootView, layDialog, rvYears, tvBirthTitle,
          tvCancel, tvOk, tvSelectedYear, viewHeader);
    }
    // id still holds the last ID assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

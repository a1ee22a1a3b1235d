/*
 * Binds item_year, whose root ConstraintLayout doubles as layYearItem and whose only looked-up
 * child is the tvYear text view. bind casts the root first, then finds tvYear, then builds the
 * holder.
 */
package com.cysalor.readers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.readers.R;

public final class ItemYearBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layYearItem;

  /**
   * Declared as a plain TextView, so any TextView subclass the layout uses for this id is
   * accepted.
   */
  @NonNull
  public final TextView tvYear;

  private ItemYearBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layYearItem, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.layYearItem = layYearItem;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYearBinding bind(@NonNull View rootView) {
    // The cast runs before the labeled block. A root of another type therefore throws
    // ClassCastException before any child lookup or missing-id message.
    ConstraintLayout layYearItem = (ConstraintLayout) rootView;

    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // layYearItem and the first argument are the same object.
      return new ItemYearBinding((ConstraintLayout) rootView, layYearItem, tvYear);
    }
    // Reached only when tvYear is absent, so id here is always R.id.tv_year.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the dialog_story_view layout to typed final fields, so callers can use them
 * without repeated lookups. Callers either inflate the layout through inflate, which always ends
 * in bind, or pass an already inflated view straight to bind. bind finds each required child by ID
 * in a fixed order and wraps the layoutCharacters child in its own nested binding. It throws with
 * the resource name of the first ID it cannot find. The root is cast to MotionLayout and is both
 * what getRoot returns and the moStory field.
 */
package com.cysalor.readers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cysalor.customviews.StateView;
import com.cysalor.readers.R;
import com.cysalor.readers.modules.base.presentation.view.custom.DownloadStateView;

/**
 * Holds references only: it creates no views, and every field is set once by the private
 * constructor.
 */
public final class DialogStoryViewBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final DownloadStateView ibDownload;

  @NonNull
  public final AppCompatImageButton ibFavourite;

  @NonNull
  public final ImageFilterView imageFilter;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final RoundedImageView imgStory;

  /**
   * A nested binding rather than a raw View, so the included layout's inner views are reached
   * through this object.
   */
  @NonNull
  public final LayoutCharactersBinding layoutCharacters;

  /**
   * The same object as rootView, because bind casts the root to fill both.
   */
  @NonNull
  public final MotionLayout moStory;

  @NonNull
  public final NestedScrollView nsBusiness;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final StateView stateView;

  @NonNull
  public final ConstraintLayout svStory;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewDescSeparator;

  @NonNull
  public final View viewGredient;

  @NonNull
  public final View viewSeparator;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private DialogStoryViewBinding(@NonNull MotionLayout rootView,
      @NonNull DownloadStateView ibDownload, @NonNull AppCompatImageButton ibFavourite,
      @NonNull ImageFilterView imageFilter, @NonNull AppCompatImageView imgClose,
      @NonNull RoundedImageView imgStory, @NonNull LayoutCharactersBinding layoutCharacters,
      @NonNull MotionLayout moStory, @NonNull NestedScrollView nsBusiness,
      @NonNull RecyclerView rvCategories, @NonNull StateView stateView,
      @NonNull ConstraintLayout svStory, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvTitle, @NonNull View viewDescSeparator,
      @NonNull View viewGredient, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.ibDownload = ibDownload;
    this.ibFavourite = ibFavourite;
    this.imageFilter = imageFilter;
    this.imgClose = imgClose;
    this.imgStory = imgStory;
    this.layoutCharacters = layoutCharacters;
    this.moStory = moStory;
    this.nsBusiness = nsBusiness;
    this.rvCategories = rvCategories;
    this.stateView = stateView;
    this.svStory = svStory;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.viewDescSeparator = viewDescSeparator;
    this.viewGredient = viewGredient;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the returned root is detached and gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout params and the
    // returned view is the layout's own root, not the parent. Attaching is done by hand below, and
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_story_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStoryViewBinding bind(@NonNull View rootView) {
    // Look up every required child; the first one missing is reported by its ID.
    int id;
    // Labeled block: each failed lookup breaks past the return below and falls through to the
    // throw, so no binding is built with a missing view.
    missingId: {
      id = R.id.ibDownload;
      DownloadStateView ibDownload = ViewBindings.findChildViewById(rootView, id);
      if (ibDownload == null) {
        break missingId;
      }

      id = R.id.ibFavourite;
      AppCompatImageButton ibFavourite = ViewBindings.findChildViewById(rootView, id);
      if (ibFavourite == null) {
        break missingId;
      }

      id = R.id.imageFilter;
      ImageFilterView imageFilter = ViewBindings.findChildViewById(rootView, id);
      if (imageFilter == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgStory;
      RoundedImageView imgStory = ViewBindings.findChildViewById(rootView, id);
      if (imgStory == null) {
        break missingId;
      }

      id = R.id.layoutCharacters;
      // Looked up as a plain View because the nested binding's bind takes the included layout's
      // root view.
      View layoutCharacters = ViewBindings.findChildViewById(rootView, id);
      if (layoutCharacters == null) {
        break missingId;
      }
      // Built inside the block only after layoutCharacters was found, so the nested bind never
      // receives null.
      LayoutCharactersBinding binding_layoutCharacters = LayoutCharactersBinding.bind(layoutCharacters);

      // Not a lookup: the root itself is moStory, so a root that is not a MotionLayout throws
      // ClassCastException here rather than the missing-view error.
      MotionLayout moStory = (MotionLayout) rootView;

      id = R.id.nsBusiness;
      NestedScrollView nsBusiness = ViewBindings.findChildViewById(rootView, id);
      if (nsBusiness == null) {
        break missingId;
      }

      id = R.id.rvCategories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.stateView;
      StateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.svStory;
      ConstraintLayout svStory = ViewBindings.findChildViewById(rootView, id);
      if (svStory == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewDescSeparator;
      View viewDescSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewDescSeparator == null) {
        break missingId;
      }

      // The resource ID is view_gredient, while the field is viewGredient in camel case.
      id = R.id.view_gredient;
      View viewGredient = ViewBindings.findChildViewById(rootView, id);
      if (viewGredient == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // Repeats the root cast, so getRoot and moStory return the same instance.
      return new DialogStoryViewBinding((MotionLayout) rootView, ibDownload, ibFavourite,
          imageFilter, imgClose, imgStory, binding_layoutCharacters, moStory, nsBusiness,
          rvCategories, stateView, svStory, tvDesc, tvTitle, viewDescSeparator, viewGredient,
          viewSeparator);
    }
    // id still holds the failing ID because each step assigns it before its lookup. The name has
    // the form package:id/entry, e.g. com.cysalor.readers:id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name, e.g. "Missing required view
    // with ID: com.cysalor.readers:id/tvTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

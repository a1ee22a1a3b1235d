/*
 * Binds layout_characters, a LinearLayout root holding five CharacterView children: adapter,
 * illustrator, narrator, translator and writer. Unlike the ConstraintLayout bindings, the root is
 * typed LinearLayout and has no alias field, and getRoot returns that type directly. bind looks up
 * the five children in field-name order and records each id before its lookup. On the first miss
 * it throws with that id's resource name; otherwise it returns a holder with final fields.
 */
package com.cysalor.readers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.readers.R;
import com.cysalor.readers.modules.story.presentation.view.custom.CharacterView;

public final class LayoutCharactersBinding implements ViewBinding {
  /**
   * Typed LinearLayout, so the cast in bind fails with ClassCastException if the layout root
   * changes type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * findChildViewById infers its generic return type from this CharacterView variable. A child
   * with this id but a different class therefore fails with ClassCastException at the assignment
   * in bind.
   */
  @NonNull
  public final CharacterView layoutAdapter;

  @NonNull
  public final CharacterView layoutIllustrator;

  @NonNull
  public final CharacterView layoutNarrator;

  @NonNull
  public final CharacterView layoutTranslator;

  @NonNull
  public final CharacterView layoutWriter;

  private LayoutCharactersBinding(@NonNull LinearLayout rootView,
      @NonNull CharacterView layoutAdapter, @NonNull CharacterView layoutIllustrator,
      @NonNull CharacterView layoutNarrator, @NonNull CharacterView layoutTranslator,
      @NonNull CharacterView layoutWriter) {
    this.rootView = rootView;
    this.layoutAdapter = layoutAdapter;
    this.layoutIllustrator = layoutIllustrator;
    this.layoutNarrator = layoutNarrator;
    this.layoutTranslator = layoutTranslator;
    this.layoutWriter = layoutWriter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCharactersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCharactersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated LinearLayout itself rather than the parent, which the cast in
    // bind relies on.
    View root = inflater.inflate(R.layout.layout_characters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCharactersBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.layoutAdapter;
      CharacterView layoutAdapter = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdapter == null) {
        break missingId;
      }

      id = R.id.layoutIllustrator;
      CharacterView layoutIllustrator = ViewBindings.findChildViewById(rootView, id);
      if (layoutIllustrator == null) {
        break missingId;
      }

      id = R.id.layoutNarrator;
      CharacterView layoutNarrator = ViewBindings.findChildViewById(rootView, id);
      if (layoutNarrator == null) {
        break missingId;
      }

      id = R.id.layoutTranslator;
      CharacterView layoutTranslator = ViewBindings.findChildViewById(rootView, id);
      if (layoutTranslator == null) {
        break missingId;
      }

      id = R.id.layoutWriter;
      CharacterView layoutWriter = ViewBindings.findChildViewById(rootView, id);
      if (layoutWriter == null) {
        break missingId;
      }

      // Reached only after all five children are found, so the root cast happens last, after every
      // lookup.
      return new LayoutCharactersBinding((LinearLayout) rootView, layoutAdapter, layoutIllustrator,
          layoutNarrator, layoutTranslator, layoutWriter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

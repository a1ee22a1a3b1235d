/*
 * Gives the main screen's views as typed fields: two image views, a title text, a fragment
 * container and a nested binding for the included menu bar. inflate() builds
 * R.layout.activity_main and passes its root to bind(). bind() looks up the five children in order
 * and throws on the first one that is absent.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.readers.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgLanguage;

  @NonNull
  public final AppCompatImageView imgUser;

  @NonNull
  public final LayMenuBarBinding layMenuBar;

  @NonNull
  public final FragmentContainerView navMainFragment;

  @NonNull
  public final AppCompatTextView title;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgLanguage, @NonNull AppCompatImageView imgUser,
      @NonNull LayMenuBarBinding layMenuBar, @NonNull FragmentContainerView navMainFragment,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.imgLanguage = imgLanguage;
    this.imgUser = imgUser;
    this.layMenuBar = layMenuBar;
    this.navMainFragment = navMainFragment;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches by hand only if asked. A null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in field order, and the first null lookup exits the block with id still set
    // to that view's ID.
    missingId: {
      id = R.id.imgLanguage;
      AppCompatImageView imgLanguage = ViewBindings.findChildViewById(rootView, id);
      if (imgLanguage == null) {
        break missingId;
      }

      id = R.id.imgUser;
      AppCompatImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.lay_menu_bar;
      View layMenuBar = ViewBindings.findChildViewById(rootView, id);
      if (layMenuBar == null) {
        break missingId;
      }
      // The menu bar is an included layout, so its root is wrapped by LayMenuBarBinding.bind
      // instead of being stored as a plain View.
      LayMenuBarBinding binding_layMenuBar = LayMenuBarBinding.bind(layMenuBar);

      id = R.id.nav_main_fragment;
      FragmentContainerView navMainFragment = ViewBindings.findChildViewById(rootView, id);
      if (navMainFragment == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root cast requires the layout's top
      // element to be a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, imgLanguage, imgUser,
          binding_layMenuBar, navMainFragment, title);
    }
    // Reached only through a break, so id holds the missing view's ID. For example, a layout
    // without imgUser fails here with that resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

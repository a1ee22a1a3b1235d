/*
 * Binds lay_menu_bar, which groups a home entry and a downloads entry under a root
 * ConstraintLayout, plus a RealtimeBlurView child. Each entry has a container, an icon and a
 * title, and the root is also exposed as layMenuParent. inflate builds the tree and delegates to
 * bind, which resolves seven children in a fixed order. All lookups share one id local, so
 * whichever lookup fails first is the one named in the thrown NullPointerException. The resulting
 * holder only stores references and has no other state.
 */
package com.cysalor.readers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mmin18.widget.RealtimeBlurView;
import com.cysalor.readers.R;

public final class LayMenuBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView downloadsTitle;

  @NonNull
  public final TextView homeTitle;

  @NonNull
  public final ImageView imgDownloads;

  @NonNull
  public final ImageView imgHome;

  @NonNull
  public final ConstraintLayout layDownloads;

  @NonNull
  public final ConstraintLayout layHome;

  @NonNull
  public final ConstraintLayout layMenuParent;

  /**
   * The only field whose type comes from the external RealtimeBlurView library rather than the
   * platform or AndroidX.
   */
  @NonNull
  public final RealtimeBlurView toolBarBlur;

  private LayMenuBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView downloadsTitle, @NonNull TextView homeTitle,
      @NonNull ImageView imgDownloads, @NonNull ImageView imgHome,
      @NonNull ConstraintLayout layDownloads, @NonNull ConstraintLayout layHome,
      @NonNull ConstraintLayout layMenuParent, @NonNull RealtimeBlurView toolBarBlur) {
    this.rootView = rootView;
    this.downloadsTitle = downloadsTitle;
    this.homeTitle = homeTitle;
    this.imgDownloads = imgDownloads;
    this.imgHome = imgHome;
    this.layDownloads = layDownloads;
    this.layHome = layHome;
    this.layMenuParent = layMenuParent;
    this.toolBarBlur = toolBarBlur;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayMenuBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayMenuBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind must receive the returned root, not the parent. With attachToRoot true the call would
    // return the parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.lay_menu_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayMenuBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Lookups run titles, then icons, then containers, then the blur view. Reordering them only
      // changes which id is reported when several are missing.
      id = R.id.downloads_title;
      TextView downloadsTitle = ViewBindings.findChildViewById(rootView, id);
      if (downloadsTitle == null) {
        break missingId;
      }

      id = R.id.home_title;
      TextView homeTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeTitle == null) {
        break missingId;
      }

      id = R.id.img_downloads;
      ImageView imgDownloads = ViewBindings.findChildViewById(rootView, id);
      if (imgDownloads == null) {
        break missingId;
      }

      id = R.id.img_home;
      ImageView imgHome = ViewBindings.findChildViewById(rootView, id);
      if (imgHome == null) {
        break missingId;
      }

      id = R.id.lay_downloads;
      ConstraintLayout layDownloads = ViewBindings.findChildViewById(rootView, id);
      if (layDownloads == null) {
        break missingId;
      }

      id = R.id.lay_home;
      ConstraintLayout layHome = ViewBindings.findChildViewById(rootView, id);
      if (layHome == null) {
        break missingId;
      }

      // There is no lookup and no null check here; the root is simply cast. A non-ConstraintLayout
      // root therefore throws ClassCastException, but only after the six earlier lookups succeed.
      ConstraintLayout layMenuParent = (ConstraintLayout) rootView;

      id = R.id.toolBarBlur;
      RealtimeBlurView toolBarBlur = ViewBindings.findChildViewById(rootView, id);
      if (toolBarBlur == null) {
        break missingId;
      }

      return new LayMenuBarBinding((ConstraintLayout) rootView, downloadsTitle, homeTitle,
          imgDownloads, imgHome, layDownloads, layHome, layMenuParent, toolBarBlur);
    }
    // Example: if every view but toolBarBlur is found, id ends as R.id.toolBarBlur, and that
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

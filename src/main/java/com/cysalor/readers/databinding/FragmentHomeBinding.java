/*
 * Binds fragment_home, whose root is a SwipeRefreshLayout that is also the swipeToRefresh field.
 * It exposes two RecyclerViews and three included layouts for the no-connection, loading and error
 * states, each wrapped in its own binding. bind finds the children in declaration order, casts the
 * root partway through, and throws naming the first missing ID.
 */
package com.cysalor.readers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.readers.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * A nested binding for the conn_error include, which is separate from the viewError include
   * below.
   */
  @NonNull
  public final ViewNoInternetBinding connError;

  @NonNull
  public final LayLoadingBinding layLoading;

  @NonNull
  public final RecyclerView rvBooks;

  @NonNull
  public final RecyclerView rvCategories;

  /**
   * The same instance as rootView, because bind casts the root for this field.
   */
  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final ViewErrorBinding viewError;

  private FragmentHomeBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ViewNoInternetBinding connError, @NonNull LayLoadingBinding layLoading,
      @NonNull RecyclerView rvBooks, @NonNull RecyclerView rvCategories,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull ViewErrorBinding viewError) {
    this.rootView = rootView;
    this.connError = connError;
    this.layLoading = layLoading;
    this.rvBooks = rvBooks;
    this.rvCategories = rvCategories;
    this.swipeToRefresh = swipeToRefresh;
    this.viewError = viewError;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the SwipeRefreshLayout root itself is passed to bind.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Look up every required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Snake case IDs map to camel case fields, e.g. conn_error fills connError.
      id = R.id.conn_error;
      View connError = ViewBindings.findChildViewById(rootView, id);
      if (connError == null) {
        break missingId;
      }
      ViewNoInternetBinding binding_connError = ViewNoInternetBinding.bind(connError);

      id = R.id.lay_loading;
      View layLoading = ViewBindings.findChildViewById(rootView, id);
      if (layLoading == null) {
        break missingId;
      }
      LayLoadingBinding binding_layLoading = LayLoadingBinding.bind(layLoading);

      id = R.id.rv_books;
      RecyclerView rvBooks = ViewBindings.findChildViewById(rootView, id);
      if (rvBooks == null) {
        break missingId;
      }

      id = R.id.rv_categories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      // This cast comes after four successful lookups, so a root that is not a SwipeRefreshLayout
      // throws ClassCastException only once conn_error, lay_loading, rv_books and rv_categories
      // are all found.
      SwipeRefreshLayout swipeToRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.view_error;
      View viewError = ViewBindings.findChildViewById(rootView, id);
      if (viewError == null) {
        break missingId;
      }
      // The last nested bind; it runs only after every earlier lookup succeeded.
      ViewErrorBinding binding_viewError = ViewErrorBinding.bind(viewError);

      // The root is cast again for rootView, so getRoot and swipeToRefresh return one object.
      return new FragmentHomeBinding((SwipeRefreshLayout) rootView, binding_connError,
          binding_layLoading, rvBooks, rvCategories, swipeToRefresh, binding_viewError);
    }
    // id still holds the ID of the failed lookup, because each step assigns it just before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

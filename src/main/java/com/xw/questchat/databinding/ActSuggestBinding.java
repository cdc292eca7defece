/*
 * Holds the two act_suggest views that the feedback screen needs, the submit text and the toolbar.
 * inflate builds the layout, and bind looks both views up by ID in that order. bind throws with
 * the resource name of the first missing view, so a returned binding always has both set.
 */
package com.xw.questchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xw.questchat.R;

/**
 * Binds the views of act_suggest that its screen uses; bind returns with all of them set or throws.
 */
public final class ActSuggestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * AccountScreensTest expects a click on it to show the toast 已提交.
   */
  @NonNull
  public final TextView idSuggestSubmit;

  @NonNull
  public final Toolbar toolbar;

  private ActSuggestBinding(@NonNull LinearLayout rootView, @NonNull TextView idSuggestSubmit,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.idSuggestSubmit = idSuggestSubmit;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is what bind receives; attachToParent adds it
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.act_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSuggestBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.idSuggestSubmit;
      TextView idSuggestSubmit = ViewBindings.findChildViewById(rootView, id);
      if (idSuggestSubmit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws before any binding exists.
      return new ActSuggestBinding((LinearLayout) rootView, idSuggestSubmit, toolbar);
    }
    // Resolves the ID left by the break to its package:type/entry name, such as one ending in
    // id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

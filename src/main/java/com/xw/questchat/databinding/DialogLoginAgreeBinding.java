/*
 * Holds typed references to the views of the dialog_login_agree layout: a LinearLayout root, the
 * idAgree and idClose text views, the idLlBtn layout and the idTvContent text. Either inflate
 * overload builds the layout and passes its root to bind, which looks up each child by id and
 * creates the binding only when all four are found. If any one is absent, bind throws with that
 * id's resource name. Callers then read the views through the public final fields, or the root
 * through getRoot.
 */
package com.xw.questchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xw.questchat.R;

public final class DialogLoginAgreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idAgree;

  @NonNull
  public final TextView idClose;

  @NonNull
  public final LinearLayout idLlBtn;

  @NonNull
  public final TextView idTvContent;

  private DialogLoginAgreeBinding(@NonNull LinearLayout rootView, @NonNull TextView idAgree,
      @NonNull TextView idClose, @NonNull LinearLayout idLlBtn, @NonNull TextView idTvContent) {
    this.rootView = rootView;
    this.idAgree = idAgree;
    this.idClose = idClose;
    this.idLlBtn = idLlBtn;
    this.idTvContent = idTvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is done
    // separately with addView when asked, so the same root is bound either way.
    View root = inflater.inflate(R.layout.dialog_login_agree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginAgreeBinding bind(@NonNull View rootView) {
    // On any missing child view, break out and report the id that was not found.
    int id;
    // Lookups run in field order, so when several views are absent only the first one, such as
    // idAgree before idClose, is reported.
    missingId: {
      id = R.id.idAgree;
      TextView idAgree = ViewBindings.findChildViewById(rootView, id);
      if (idAgree == null) {
        break missingId;
      }

      id = R.id.idClose;
      TextView idClose = ViewBindings.findChildViewById(rootView, id);
      if (idClose == null) {
        break missingId;
      }

      id = R.id.idLlBtn;
      LinearLayout idLlBtn = ViewBindings.findChildViewById(rootView, id);
      if (idLlBtn == null) {
        break missingId;
      }

      id = R.id.idTvContent;
      TextView idTvContent = ViewBindings.findChildViewById(rootView, id);
      if (idTvContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view tree whose root is another type throws
      // ClassCastException instead of the missing-view error.
      return new DialogLoginAgreeBinding((LinearLayout) rootView, idAgree, idClose, idLlBtn,
          idTvContent);
    }
    // id is assigned just before each lookup, so after the break it still holds the id that
    // failed, e.g. R.id.idClose when only idClose is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

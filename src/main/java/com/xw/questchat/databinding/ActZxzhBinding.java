/*
 * Holds the act_zxzh views of the account-cancellation screen: two texts and the toolbar. bind
 * looks idTvC, idTvS and toolbar up in that order and throws with the resource name of the first
 * one absent, so callers only get a binding with all three set.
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
 * Binds the views of act_zxzh that its screen uses; bind returns with all of them set or throws.
 */
public final class ActZxzhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * AccountScreensTest expects a click here to finish the screen at once.
   */
  @NonNull
  public final TextView idTvC;

  /**
   * The confirm text counts down from 请仔细阅读说明（60） one tick at a time, and clicks meanwhile leave
   * the screen open. After the tick past 1 it shows 确定, and a click on that submits and finishes.
   */
  @NonNull
  public final TextView idTvS;

  @NonNull
  public final Toolbar toolbar;

  private ActZxzhBinding(@NonNull LinearLayout rootView, @NonNull TextView idTvC,
      @NonNull TextView idTvS, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.idTvC = idTvC;
    this.idTvS = idTvS;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActZxzhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActZxzhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root comes back; attachToParent then adds it to a parent that
    // must not be null.
    View root = inflater.inflate(R.layout.act_zxzh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActZxzhBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.idTvC;
      TextView idTvC = ViewBindings.findChildViewById(rootView, id);
      if (idTvC == null) {
        break missingId;
      }

      id = R.id.idTvS;
      TextView idTvS = ViewBindings.findChildViewById(rootView, id);
      if (idTvS == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast.
      return new ActZxzhBinding((LinearLayout) rootView, idTvC, idTvS, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

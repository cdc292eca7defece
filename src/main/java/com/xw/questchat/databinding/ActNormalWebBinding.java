/*
 * Holds the three act_normal_web views that NormalWebActivity drives: the title text, the web view
 * and the toolbar. inflate creates the layout and passes its root to bind. bind looks the views up
 * in that order and throws with the name of the first one missing, so the screen never gets a
 * partial binding.
 */
package com.xw.questchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xw.questchat.R;

/**
 * Binds the views of act_normal_web that its screen uses; bind returns with all of them set or throws.
 */
public final class ActNormalWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Receives the nwa_name extra as its text.
   */
  @NonNull
  public final TextView idTvTitle;

  /**
   * Loads the nwa_url extra through a plain WebViewClient.
   */
  @NonNull
  public final WebView idWv;

  /**
   * Its navigation click finishes NormalWebActivity.
   */
  @NonNull
  public final Toolbar toolbar;

  private ActNormalWebBinding(@NonNull LinearLayout rootView, @NonNull TextView idTvTitle,
      @NonNull WebView idWv, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.idTvTitle = idTvTitle;
    this.idWv = idWv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActNormalWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActNormalWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root itself comes back; it is added to parent by hand only
    // when asked, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.act_normal_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActNormalWebBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.idTvTitle;
      TextView idTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTvTitle == null) {
        break missingId;
      }

      id = R.id.idWv;
      WebView idWv = ViewBindings.findChildViewById(rootView, id);
      if (idWv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActNormalWebBinding((LinearLayout) rootView, idTvTitle, idWv, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

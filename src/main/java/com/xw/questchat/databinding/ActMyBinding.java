/*
 * Holds the act_my views that the account screen drives, each found once by ID. Both inflate
 * overloads inflate the layout and hand its root to bind. bind looks up each required view in
 * declaration order and fails on the first one absent, so a layout edit that drops or renames any
 * of these IDs shows up at inflate time rather than on first use.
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
 * Binds the views of act_my that its screen uses; bind returns with all of them set or throws.
 */
public final class ActMyBinding implements ViewBinding {
  /**
   * The layout's root, which bind casts to LinearLayout; getRoot hands it out as the view to show.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout idLLExit;

  @NonNull
  public final LinearLayout idLlAbout;

  @NonNull
  public final LinearLayout idLlFWXY;

  @NonNull
  public final LinearLayout idLlLXKF;

  /**
   * AccountTest expects this group VISIBLE with a signed-in user and GONE after a tap on idLLExit.
   */
  @NonNull
  public final LinearLayout idLlLoginLay;

  /**
   * A click opens LoginActivity only when the stored user is logged out; with a logged-in user it
   * starts nothing.
   */
  @NonNull
  public final LinearLayout idLlPhoneLay;

  @NonNull
  public final LinearLayout idLlTSYJY;

  @NonNull
  public final LinearLayout idLlYSXY;

  @NonNull
  public final LinearLayout idLlZXZH;

  /**
   * Shows the stored phone number, or 未登录 after logging out and resuming, as AccountTest checks.
   */
  @NonNull
  public final TextView idTvPhone;

  /**
   * Shows the signed-in user's id as text.
   */
  @NonNull
  public final TextView idTvZH;

  @NonNull
  public final Toolbar toolbar;

  private ActMyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout idLLExit,
      @NonNull LinearLayout idLlAbout, @NonNull LinearLayout idLlFWXY,
      @NonNull LinearLayout idLlLXKF, @NonNull LinearLayout idLlLoginLay,
      @NonNull LinearLayout idLlPhoneLay, @NonNull LinearLayout idLlTSYJY,
      @NonNull LinearLayout idLlYSXY, @NonNull LinearLayout idLlZXZH, @NonNull TextView idTvPhone,
      @NonNull TextView idTvZH, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.idLLExit = idLLExit;
    this.idLlAbout = idLlAbout;
    this.idLlFWXY = idLlFWXY;
    this.idLlLXKF = idLlLXKF;
    this.idLlLoginLay = idLlLoginLay;
    this.idLlPhoneLay = idLlPhoneLay;
    this.idLlTSYJY = idLlTSYJY;
    this.idLlYSXY = idLlYSXY;
    this.idLlZXZH = idLlZXZH;
    this.idTvPhone = idTvPhone;
    this.idTvZH = idTvZH;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false and the root is added by hand, so the returned view is always
    // the layout's own root rather than the parent, while a given parent still supplies its layout
    // params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.act_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Each ID is stored before its lookup so that, after a break, id names the view that was
      // missing; only the first absent view in this order is reported.
      id = R.id.idLLExit;
      LinearLayout idLLExit = ViewBindings.findChildViewById(rootView, id);
      if (idLLExit == null) {
        break missingId;
      }

      id = R.id.idLlAbout;
      LinearLayout idLlAbout = ViewBindings.findChildViewById(rootView, id);
      if (idLlAbout == null) {
        break missingId;
      }

      id = R.id.idLlFWXY;
      LinearLayout idLlFWXY = ViewBindings.findChildViewById(rootView, id);
      if (idLlFWXY == null) {
        break missingId;
      }

      id = R.id.idLlLXKF;
      LinearLayout idLlLXKF = ViewBindings.findChildViewById(rootView, id);
      if (idLlLXKF == null) {
        break missingId;
      }

      id = R.id.idLlLoginLay;
      LinearLayout idLlLoginLay = ViewBindings.findChildViewById(rootView, id);
      if (idLlLoginLay == null) {
        break missingId;
      }

      id = R.id.idLlPhoneLay;
      LinearLayout idLlPhoneLay = ViewBindings.findChildViewById(rootView, id);
      if (idLlPhoneLay == null) {
        break missingId;
      }

      id = R.id.idLlTSYJY;
      LinearLayout idLlTSYJY = ViewBindings.findChildViewById(rootView, id);
      if (idLlTSYJY == null) {
        break missingId;
      }

      id = R.id.idLlYSXY;
      LinearLayout idLlYSXY = ViewBindings.findChildViewById(rootView, id);
      if (idLlYSXY == null) {
        break missingId;
      }

      id = R.id.idLlZXZH;
      LinearLayout idLlZXZH = ViewBindings.findChildViewById(rootView, id);
      if (idLlZXZH == null) {
        break missingId;
      }

      id = R.id.idTvPhone;
      TextView idTvPhone = ViewBindings.findChildViewById(rootView, id);
      if (idTvPhone == null) {
        break missingId;
      }

      id = R.id.idTvZH;
      TextView idTvZH = ViewBindings.findChildViewById(rootView, id);
      if (idTvZH == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here instead of the
      // missing-view error.
      return new ActMyBinding((LinearLayout) rootView, idLLExit, idLlAbout, idLlFWXY, idLlLXKF,
          idLlLoginLay, idLlPhoneLay, idLlTSYJY, idLlYSXY, idLlZXZH, idTvPhone, idTvZH, toolbar);
    }
    // getResourceName gives the package:type/entry form, so a missing idLlAbout is reported by a
    // message ending in id/idLlAbout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

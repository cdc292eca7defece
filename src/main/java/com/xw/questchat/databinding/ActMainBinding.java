/*
 * Binds the act_main layout into a holder with thirteen view fields plus the root. The fields
 * cover a toolbar, history and user icons, name and icon text views, an input area with an
 * EditText and send icon, a menu ConstraintLayout, and a TyperTextView for chat content. As in the
 * sibling bindings, inflate builds the view detached and then calls bind. bind looks up each child
 * in order and constructs the holder only when all are found. main is not a separate view but the
 * root itself, so main and getRoot return the same object.
 */
package com.xw.questchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xw.questchat.R;
import com.xw.questchat.weight.tyText.TyperTextView;

public final class ActMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout idBottomLl;

  @NonNull
  public final EditText idEtContent;

  @NonNull
  public final TextView idIcon;

  @NonNull
  public final ImageView idIvSend;

  @NonNull
  public final LinearLayout idLlInput;

  @NonNull
  public final TextView idName;

  @NonNull
  public final ConstraintLayout idRlMenu;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Holds the same LinearLayout as rootView, so a change made through one is seen through the
   * other.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TyperTextView tvChatcontent;

  /**
   * Private so that instances only come from bind. Its fourteen parameters are positional, and
   * several share the LinearLayout, TextView or ImageView types, so the argument order in bind
   * must line up exactly.
   */
  private ActMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout idBottomLl,
      @NonNull EditText idEtContent, @NonNull TextView idIcon, @NonNull ImageView idIvSend,
      @NonNull LinearLayout idLlInput, @NonNull TextView idName,
      @NonNull ConstraintLayout idRlMenu, @NonNull ImageView ivHistory, @NonNull ImageView ivUser,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout main, @NonNull Toolbar toolbar,
      @NonNull TyperTextView tvChatcontent) {
    this.rootView = rootView;
    this.idBottomLl = idBottomLl;
    this.idEtContent = idEtContent;
    this.idIcon = idIcon;
    this.idIvSend = idIvSend;
    this.idLlInput = idLlInput;
    this.idName = idName;
    this.idRlMenu = idRlMenu;
    this.ivHistory = ivHistory;
    this.ivUser = ivUser;
    this.linearLayout = linearLayout;
    this.main = main;
    this.toolbar = toolbar;
    this.tvChatcontent = tvChatcontent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and no attaching. The caller must add the returned
   * root to a window or container itself, as setContentView does for an activity.
   */
  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.id_bottom_ll;
      LinearLayout idBottomLl = ViewBindings.findChildViewById(rootView, id);
      if (idBottomLl == null) {
        break missingId;
      }

      id = R.id.id_et_content;
      EditText idEtContent = ViewBindings.findChildViewById(rootView, id);
      if (idEtContent == null) {
        break missingId;
      }

      id = R.id.id_icon;
      TextView idIcon = ViewBindings.findChildViewById(rootView, id);
      if (idIcon == null) {
        break missingId;
      }

      id = R.id.idIvSend;
      ImageView idIvSend = ViewBindings.findChildViewById(rootView, id);
      if (idIvSend == null) {
        break missingId;
      }

      id = R.id.idLlInput;
      LinearLayout idLlInput = ViewBindings.findChildViewById(rootView, id);
      if (idLlInput == null) {
        break missingId;
      }

      id = R.id.id_name;
      TextView idName = ViewBindings.findChildViewById(rootView, id);
      if (idName == null) {
        break missingId;
      }

      id = R.id.id_rl_menu;
      ConstraintLayout idRlMenu = ViewBindings.findChildViewById(rootView, id);
      if (idRlMenu == null) {
        break missingId;
      }

      id = R.id.ivHistory;
      ImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.ivUser;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // main needs no lookup or null check because it is the root already passed in. A root of
      // another type throws ClassCastException here, before the remaining lookups run.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvChatcontent;
      // TyperTextView is the app's own view class, so the element with this ID must be of that
      // type for the assignment to succeed.
      TyperTextView tvChatcontent = ViewBindings.findChildViewById(rootView, id);
      if (tvChatcontent == null) {
        break missingId;
      }

      return new ActMainBinding((LinearLayout) rootView, idBottomLl, idEtContent, idIcon, idIvSend,
          idLlInput, idName, idRlMenu, ivHistory, ivUser, linearLayout, main, toolbar,
          tvChatcontent);
    }
    // Only the first missing ID is reported. For example, if both ivUser and toolbar are absent,
    // the break happens at ivUser, so fixing the layout may reveal further missing IDs one run at
    // a time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

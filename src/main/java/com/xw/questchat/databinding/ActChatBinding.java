/*
 * Binds the act_chat layout, a LinearLayout root holding a toolbar, a SmartRefreshLayout, the chat
 * RecyclerView, an EditText with a send icon, a menu ConstraintLayout, a stop label and a
 * new-session icon. inflate always creates the view tree detached and then hands it to bind. bind
 * looks up ten children in a fixed order and constructs the holder only when every one is present.
 * The resulting fields are final and non-null, so code holding an instance can use them directly,
 * and a layout lacking any of these IDs fails at bind time instead of later.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xw.questchat.R;

public final class ActChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout idBottomLl;

  @NonNull
  public final EditText idEtContent;

  @NonNull
  public final ImageView idIvSend;

  @NonNull
  public final ConstraintLayout idRlMenu;

  @NonNull
  public final RecyclerView idRvChat;

  @NonNull
  public final TextView idStop;

  @NonNull
  public final ImageView ivNewSession;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final Toolbar toolbar;

  private ActChatBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout idBottomLl,
      @NonNull EditText idEtContent, @NonNull ImageView idIvSend,
      @NonNull ConstraintLayout idRlMenu, @NonNull RecyclerView idRvChat, @NonNull TextView idStop,
      @NonNull ImageView ivNewSession, @NonNull LinearLayout linearLayout,
      @NonNull SmartRefreshLayout srl, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.idBottomLl = idBottomLl;
    this.idEtContent = idEtContent;
    this.idIvSend = idIvSend;
    this.idRlMenu = idRlMenu;
    this.idRvChat = idRvChat;
    this.idStop = idStop;
    this.ivNewSession = ivNewSession;
    this.linearLayout = linearLayout;
    this.srl = srl;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent: the view gets no layout parameters from a parent and is
   * not attached.
   */
  @NonNull
  public static ActChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, which
    // bind needs. Attaching is then done by addView below, which throws if parent is null.
    View root = inflater.inflate(R.layout.act_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActChatBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.id_bottom_ll;
      LinearLayout idBottomLl = ViewBindings.findChildViewById(rootView, id);
      if (idBottomLl == null) {
        break missingId;
      }

      id = R.id.idEtContent;
      EditText idEtContent = ViewBindings.findChildViewById(rootView, id);
      if (idEtContent == null) {
        break missingId;
      }

      id = R.id.idIvSend;
      ImageView idIvSend = ViewBindings.findChildViewById(rootView, id);
      if (idIvSend == null) {
        break missingId;
      }

      id = R.id.id_rl_menu;
      ConstraintLayout idRlMenu = ViewBindings.findChildViewById(rootView, id);
      if (idRlMenu == null) {
        break missingId;
      }

      id = R.id.id_rv_chat;
      RecyclerView idRvChat = ViewBindings.findChildViewById(rootView, id);
      if (idRvChat == null) {
        break missingId;
      }

      id = R.id.id_stop;
      TextView idStop = ViewBindings.findChildViewById(rootView, id);
      if (idStop == null) {
        break missingId;
      }

      id = R.id.ivNewSession;
      ImageView ivNewSession = ViewBindings.findChildViewById(rootView, id);
      if (ivNewSession == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The element with the srl ID must be a SmartRefreshLayout or a subclass, or the typed
      // assignment here fails with ClassCastException.
      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Every lookup succeeded. Casting the root to LinearLayout throws ClassCastException if the
      // layout's top element is any other type.
      return new ActChatBinding((LinearLayout) rootView, idBottomLl, idEtContent, idIvSend,
          idRlMenu, idRvChat, idStop, ivNewSession, linearLayout, srl, toolbar);
    }
    // Example: if srl and toolbar are both absent, the block breaks at srl, so only srl's name is
    // reported, because lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

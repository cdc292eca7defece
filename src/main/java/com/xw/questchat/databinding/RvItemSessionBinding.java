/*
 * Holds typed references to the views of the rv_item_session layout: an ImageView id_gpt_icon and
 * the id_session_describe and id_session_name text views under a LinearLayoutCompat root. Either
 * inflate overload builds the layout and passes its root to bind, which resolves each child by id
 * and creates the binding only when all three are present. Otherwise it throws a
 * NullPointerException carrying the resource name of the first missing id. The public final fields
 * then give direct access to each view.
 */
package com.xw.questchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xw.questchat.R;

public final class RvItemSessionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView idGptIcon;

  @NonNull
  public final TextView idSessionDescribe;

  @NonNull
  public final TextView idSessionName;

  private RvItemSessionBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView idGptIcon,
      @NonNull TextView idSessionDescribe, @NonNull TextView idSessionName) {
    this.rootView = rootView;
    this.idGptIcon = idGptIcon;
    this.idSessionDescribe = idSessionDescribe;
    this.idSessionName = idSessionName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout params;
    // addView attaches it afterwards only when requested.
    View root = inflater.inflate(R.layout.rv_item_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemSessionBinding bind(@NonNull View rootView) {
    // On any missing child view, break out and report the id that was not found.
    int id;
    // Checks go icon, then describe, then name. If both text views are absent, the message names
    // id_session_describe because the block stops at the first failure.
    missingId: {
      id = R.id.id_gpt_icon;
      ImageView idGptIcon = ViewBindings.findChildViewById(rootView, id);
      if (idGptIcon == null) {
        break missingId;
      }

      id = R.id.id_session_describe;
      TextView idSessionDescribe = ViewBindings.findChildViewById(rootView, id);
      if (idSessionDescribe == null) {
        break missingId;
      }

      id = R.id.id_session_name;
      TextView idSessionName = ViewBindings.findChildViewById(rootView, id);
      if (idSessionName == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed; a different root type
      // raises ClassCastException.
      return new RvItemSessionBinding((LinearLayoutCompat) rootView, idGptIcon, idSessionDescribe,
          idSessionName);
    }
    // id still holds the value set just before the failed lookup, so its resource name identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

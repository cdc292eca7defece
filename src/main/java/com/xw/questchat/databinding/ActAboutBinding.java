/*
 * Gives typed, non-null handles to the views of the act_about layout: a RelativeLayout root
 * holding a toolbar, an icon and three text views. Callers either inflate the layout through one
 * of the inflate overloads, both of which end in bind, or pass an already inflated view straight
 * to bind. bind resolves every child ID in a fixed order and builds the holder only if all of them
 * are found. So once an instance exists, every public field refers to a live view and needs no
 * null check.
 */
package com.xw.questchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xw.questchat.R;

public final class ActAboutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final ImageView idIvIcon;

  /**
   * Same view object as the root returned by getRoot; it is the root cast to RelativeLayout, not a
   * looked-up child.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView recordNumber;

  @NonNull
  public final TextView recordNumber2;

  @NonNull
  public final Toolbar toolbar;

  private ActAboutBinding(@NonNull RelativeLayout rootView, @NonNull TextView companyName,
      @NonNull ImageView idIvIcon, @NonNull RelativeLayout main, @NonNull TextView recordNumber,
      @NonNull TextView recordNumber2, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.companyName = companyName;
    this.idIvIcon = idIvIcon;
    this.main = main;
    this.recordNumber = recordNumber;
    this.recordNumber2 = recordNumber2;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the parent only supplies layout parameters, then adds the view
   * itself when asked. parent must be non-null whenever attachToParent is true, since addView is
   * called on it.
   */
  @NonNull
  public static ActAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAboutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.companyName;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.idIvIcon;
      ImageView idIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (idIvIcon == null) {
        break missingId;
      }

      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.recordNumber;
      TextView recordNumber = ViewBindings.findChildViewById(rootView, id);
      if (recordNumber == null) {
        break missingId;
      }

      id = R.id.recordNumber2;
      TextView recordNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (recordNumber2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActAboutBinding((RelativeLayout) rootView, companyName, idIvIcon, main,
          recordNumber, recordNumber2, toolbar);
    }
    // Reached only through a break. id then holds the first ID in lookup order that was not found,
    // and getResourceName turns it into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

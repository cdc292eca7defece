/*
 * Holds typed references to the three text views of the item_message layout: id_icon, id_name and
 * idTvCon under a LinearLayout root. Either inflate overload builds the layout and passes the root
 * to bind, which finds each child by id and returns a binding only when all three exist. If one is
 * absent, bind throws a NullPointerException naming it. Adapters then set text through the public
 * fields.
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

public final class ItemMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idIcon;

  @NonNull
  public final TextView idName;

  @NonNull
  public final TextView idTvCon;

  private ItemMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView idIcon,
      @NonNull TextView idName, @NonNull TextView idTvCon) {
    this.rootView = rootView;
    this.idIcon = idIcon;
    this.idName = idName;
    this.idTvCon = idTvCon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; the root is added to it separately when
    // attachToParent is true, and the root is bound in both cases.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    // On any missing child view, break out and report the id that was not found.
    int id;
    // Children are checked in the order id_icon, id_name, idTvCon, so the first absent one in that
    // order is the one reported.
    missingId: {
      id = R.id.id_icon;
      TextView idIcon = ViewBindings.findChildViewById(rootView, id);
      if (idIcon == null) {
        break missingId;
      }

      id = R.id.id_name;
      TextView idName = ViewBindings.findChildViewById(rootView, id);
      if (idName == null) {
        break missingId;
      }

      id = R.id.idTvCon;
      TextView idTvCon = ViewBindings.findChildViewById(rootView, id);
      if (idTvCon == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new ItemMessageBinding((LinearLayout) rootView, idIcon, idName, idTvCon);
    }
    // id was last set just before the lookup that failed, so it names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

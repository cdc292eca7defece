/*
 * Binds the act_login layout: a RelativeLayout root with phone and code EditTexts, a
 * CountdownView, an agreement text with a check icon, a login text and a toolbar. Both inflate
 * overloads produce a detached view and pass it to bind. bind resolves the seven children in field
 * order and either returns a fully populated holder or throws naming the first missing ID. The
 * fields are final and set once in the private constructor, so the views an instance refers to
 * cannot be swapped afterward.
 */
package com.xw.questchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xw.questchat.R;
import com.xw.questchat.weight.CountdownView;

public final class ActLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView idIvCheck;

  @NonNull
  public final TextView idTvAgreement;

  @NonNull
  public final TextView phoneLogin;

  @NonNull
  public final CountdownView sentCode;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Callable only from bind. The parameter order must match the call at the end of bind, since
   * several parameters share a type and a swapped pair would still compile.
   */
  private ActLoginBinding(@NonNull RelativeLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etPhone, @NonNull ImageView idIvCheck, @NonNull TextView idTvAgreement,
      @NonNull TextView phoneLogin, @NonNull CountdownView sentCode, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.idIvCheck = idIvCheck;
    this.idTvAgreement = idTvAgreement;
    this.phoneLogin = phoneLogin;
    this.sentCode = sentCode;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. When parent is given but not attached,
   * it still lets the inflater build layout parameters for the root.
   */
  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.idIvCheck;
      ImageView idIvCheck = ViewBindings.findChildViewById(rootView, id);
      if (idIvCheck == null) {
        break missingId;
      }

      id = R.id.idTvAgreement;
      TextView idTvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (idTvAgreement == null) {
        break missingId;
      }

      id = R.id.phoneLogin;
      TextView phoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (phoneLogin == null) {
        break missingId;
      }

      // The element with this ID must be a CountdownView, the app's own widget class, or the typed
      // assignment throws ClassCastException.
      id = R.id.sentCode;
      CountdownView sentCode = ViewBindings.findChildViewById(rootView, id);
      if (sentCode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActLoginBinding((RelativeLayout) rootView, etCode, etPhone, idIvCheck,
          idTvAgreement, phoneLogin, sentCode, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

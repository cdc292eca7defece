/*
 * Wraps the act_guide layout, a RelativeLayout root with no bound children, so the holder exposes
 * only getRoot. inflate builds the view and passes it to bind, which checks only the root itself.
 */
package com.xw.questchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xw.questchat.R;

public final class ActGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActGuideBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActGuideBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check on the root is the only guard. A non-null root that
    // is not a RelativeLayout fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActGuideBinding((RelativeLayout) rootView);
  }
}

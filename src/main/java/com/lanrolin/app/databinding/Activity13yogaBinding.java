/*
 * Wraps the LinearLayout root of layout activity_13yoga as a view binding that has no child
 * fields. Inflation always routes through bind, which throws on a null root and casts it to
 * LinearLayout.
 */
package com.lanrolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrolin.app.R;

import androidx.viewbinding.ViewBinding;

public final class Activity13yogaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private Activity13yogaBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Activity13yogaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Activity13yogaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_13yoga, parent, false);
    // The view is added to the parent here rather than during inflation, which ran with attach
    // false. A non-null parent is therefore required when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Activity13yogaBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new Activity13yogaBinding((LinearLayout) rootView);
  }
}

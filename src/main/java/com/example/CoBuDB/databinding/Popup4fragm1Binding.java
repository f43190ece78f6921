/*
 * Binds the popup4fragm1 layout's Button and ListView to typed fields. The inflate overloads
 * create the layout, optionally add it to a parent, and call bind. bind looks up both children by
 * ID and casts the root to LinearLayout. A missing child ends in NullPointerException naming its
 * ID.
 */
package com.example.CoBuDB.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.CoBuDB.R;

public final class Popup4fragm1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button2;

  @NonNull
  public final ListView statusList;

  /**
   * Private, so instances come only from bind, where both children were found.
   */
  private Popup4fragm1Binding(@NonNull LinearLayout rootView, @NonNull Button button2,
      @NonNull ListView statusList) {
    this.rootView = rootView;
    this.button2 = button2;
    this.statusList = statusList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Popup4fragm1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Popup4fragm1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.popup4fragm1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Popup4fragm1Binding bind(@NonNull View rootView) {
    // id keeps the first view that could not be found, for the error message.
    int id;
    // A null lookup breaks to the throw below; the return runs only when both views exist.
    missingId: {
      id = R.id.button2;
      Button button2 = rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.status_list;
      ListView statusList = rootView.findViewById(id);
      if (statusList == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a LinearLayout fails here
      // with ClassCastException.
      return new Popup4fragm1Binding((LinearLayout) rootView, button2, statusList);
    }
    // The resource name is used in place of the raw integer; for a missing list, the message ends
    // in the status_list entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

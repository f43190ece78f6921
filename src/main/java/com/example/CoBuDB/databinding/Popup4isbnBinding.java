/*
 * Binds the popup4isbn layout's two Buttons and one EditText to typed fields. The inflate
 * overloads create the layout, optionally add it to a parent, and call bind. bind finds each child
 * by ID and wraps the root, which must be a LinearLayout. The first missing child stops binding
 * with a NullPointerException that names its ID.
 */
package com.example.CoBuDB.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.CoBuDB.R;

public final class Popup4isbnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button isbnAbbruch;

  @NonNull
  public final Button isbnOk;

  @NonNull
  public final EditText isbnTxt;

  /**
   * Private, so every instance comes through bind with all three children present.
   */
  private Popup4isbnBinding(@NonNull LinearLayout rootView, @NonNull Button isbnAbbruch,
      @NonNull Button isbnOk, @NonNull EditText isbnTxt) {
    this.rootView = rootView;
    this.isbnAbbruch = isbnAbbruch;
    this.isbnOk = isbnOk;
    this.isbnTxt = isbnTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Popup4isbnBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the root are not applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Popup4isbnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so inflate returns the layout root for bind; attaching happens separately
    // when requested.
    View root = inflater.inflate(R.layout.popup4isbn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Popup4isbnBinding bind(@NonNull View rootView) {
    // id keeps the first view that could not be found, for the error message.
    int id;
    // Lookups run in order isbn_abbruch, isbn_ok, isbn_txt; a break at any of them skips to the
    // throw.
    missingId: {
      id = R.id.isbn_abbruch;
      Button isbnAbbruch = rootView.findViewById(id);
      if (isbnAbbruch == null) {
        break missingId;
      }

      id = R.id.isbn_ok;
      Button isbnOk = rootView.findViewById(id);
      if (isbnOk == null) {
        break missingId;
      }

      id = R.id.isbn_txt;
      EditText isbnTxt = rootView.findViewById(id);
      if (isbnTxt == null) {
        break missingId;
      }

      return new Popup4isbnBinding((LinearLayout) rootView, isbnAbbruch, isbnOk, isbnTxt);
    }
    // Reports only the first missing ID, so if isbn_ok and isbn_txt are both absent, the message
    // names isbn_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

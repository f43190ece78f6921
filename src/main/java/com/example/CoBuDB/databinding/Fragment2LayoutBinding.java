/*
 * Binds the views of the fragment2_layout resource to typed fields so callers can reach them
 * without repeated lookups. Both inflate overloads inflate the layout, optionally add it to a
 * parent, and pass the root to bind. bind looks up each child by ID and builds the instance only
 * when every lookup succeeds. Otherwise it throws NullPointerException naming the first ID it
 * could not find.
 */
package com.example.CoBuDB.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.CoBuDB.R;

public final class Fragment2LayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonSerie;

  @NonNull
  public final Button buttonSuchen;

  @NonNull
  public final EditText editTextTextPersonName;

  /**
   * The same object as rootView, since bind fills it by casting the root rather than by an ID
   * lookup.
   */
  @NonNull
  public final LinearLayout fragment2Layout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView textView2;

  /**
   * Private, so instances come only from bind, after every looked-up view has been found non-null.
   */
  private Fragment2LayoutBinding(@NonNull LinearLayout rootView, @NonNull Button buttonSerie,
      @NonNull Button buttonSuchen, @NonNull EditText editTextTextPersonName,
      @NonNull LinearLayout fragment2Layout, @NonNull RecyclerView rv,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.buttonSerie = buttonSerie;
    this.buttonSuchen = buttonSuchen;
    this.editTextTextPersonName = editTextTextPersonName;
    this.fragment2Layout = fragment2Layout;
    this.rv = rv;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Fragment2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout attributes are not turned into LayoutParams, so
    // callers that need them should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Fragment2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is passed as false so inflate returns the layout's own root instead of the
    // parent; attaching is done by hand below so bind always receives that root.
    View root = inflater.inflate(R.layout.fragment2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Fragment2LayoutBinding bind(@NonNull View rootView) {
    // id keeps the first view that could not be found, for the error message.
    int id;
    // A break from this labeled block skips the return and falls through to the throw, so a
    // binding is built only when all lookups succeed.
    missingId: {
      id = R.id.button_Serie;
      Button buttonSerie = rootView.findViewById(id);
      if (buttonSerie == null) {
        break missingId;
      }

      id = R.id.button_Suchen;
      Button buttonSuchen = rootView.findViewById(id);
      if (buttonSuchen == null) {
        break missingId;
      }

      id = R.id.editTextTextPersonName;
      EditText editTextTextPersonName = rootView.findViewById(id);
      if (editTextTextPersonName == null) {
        break missingId;
      }

      // No lookup here: the root fills this field, so a root that is not a LinearLayout fails with
      // ClassCastException.
      LinearLayout fragment2Layout = (LinearLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      return new Fragment2LayoutBinding((LinearLayout) rootView, buttonSerie, buttonSuchen,
          editTextTextPersonName, fragment2Layout, rv, textView2);
    }
    // getResourceName turns the int ID into a readable name of the form package:id/entry, so a
    // missing rv yields a message ending in its id/rv name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

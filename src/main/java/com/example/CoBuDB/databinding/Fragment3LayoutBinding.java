/*
 * Binds the views of the fragment3_layout resource, five EditTexts, three Buttons and six
 * TextViews, to typed fields. The inflate overloads create the layout, optionally add it to a
 * parent, and hand the root to bind. bind looks the children up one at a time in a fixed order and
 * keeps the ID of each lookup in progress. The first null result ends the search and is reported
 * in a NullPointerException. The root view must itself be a LinearLayout, because bind casts it
 * and stores it twice, once as the private root and once as fragment3Layout.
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
import androidx.viewbinding.ViewBinding;

import com.example.CoBuDB.R;

public final class Fragment3LayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the object the caller adds to a window or container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText dbname;

  @NonNull
  public final EditText dbpwd;

  @NonNull
  public final Button dbtest;

  @NonNull
  public final EditText dbuser;

  /**
   * Refers to the same LinearLayout as rootView; it comes from a cast of the root, not from an ID
   * lookup.
   */
  @NonNull
  public final LinearLayout fragment3Layout;

  @NonNull
  public final Button paraload;

  @NonNull
  public final Button parasave;

  @NonNull
  public final EditText servername;

  @NonNull
  public final EditText serverport;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView6;

  /**
   * Private, so every instance comes from bind with all sixteen references already checked
   * non-null.
   */
  private Fragment3LayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText dbname,
      @NonNull EditText dbpwd, @NonNull Button dbtest, @NonNull EditText dbuser,
      @NonNull LinearLayout fragment3Layout, @NonNull Button paraload, @NonNull Button parasave,
      @NonNull EditText servername, @NonNull EditText serverport, @NonNull TextView textView10,
      @NonNull TextView textView11, @NonNull TextView textView12, @NonNull TextView textView13,
      @NonNull TextView textView3, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.dbname = dbname;
    this.dbpwd = dbpwd;
    this.dbtest = dbtest;
    this.dbuser = dbuser;
    this.fragment3Layout = fragment3Layout;
    this.paraload = paraload;
    this.parasave = parasave;
    this.servername = servername;
    this.serverport = serverport;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView3 = textView3;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Fragment3LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not applied as LayoutParams; use the
    // other overload when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Fragment3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root, which bind needs; attaching to
    // the parent is done separately below.
    View root = inflater.inflate(R.layout.fragment3_layout, parent, false);
    if (attachToParent) {
      // Adding here, after inflation, makes the parent the root's container while the binding
      // still wraps the root itself.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Fragment3LayoutBinding bind(@NonNull View rootView) {
    // id keeps the first view that could not be found, for the error message.
    int id;
    // Each failed lookup breaks out of this block to the throw, so the constructor runs only when
    // all fourteen looked-up views exist.
    missingId: {
      id = R.id.dbname;
      EditText dbname = rootView.findViewById(id);
      if (dbname == null) {
        break missingId;
      }

      id = R.id.dbpwd;
      EditText dbpwd = rootView.findViewById(id);
      if (dbpwd == null) {
        break missingId;
      }

      id = R.id.dbtest;
      Button dbtest = rootView.findViewById(id);
      if (dbtest == null) {
        break missingId;
      }

      id = R.id.dbuser;
      EditText dbuser = rootView.findViewById(id);
      if (dbuser == null) {
        break missingId;
      }

      // Unlike the other fields, this is not found by ID; a root of another view type fails here
      // with ClassCastException.
      LinearLayout fragment3Layout = (LinearLayout) rootView;

      id = R.id.paraload;
      Button paraload = rootView.findViewById(id);
      if (paraload == null) {
        break missingId;
      }

      id = R.id.parasave;
      Button parasave = rootView.findViewById(id);
      if (parasave == null) {
        break missingId;
      }

      id = R.id.servername;
      EditText servername = rootView.findViewById(id);
      if (servername == null) {
        break missingId;
      }

      id = R.id.serverport;
      EditText serverport = rootView.findViewById(id);
      if (serverport == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; several share a type, such as the
      // five EditTexts, so a swap would still compile but bind the wrong views.
      return new Fragment3LayoutBinding((LinearLayout) rootView, dbname, dbpwd, dbtest, dbuser,
          fragment3Layout, paraload, parasave, servername, serverport, textView10, textView11,
          textView12, textView13, textView3, textView6);
    }
    // Since lookups run in a fixed order, the first missing ID in that order is the one named. For
    // example, if both dbuser and textView6 are absent, the message names dbuser.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

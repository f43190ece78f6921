/*
 * Binds the fragment1_layout screen: it inflates the layout, finds each of its 34 named child
 * views by id and keeps them, with the root ConstraintLayout, in public final fields. bind visits
 * the ids in field order and abandons the work at the first missing one, throwing a
 * NullPointerException naming its resource; only when every lookup succeeds does it call the
 * private constructor, so no instance ever holds a null view. The root also appears a second time
 * as fragment1Layout, taken by a cast instead of a lookup.
 */
package com.example.CoBuDB.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.example.CoBuDB.R;

public final class Fragment1LayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * DBHostpoint and DBPi are the layout's two RadioButtons; bind requires both, so removing either
   * from the layout breaks inflation.
   */
  @NonNull
  public final RadioButton DBHostpoint;

  @NonNull
  public final RadioButton DBPi;

  /**
   * buttonDB and buttonScan are plain Buttons, while buttonISBN and buttonStatus are ImageButtons;
   * findViewById casts to the declared type, so swapping a widget class in the layout throws
   * ClassCastException in bind.
   */
  @NonNull
  public final Button buttonDB;

  @NonNull
  public final ImageButton buttonISBN;

  @NonNull
  public final Button buttonScan;

  @NonNull
  public final ImageButton buttonStatus;

  @NonNull
  public final ImageView dbpic;

  /**
   * Not looked up: bind casts the root itself into this field.
   */
  @NonNull
  public final ConstraintLayout fragment1Layout;

  /**
   * The Guideline is a ConstraintLayout positioning helper but is still a required view here.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final LinearLayout linearLayoutArtikelNr;

  @NonNull
  public final LinearLayout linearLayoutISBN;

  @NonNull
  public final LinearLayout linearLayoutOrginalNr;

  @NonNull
  public final TextView textAnz;

  @NonNull
  public final TextView textAuf;

  @NonNull
  public final TextView textSer;

  @NonNull
  public final TextView textTyp;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textViewAddress;

  @NonNull
  public final TextView textViewArtikelNr;

  @NonNull
  public final TextView textViewISBN;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewOriginalNr;

  @NonNull
  public final TextView textzugriff;

  /**
   * Private, and reached only from bind after every lookup has passed, so each field holds a
   * non-null view; parameters arrive in the same order as the fields.
   */
  private Fragment1LayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton DBHostpoint, @NonNull RadioButton DBPi, @NonNull Button buttonDB,
      @NonNull ImageButton buttonISBN, @NonNull Button buttonScan,
      @NonNull ImageButton buttonStatus, @NonNull ImageView dbpic,
      @NonNull ConstraintLayout fragment1Layout, @NonNull Guideline guideline2,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4,
      @NonNull LinearLayout linearLayout5, @NonNull LinearLayout linearLayout6,
      @NonNull LinearLayout linearLayout7, @NonNull LinearLayout linearLayout8,
      @NonNull LinearLayout linearLayoutArtikelNr, @NonNull LinearLayout linearLayoutISBN,
      @NonNull LinearLayout linearLayoutOrginalNr, @NonNull TextView textAnz, @NonNull TextView textAuf,
      @NonNull TextView textSer, @NonNull TextView textTyp, @NonNull TextView textView,
      @NonNull TextView textView4, @NonNull TextView textView7, @NonNull TextView textView8,
      @NonNull TextView textView9, @NonNull TextView textViewAddress,
      @NonNull TextView textViewArtikelNr, @NonNull TextView textViewISBN,
      @NonNull TextView textViewName, @NonNull TextView textViewOriginalNr,
      @NonNull TextView textzugriff) {
    this.rootView = rootView;
    this.DBHostpoint = DBHostpoint;
    this.DBPi = DBPi;
    this.buttonDB = buttonDB;
    this.buttonISBN = buttonISBN;
    this.buttonScan = buttonScan;
    this.buttonStatus = buttonStatus;
    this.dbpic = dbpic;
    this.fragment1Layout = fragment1Layout;
    this.guideline2 = guideline2;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.linearLayout8 = linearLayout8;
    this.linearLayoutArtikelNr = linearLayoutArtikelNr;
    this.linearLayoutISBN = linearLayoutISBN;
    this.linearLayoutOrginalNr = linearLayoutOrginalNr;
    this.textAnz = textAnz;
    this.textAuf = textAuf;
    this.textSer = textSer;
    this.textTyp = textTyp;
    this.textView = textView;
    this.textView4 = textView4;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textViewAddress = textViewAddress;
    this.textViewArtikelNr = textViewArtikelNr;
    this.textViewISBN = textViewISBN;
    this.textViewName = textViewName;
    this.textViewOriginalNr = textViewOriginalNr;
    this.textzugriff = textzugriff;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Fragment1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Fragment1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is true and adds the view afterward, so the
    // root, not the parent, reaches bind; parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment1_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root in both branches, so the returned binding is the same
    // whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static Fragment1LayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the code after the block can name the one that
    // failed.
    int id;
    missingId: {
      // Checks run in field order, so if several views are absent the message names the first:
      // with DB_pi and textzugriff both missing, it reports DB_pi.
      id = R.id.DB_hostpoint;
      RadioButton DBHostpoint = rootView.findViewById(id);
      if (DBHostpoint == null) {
        break missingId;
      }

      id = R.id.DB_pi;
      RadioButton DBPi = rootView.findViewById(id);
      if (DBPi == null) {
        break missingId;
      }

      id = R.id.buttonDB;
      Button buttonDB = rootView.findViewById(id);
      if (buttonDB == null) {
        break missingId;
      }

      id = R.id.buttonISBN;
      ImageButton buttonISBN = rootView.findViewById(id);
      if (buttonISBN == null) {
        break missingId;
      }

      id = R.id.buttonScan;
      Button buttonScan = rootView.findViewById(id);
      if (buttonScan == null) {
        break missingId;
      }

      id = R.id.buttonStatus;
      ImageButton buttonStatus = rootView.findViewById(id);
      if (buttonStatus == null) {
        break missingId;
      }

      id = R.id.dbpic;
      ImageView dbpic = rootView.findViewById(id);
      if (dbpic == null) {
        break missingId;
      }

      // The root is cast, not looked up; this runs only after the first seven lookups pass, so a
      // non-ConstraintLayout root with a missing DB_pi reports the missing id, not a
      // ClassCastException.
      ConstraintLayout fragment1Layout = (ConstraintLayout) rootView;

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      // Eleven LinearLayout lookups follow, eight numbered and three named, each stopping bind if
      // absent.
      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = rootView.findViewById(id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = rootView.findViewById(id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = rootView.findViewById(id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = rootView.findViewById(id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = rootView.findViewById(id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.linearLayoutArtikelNr;
      LinearLayout linearLayoutArtikelNr = rootView.findViewById(id);
      if (linearLayoutArtikelNr == null) {
        break missingId;
      }

      id = R.id.linearLayoutISBN;
      LinearLayout linearLayoutISBN = rootView.findViewById(id);
      if (linearLayoutISBN == null) {
        break missingId;
      }

      id = R.id.linearLayoutOrginalNr;
      LinearLayout linearLayoutOrginalNr = rootView.findViewById(id);
      if (linearLayoutOrginalNr == null) {
        break missingId;
      }

      // From here on all lookups are TextViews; a view with one of these ids that is not a
      // TextView or a subclass such as Button throws ClassCastException.
      id = R.id.textAnz;
      TextView textAnz = rootView.findViewById(id);
      if (textAnz == null) {
        break missingId;
      }

      id = R.id.textAuf;
      TextView textAuf = rootView.findViewById(id);
      if (textAuf == null) {
        break missingId;
      }

      id = R.id.textSer;
      TextView textSer = rootView.findViewById(id);
      if (textSer == null) {
        break missingId;
      }

      id = R.id.textTyp;
      TextView textTyp = rootView.findViewById(id);
      if (textTyp == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.textViewAddress;
      TextView textViewAddress = rootView.findViewById(id);
      if (textViewAddress == null) {
        break missingId;
      }

      id = R.id.textViewArtikelNr;
      TextView textViewArtikelNr = rootView.findViewById(id);
      if (textViewArtikelNr == null) {
        break missingId;
      }

      id = R.id.textViewISBN;
      TextView textViewISBN = rootView.findViewById(id);
      if (textViewISBN == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = rootView.findViewById(id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewOriginalNr;
      TextView textViewOriginalNr = rootView.findViewById(id);
      if (textViewOriginalNr == null) {
        break missingId;
      }

      // textzugriff is the last check; passing it is the only path that reaches the constructor
      // call below.
      id = R.id.textzugriff;
      TextView textzugriff = rootView.findViewById(id);
      if (textzugriff == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as fragment1Layout.
      return new Fragment1LayoutBinding((ConstraintLayout) rootView, DBHostpoint, DBPi, buttonDB,
          buttonISBN, buttonScan, buttonStatus, dbpic, fragment1Layout, guideline2, linearLayout,
          linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout7,
          linearLayout8, linearLayoutArtikelNr, linearLayoutISBN, linearLayoutOrginalNr, textAnz,
          textAuf, textSer, textTyp, textView, textView4, textView7, textView8, textView9,
          textViewAddress, textViewArtikelNr, textViewISBN, textViewName, textViewOriginalNr,
          textzugriff);
    }
    // For a missing textzugriff the message ends with the resource name in package:id/textzugriff
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

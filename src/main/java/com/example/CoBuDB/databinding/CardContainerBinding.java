/*
 * Binds the card_container layout: the root LinearLayout, exposed both as the root and as
 * cardContainer, plus the card's RelativeLayout, the name, number and status text views and the
 * photo image view. bind looks each child up by id in field order and throws a
 * NullPointerException naming the first missing one, so callers get either a fully filled binding
 * or an exception.
 */
package com.example.CoBuDB.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.CoBuDB.R;

public final class CardContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root without a lookup.
   */
  @NonNull
  public final LinearLayout cardContainer;

  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final TextView comicName;

  @NonNull
  public final TextView comicNummer;

  @NonNull
  public final ImageView comicPhoto;

  @NonNull
  public final TextView comicStatus;

  private CardContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardContainer, @NonNull RelativeLayout cardView,
      @NonNull TextView comicName, @NonNull TextView comicNummer, @NonNull ImageView comicPhoto,
      @NonNull TextView comicStatus) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.cardView = cardView;
    this.comicName = comicName;
    this.comicNummer = comicNummer;
    this.comicPhoto = comicPhoto;
    this.comicStatus = comicStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_container, parent, false);
    // parent may only be null when attachToParent is false, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException before any child id is checked.
      LinearLayout cardContainer = (LinearLayout) rootView;

      // Check order decides the message: with both comic_name and comic_photo absent, the
      // exception names comic_name.
      id = R.id.card_view;
      RelativeLayout cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.comic_name;
      TextView comicName = rootView.findViewById(id);
      if (comicName == null) {
        break missingId;
      }

      id = R.id.comic_nummer;
      TextView comicNummer = rootView.findViewById(id);
      if (comicNummer == null) {
        break missingId;
      }

      id = R.id.comic_photo;
      ImageView comicPhoto = rootView.findViewById(id);
      if (comicPhoto == null) {
        break missingId;
      }

      id = R.id.comic_status;
      TextView comicStatus = rootView.findViewById(id);
      if (comicStatus == null) {
        break missingId;
      }

      return new CardContainerBinding((LinearLayout) rootView, cardContainer, cardView, comicName,
          comicNummer, comicPhoto, comicStatus);
    }
    // getResourceName turns the failing id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

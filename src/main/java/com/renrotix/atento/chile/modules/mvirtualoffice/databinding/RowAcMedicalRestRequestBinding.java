/*
 * Binds a card row layout with four MTextView children to a holder that keeps one final field per
 * child. Callers use either inflate overload, which both end in bind, or pass an already inflated
 * view to bind. bind looks up each child by ID in a fixed order and builds the holder only when
 * every lookup succeeds; otherwise it throws, naming the first absent ID.
 */
package com.renrotix.atento.chile.modules.mvirtualoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.renrotix.atento.chile.modules.mvirtualoffice.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class RowAcMedicalRestRequestBinding implements ViewBinding {
  private final CardView rootView;

  public final MTextView textViewDay;

  public final MTextView textViewEndDay;

  public final MTextView textViewStartDay;

  public final MTextView textViewTitle;

  /**
   * Private, so bind is the only way to create an instance, and it passes only non-null views
   * found under rootView.
   */
  private RowAcMedicalRestRequestBinding(CardView rootView, MTextView textViewDay,
      MTextView textViewEndDay, MTextView textViewStartDay, MTextView textViewTitle) {
    this.rootView = rootView;
    this.textViewDay = textViewDay;
    this.textViewEndDay = textViewEndDay;
    this.textViewStartDay = textViewStartDay;
    this.textViewTitle = textViewTitle;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the row is created detached and the inflater has no parent from which
   * to build layout params for its root.
   */
  public static RowAcMedicalRestRequestBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToRoot false, so parent only supplies layout params.
   * Attaching is then done by hand, which means parent must not be null when attachToParent is
   * true.
   */
  public static RowAcMedicalRestRequestBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_ac_medical_rest_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RowAcMedicalRestRequestBinding bind(View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.textViewDay;
      MTextView textViewDay = rootView.findViewById(id);
      if (textViewDay == null) {
        break missingId;
      }

      id = R.id.textViewEndDay;
      MTextView textViewEndDay = rootView.findViewById(id);
      if (textViewEndDay == null) {
        break missingId;
      }

      id = R.id.textViewStartDay;
      MTextView textViewStartDay = rootView.findViewById(id);
      if (textViewStartDay == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      MTextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new RowAcMedicalRestRequestBinding((CardView) rootView, textViewDay, textViewEndDay,
          textViewStartDay, textViewTitle);
    }
    // id still holds the ID that failed, and getResourceName turns it into a readable
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

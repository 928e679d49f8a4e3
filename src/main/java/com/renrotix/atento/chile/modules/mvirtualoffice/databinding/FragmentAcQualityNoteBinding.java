/*
 * Binds the fragment_ac_quality_note layout, whose root is a ScrollView, to typed view references.
 * inflate creates the tree and hands the root to bind. bind uses the root as container, resolves
 * the remaining children by id, and passes them to the private constructor only when every lookup
 * succeeds. If any child is missing, bind throws NullPointerException naming that id, so a
 * returned binding never holds null fields.
 */
package com.renrotix.atento.chile.modules.mvirtualoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.renrotix.atento.chile.modules.mvirtualoffice.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MTextView;

/**
 * One-class using ViewBinding for fragment_ac_quality_note.xml.
 */
public final class FragmentAcQualityNoteBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The same ScrollView object as rootView, because bind reuses the root instead of searching for
   * it.
   */
  @NonNull
  public final ScrollView container;

  @NonNull
  public final MaterialCardView cvDate;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final RecyclerView rvTable;

  @NonNull
  public final MTextView tvNoteRUT;

  @NonNull
  public final MTextView tvUpdatedate;

  /**
   * Only bind calls this, after checking each child, so every field is non-null.
   */
  private FragmentAcQualityNoteBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView container, @NonNull MaterialCardView cvDate,
      @NonNull MProgressBarLayout pb, @NonNull RecyclerView rvTable,
      @NonNull MTextView tvNoteRUT, @NonNull MTextView tvUpdatedate) {
    this.rootView = rootView;
    this.container = container;
    this.cvDate = cvDate;
    this.pb = pb;
    this.rvTable = rvTable;
    this.tvNoteRUT = tvNoteRUT;
    this.tvUpdatedate = tvUpdatedate;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAcQualityNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcQualityNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent contributes only layout params and the result is always the
    // layout's own root. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_ac_quality_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAcQualityNoteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting before any lookup means a root of another type throws ClassCastException
      // immediately. id needs no initial value, because the first break follows its assignment.
      ScrollView container = (ScrollView) rootView;

      id = R.id.cvDate;
      MaterialCardView cvDate = rootView.findViewById(id);
      if (cvDate == null) {
        break missingId;
      }

      id = R.id.pb;
      // The result is null when no descendant has this id, which sends control to the throw.
      MProgressBarLayout pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rvTable;
      RecyclerView rvTable = rootView.findViewById(id);
      if (rvTable == null) {
        break missingId;
      }

      id = R.id.tvNoteRUT;
      MTextView tvNoteRUT = rootView.findViewById(id);
      if (tvNoteRUT == null) {
        break missingId;
      }

      id = R.id.tvUpdatedate;
      MTextView tvUpdatedate = rootView.findViewById(id);
      if (tvUpdatedate == null) {
        break missingId;
      }

      return new FragmentAcQualityNoteBinding((ScrollView) rootView, container, cvDate, pb, rvTable,
          tvNoteRUT, tvUpdatedate);
    }
    // id still holds the value set just before the failed lookup. A layout missing tvUpdatedate,
    // for example, produces a message ending with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the home fragment layout's texts, image, guideline, image pager, two progress views, two
 * RecyclerViews and a plain view to final fields for the fragment's code. inflate inflates
 * fragment_achome and passes the root to bind. bind looks up eleven children by id in a fixed
 * order and exposes the root a second time as container. If any lookup returns null, it throws
 * naming that id. Both the rootView field and container point to the same ConstraintLayout, so
 * getRoot() and container return the same view.
 */
package com.renrotix.atento.chile.modules.mhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrotix.atento.chile.modules.mhome.R;
import com.renrotix.atento.chile.modules.mhome.utils.ACImagePagerView;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class FragmentAchomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field keeps the exact id name MTextView2, capital first letter included.
   */
  @NonNull
  public final MTextView MTextView2;

  /**
   * Not a child lookup: bind sets this to the root view itself.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imageView5;

  /**
   * Typed as ACImagePagerView, so the view with id ivPagerNew must be of that class.
   */
  @NonNull
  public final ACImagePagerView ivPagerNew;

  @NonNull
  public final ProgressBar pbNew;

  @NonNull
  public final MProgressBarLayout progressBar;

  /**
   * Both this and rvSocialMedia are RecyclerViews; they are told apart only by their ids,
   * recyclerView and rvSocialMedia.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvSocialMedia;

  @NonNull
  public final MTextView textViewTitle;

  @NonNull
  public final MTextView tvMoreNew;

  /**
   * Held only as a plain View, so callers get just the base View API without casting.
   */
  @NonNull
  public final View view;

  private FragmentAchomeBinding(@NonNull ConstraintLayout rootView, @NonNull MTextView MTextView2,
      @NonNull ConstraintLayout container, @NonNull Guideline guideline2,
      @NonNull ImageView imageView5, @NonNull ACImagePagerView ivPagerNew,
      @NonNull ProgressBar pbNew, @NonNull MProgressBarLayout progressBar,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvSocialMedia,
      @NonNull MTextView textViewTitle, @NonNull MTextView tvMoreNew, @NonNull View view) {
    this.rootView = rootView;
    this.MTextView2 = MTextView2;
    this.container = container;
    this.guideline2 = guideline2;
    this.imageView5 = imageView5;
    this.ivPagerNew = ivPagerNew;
    this.pbNew = pbNew;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.rvSocialMedia = rvSocialMedia;
    this.textViewTitle = textViewTitle;
    this.tvMoreNew = tvMoreNew;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAchomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAchomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach so the root comes back; the optional addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.fragment_achome, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAchomeBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block to the throw, and the lookup order fixes which
    // id gets reported.
    missingId: {
      // Checked first, so a missing MTextView2 is reported before anything else.
      id = R.id.MTextView2;
      MTextView MTextView2 = rootView.findViewById(id);
      if (MTextView2 == null) {
        break missingId;
      }

      // The root is cast with no lookup or null check. Because this follows the MTextView2 check,
      // a layout missing MTextView2 ends in the NullPointerException, not a ClassCastException
      // from this cast.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.ivPagerNew;
      ACImagePagerView ivPagerNew = rootView.findViewById(id);
      if (ivPagerNew == null) {
        break missingId;
      }

      id = R.id.pbNew;
      ProgressBar pbNew = rootView.findViewById(id);
      if (pbNew == null) {
        break missingId;
      }

      id = R.id.progressBar;
      MProgressBarLayout progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rvSocialMedia;
      RecyclerView rvSocialMedia = rootView.findViewById(id);
      if (rvSocialMedia == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      MTextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.tvMoreNew;
      MTextView tvMoreNew = rootView.findViewById(id);
      if (tvMoreNew == null) {
        break missingId;
      }

      // Last lookup: if every other view is present and view is absent, the error names the view
      // id.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Casts rootView again for the root field, so rootView and container end up as the same
      // object.
      return new FragmentAchomeBinding((ConstraintLayout) rootView, MTextView2, container,
          guideline2, imageView5, ivPagerNew, pbNew, progressBar, recyclerView, rvSocialMedia,
          textViewTitle, tvMoreNew, view);
    }
    // Resolves the failed id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

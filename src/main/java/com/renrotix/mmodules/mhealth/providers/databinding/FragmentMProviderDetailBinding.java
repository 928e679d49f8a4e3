/*
 * Binds fragment_m_provider_detail, a NestedScrollView that holds an ImageView, several
 * MTextViews, an MButton, two tab MTextViews each paired with a plain View, and a RecyclerView.
 * bind resolves all eleven children by id in declaration order and returns a binding only when
 * every one exists, so a constructed instance has no null field. Both inflate overloads end in
 * bind, so the same checks apply whether the views were inflated here or elsewhere.
 */
package com.renrotix.mmodules.mhealth.providers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrotix.mmodules.mhealth.providers.R;
import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class FragmentMProviderDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView providerImageView;

  @NonNull
  public final MTextView titleTextView;

  @NonNull
  public final MTextView addressTextView;

  @NonNull
  public final MTextView rateTextView;

  @NonNull
  public final MTextView phoneTextView;

  @NonNull
  public final MButton webButton;

  @NonNull
  public final MTextView coverageTabTextView;

  /**
   * Typed as plain View, so only generic View methods such as visibility and background are
   * available on it without a cast.
   */
  @NonNull
  public final View coverageView;

  @NonNull
  public final MTextView specialtiesTabTextView;

  @NonNull
  public final View specialtiesView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentMProviderDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView providerImageView, @NonNull MTextView titleTextView,
      @NonNull MTextView addressTextView, @NonNull MTextView rateTextView,
      @NonNull MTextView phoneTextView, @NonNull MButton webButton,
      @NonNull MTextView coverageTabTextView, @NonNull View coverageView,
      @NonNull MTextView specialtiesTabTextView, @NonNull View specialtiesView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.providerImageView = providerImageView;
    this.titleTextView = titleTextView;
    this.addressTextView = addressTextView;
    this.rateTextView = rateTextView;
    this.phoneTextView = phoneTextView;
    this.webButton = webButton;
    this.coverageTabTextView = coverageTabTextView;
    this.coverageView = coverageView;
    this.specialtiesTabTextView = specialtiesTabTextView;
    this.specialtiesView = specialtiesView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMProviderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the NestedScrollView no parent-derived LayoutParams, so its layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMProviderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the NestedScrollView root, which bind casts;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_m_provider_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMProviderDetailBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup, the break exits with id holding the failing resource. With eleven
    // sequential checks, only the first missing view is reported: if both webButton and
    // recyclerView are absent, the message names webButton.
    missingId: {
      id = R.id.providerImageView;
      ImageView providerImageView = rootView.findViewById(id);
      if (providerImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      MTextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.addressTextView;
      MTextView addressTextView = rootView.findViewById(id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.rateTextView;
      MTextView rateTextView = rootView.findViewById(id);
      if (rateTextView == null) {
        break missingId;
      }

      id = R.id.phoneTextView;
      MTextView phoneTextView = rootView.findViewById(id);
      if (phoneTextView == null) {
        break missingId;
      }

      id = R.id.webButton;
      MButton webButton = rootView.findViewById(id);
      if (webButton == null) {
        break missingId;
      }

      id = R.id.coverageTabTextView;
      MTextView coverageTabTextView = rootView.findViewById(id);
      if (coverageTabTextView == null) {
        break missingId;
      }

      id = R.id.coverageView;
      // Looked up as a plain View, so any widget type carrying this id satisfies the check.
      View coverageView = rootView.findViewById(id);
      if (coverageView == null) {
        break missingId;
      }

      id = R.id.specialtiesTabTextView;
      MTextView specialtiesTabTextView = rootView.findViewById(id);
      if (specialtiesTabTextView == null) {
        break missingId;
      }

      id = R.id.specialtiesView;
      View specialtiesView = rootView.findViewById(id);
      if (specialtiesView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a NestedScrollView throws
      // ClassCastException after all children were found.
      return new FragmentMProviderDetailBinding((NestedScrollView) rootView, providerImageView,
          titleTextView, addressTextView, rateTextView, phoneTextView, webButton,
          coverageTabTextView, coverageView, specialtiesTabTextView, specialtiesView, recyclerView);
    }
    // The view's Resources turn the int id into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

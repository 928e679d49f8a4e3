/*
 * Looks up 23 views by ID under a ConstraintLayout root in one pass and keeps each in a public
 * final field, so callers reach them without repeated searches. The inflate overloads produce the
 * root and hand it to bind, the only place an instance is built, and the private constructor just
 * stores what bind found. Every lookup is required, so bind either returns a binding with all
 * fields set or throws before any instance exists.
 */
package com.renrotix.mmodules.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrotix.mmodules.search.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MEditText;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class FragmentMSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field has the same name as its type. Where a name could be read as either, Java picks the
   * field, so code here that uses the type by simple name inside an expression would need the
   * fully qualified name.
   */
  @NonNull
  public final MTextView MTextView;

  @NonNull
  public final MEditText etSearch;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivMenuEnd;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final RecyclerView rvAll;

  @NonNull
  public final RecyclerView rvBenefit;

  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final RecyclerView rvCoverage;

  @NonNull
  public final RecyclerView rvFaq;

  @NonNull
  public final RecyclerView rvProviders;

  @NonNull
  public final RecyclerView rvServices;

  @NonNull
  public final MTextView tvAll;

  @NonNull
  public final MTextView tvBenefit;

  @NonNull
  public final MTextView tvContacts;

  @NonNull
  public final MTextView tvCoverage;

  @NonNull
  public final MTextView tvFaq;

  @NonNull
  public final MTextView tvProviders;

  @NonNull
  public final MTextView tvServices;

  @NonNull
  public final MTextView tvTextSearch;

  @NonNull
  public final View viewLine;

  /**
   * Stores the views bind resolved, without checks. Several parameters share a type, such as the
   * seven RecyclerViews, so a swapped argument would still compile and would bind the wrong view
   * to a field.
   */
  private FragmentMSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull MTextView MTextView, @NonNull MEditText etSearch, @NonNull FrameLayout frameLayout,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull ImageView ivMenu,
      @NonNull ImageView ivMenuEnd, @NonNull MProgressBarLayout pb, @NonNull RecyclerView rvAll,
      @NonNull RecyclerView rvBenefit, @NonNull RecyclerView rvContacts,
      @NonNull RecyclerView rvCoverage, @NonNull RecyclerView rvFaq,
      @NonNull RecyclerView rvProviders, @NonNull RecyclerView rvServices, @NonNull MTextView tvAll,
      @NonNull MTextView tvBenefit, @NonNull MTextView tvContacts, @NonNull MTextView tvCoverage,
      @NonNull MTextView tvFaq, @NonNull MTextView tvProviders, @NonNull MTextView tvServices,
      @NonNull MTextView tvTextSearch, @NonNull View viewLine) {
    this.rootView = rootView;
    this.MTextView = MTextView;
    this.etSearch = etSearch;
    this.frameLayout = frameLayout;
    this.horizontalScrollView = horizontalScrollView;
    this.ivMenu = ivMenu;
    this.ivMenuEnd = ivMenuEnd;
    this.pb = pb;
    this.rvAll = rvAll;
    this.rvBenefit = rvBenefit;
    this.rvContacts = rvContacts;
    this.rvCoverage = rvCoverage;
    this.rvFaq = rvFaq;
    this.rvProviders = rvProviders;
    this.rvServices = rvServices;
    this.tvAll = tvAll;
    this.tvBenefit = tvBenefit;
    this.tvContacts = tvContacts;
    this.tvCoverage = tvCoverage;
    this.tvFaq = tvFaq;
    this.tvProviders = tvProviders;
    this.tvServices = tvServices;
    this.tvTextSearch = tvTextSearch;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentMSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching makes the inflater return the inflated root rather than
    // parent, while parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_m_search, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent, so with attachToParent true and parent null this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views in field order and stops at the first missing one, so when several are absent
   * only the earliest is reported. For example, with both etSearch and rvFaq absent, the message
   * names etSearch. findViewById also matches rootView itself, and a view found under an ID but of
   * another type fails with ClassCastException at the assignment, not at the null check.
   */
  @NonNull
  public static FragmentMSearchBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID kept in id for the error message.
    int id;
    missingId: {
      id = R.id.MTextView;
      MTextView MTextView = rootView.findViewById(id);
      if (MTextView == null) {
        break missingId;
      }

      id = R.id.etSearch;
      MEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = rootView.findViewById(id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ivMenuEnd;
      ImageView ivMenuEnd = rootView.findViewById(id);
      if (ivMenuEnd == null) {
        break missingId;
      }

      id = R.id.pb;
      MProgressBarLayout pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rvAll;
      RecyclerView rvAll = rootView.findViewById(id);
      if (rvAll == null) {
        break missingId;
      }

      id = R.id.rvBenefit;
      RecyclerView rvBenefit = rootView.findViewById(id);
      if (rvBenefit == null) {
        break missingId;
      }

      id = R.id.rvContacts;
      RecyclerView rvContacts = rootView.findViewById(id);
      if (rvContacts == null) {
        break missingId;
      }

      id = R.id.rvCoverage;
      RecyclerView rvCoverage = rootView.findViewById(id);
      if (rvCoverage == null) {
        break missingId;
      }

      id = R.id.rvFaq;
      RecyclerView rvFaq = rootView.findViewById(id);
      if (rvFaq == null) {
        break missingId;
      }

      id = R.id.rvProviders;
      RecyclerView rvProviders = rootView.findViewById(id);
      if (rvProviders == null) {
        break missingId;
      }

      id = R.id.rvServices;
      RecyclerView rvServices = rootView.findViewById(id);
      if (rvServices == null) {
        break missingId;
      }

      id = R.id.tvAll;
      MTextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvBenefit;
      MTextView tvBenefit = rootView.findViewById(id);
      if (tvBenefit == null) {
        break missingId;
      }

      id = R.id.tvContacts;
      MTextView tvContacts = rootView.findViewById(id);
      if (tvContacts == null) {
        break missingId;
      }

      id = R.id.tvCoverage;
      MTextView tvCoverage = rootView.findViewById(id);
      if (tvCoverage == null) {
        break missingId;
      }

      id = R.id.tvFaq;
      MTextView tvFaq = rootView.findViewById(id);
      if (tvFaq == null) {
        break missingId;
      }

      id = R.id.tvProviders;
      MTextView tvProviders = rootView.findViewById(id);
      if (tvProviders == null) {
        break missingId;
      }

      id = R.id.tvServices;
      MTextView tvServices = rootView.findViewById(id);
      if (tvServices == null) {
        break missingId;
      }

      id = R.id.tvTextSearch;
      MTextView tvTextSearch = rootView.findViewById(id);
      if (tvTextSearch == null) {
        break missingId;
      }

      // viewLine is read as a plain View, so any view type under this ID passes.
      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeed. The cast still throws ClassCastException if the
      // root is not a ConstraintLayout, even though every child was found.
      return new FragmentMSearchBinding((ConstraintLayout) rootView, MTextView, etSearch,
          frameLayout, horizontalScrollView, ivMenu, ivMenuEnd, pb, rvAll, rvBenefit, rvContacts,
          rvCoverage, rvFaq, rvProviders, rvServices, tvAll, tvBenefit, tvContacts, tvCoverage,
          tvFaq, tvProviders, tvServices, tvTextSearch, viewLine);
    }
    // Reached only through a break, with id holding the failed view's ID. getResourceName turns
    // that ID into its package:type/entry form and throws Resources.NotFoundException if the ID is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException instead of returning a binding with
    // null fields, which keeps the @NonNull contract on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

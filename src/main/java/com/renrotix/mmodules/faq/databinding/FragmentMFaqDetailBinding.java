/*
 * View binding for the FAQ detail fragment layout: a NestedScrollView root holding question and
 * answer MTextViews. inflate builds the view unattached, attaches it to the parent only on
 * request, and hands the root to bind. bind looks up both text views and throws if either one is
 * absent.
 */
package com.renrotix.mmodules.faq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.renrotix.mmodules.faq.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class FragmentMFaqDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MTextView tvQuestion;

  @NonNull
  public final MTextView tvAnswer;

  private FragmentMFaqDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull MTextView tvQuestion, @NonNull MTextView tvAnswer) {
    this.rootView = rootView;
    this.tvQuestion = tvQuestion;
    this.tvAnswer = tvAnswer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMFaqDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMFaqDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_m_faq_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMFaqDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends any missing view to one shared error path. id keeps the last id
    // looked up, so the error names the view that was missing.
    missingId: {
      id = R.id.tvQuestion;
      MTextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      // Looked up only after tvQuestion was found, so when both are missing the error names
      // tvQuestion.
      id = R.id.tvAnswer;
      MTextView tvAnswer = rootView.findViewById(id);
      if (tvAnswer == null) {
        break missingId;
      }

      // Reached only when both views exist; the root is cast to NestedScrollView.
      return new FragmentMFaqDetailBinding((NestedScrollView) rootView, tvQuestion, tvAnswer);
    }
    // getResourceName gives the full name in the form package:id/entry, for example ending in
    // id/tvAnswer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

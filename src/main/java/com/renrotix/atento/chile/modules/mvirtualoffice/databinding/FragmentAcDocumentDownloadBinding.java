/*
 * Binds the fragment_ac_document_download layout to typed view references. Both inflate overloads
 * build the view tree and hand its root to bind, which looks up each required child by id and
 * passes them all to the private constructor. Every instance therefore holds non-null references
 * that are fixed at creation. The root view also serves as container. If any required child is
 * absent, bind throws instead of returning a partial binding, and the error names the missing id.
 */
package com.renrotix.atento.chile.modules.mvirtualoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrotix.atento.chile.modules.mcommon.ui.ACSpinner;
import com.renrotix.atento.chile.modules.mvirtualoffice.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MTextView;

/**
 * One-class using ViewBinding for fragment_ac_document_download.xml.
 */
public final class FragmentAcDocumentDownloadBinding implements ViewBinding {
  /**
   * Same object as container, because bind passes the root view for both. getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MTextView MTextView3;

  @NonNull
  public final MButton buttonDownload;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imageViewDocument;

  @NonNull
  public final MProgressBarLayout progressBarLayout;

  @NonNull
  public final RecyclerView rvDocument;

  @NonNull
  public final ACSpinner spinnerDocument;

  @NonNull
  public final MTextView textViewDocument;

  @NonNull
  public final MTextView textViewTitle;

  /**
   * Only bind calls this, and only after every lookup succeeded, so each field is non-null for the
   * life of the binding.
   */
  private FragmentAcDocumentDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull MTextView MTextView3, @NonNull MButton buttonDownload,
      @NonNull ConstraintLayout container, @NonNull ImageView imageViewDocument,
      @NonNull MProgressBarLayout progressBarLayout, @NonNull RecyclerView rvDocument,
      @NonNull ACSpinner spinnerDocument, @NonNull MTextView textViewDocument,
      @NonNull MTextView textViewTitle) {
    this.rootView = rootView;
    this.MTextView3 = MTextView3;
    this.buttonDownload = buttonDownload;
    this.container = container;
    this.imageViewDocument = imageViewDocument;
    this.progressBarLayout = progressBarLayout;
    this.rvDocument = rvDocument;
    this.spinnerDocument = spinnerDocument;
    this.textViewDocument = textViewDocument;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static FragmentAcDocumentDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcDocumentDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only for layout params and attaching
    // happens below. When attachToParent is true, parent must be non-null, because addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.fragment_ac_document_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAcDocumentDownloadBinding bind(@NonNull View rootView) {
    // id always holds the last id tried. After a break it therefore names the missing view: if no
    // buttonDownload is found, the message ends with the resource name for R.id.buttonDownload.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below. Only the first missing
    // view, in the order listed here, is reported.
    missingId: {
      id = R.id.MTextView3;
      // findViewById searches rootView and its descendants and returns null when no view has the
      // id.
      MTextView MTextView3 = rootView.findViewById(id);
      if (MTextView3 == null) {
        break missingId;
      }

      id = R.id.buttonDownload;
      MButton buttonDownload = rootView.findViewById(id);
      if (buttonDownload == null) {
        break missingId;
      }

      // There is no lookup here because container is the root itself. A root that is not a
      // ConstraintLayout fails here with ClassCastException, not with the missing-view message.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.imageViewDocument;
      ImageView imageViewDocument = rootView.findViewById(id);
      if (imageViewDocument == null) {
        break missingId;
      }

      id = R.id.progressBarLayout;
      MProgressBarLayout progressBarLayout = rootView.findViewById(id);
      if (progressBarLayout == null) {
        break missingId;
      }

      id = R.id.rvDocument;
      RecyclerView rvDocument = rootView.findViewById(id);
      if (rvDocument == null) {
        break missingId;
      }

      id = R.id.spinnerDocument;
      ACSpinner spinnerDocument = rootView.findViewById(id);
      if (spinnerDocument == null) {
        break missingId;
      }

      id = R.id.textViewDocument;
      MTextView textViewDocument = rootView.findViewById(id);
      if (textViewDocument == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      MTextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new FragmentAcDocumentDownloadBinding((ConstraintLayout) rootView, MTextView3,
          buttonDownload, container, imageViewDocument, progressBarLayout, rvDocument,
          spinnerDocument, textViewDocument, textViewTitle);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

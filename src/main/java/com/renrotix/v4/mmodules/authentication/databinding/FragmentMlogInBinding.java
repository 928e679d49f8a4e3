/*
 * Wraps the views of the login fragment layout in typed fields. The inflate overloads inflate the
 * layout and pass the root to bind, which finds five children by id in order and throws on the
 * first one missing. The root is kept only in rootView, and it is cast to ConstraintLayout after
 * all lookups succeed.
 */
package com.renrotix.v4.mmodules.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MEditText;
import com.renrotix.v4.mcore.ui.widget.MTextView;
import com.renrotix.v4.mmodules.authentication.R;

public final class FragmentMlogInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MButton buttonLogIn;

  @NonNull
  public final MButton buttonLogInGuess;

  @NonNull
  public final MEditText editTextTextDoc;

  @NonNull
  public final MTextView textView;

  @NonNull
  public final MTextView textView2;

  /**
   * Private, so instances exist only through bind after every view has been found.
   */
  private FragmentMlogInBinding(@NonNull ConstraintLayout rootView, @NonNull MButton buttonLogIn,
      @NonNull MButton buttonLogInGuess, @NonNull MEditText editTextTextDoc,
      @NonNull MTextView textView, @NonNull MTextView textView2) {
    this.rootView = rootView;
    this.buttonLogIn = buttonLogIn;
    this.buttonLogInGuess = buttonLogInGuess;
    this.editTextTextDoc = editTextTextDoc;
    this.textView = textView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a binding whose root has no parent; typically the caller returns getRoot from a
   * fragment's view creation or adds it elsewhere.
   */
  @NonNull
  public static FragmentMlogInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMlogInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent but false makes the inflater size the root for parent without adding it;
    // attaching then depends on the flag and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mlog_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMlogInBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // For example, if editTextTextDoc is missing, id equals R.id.editTextTextDoc when the break
    // runs, and textView and textView2 are not looked up.
    missingId: {
      id = R.id.buttonLogIn;
      MButton buttonLogIn = rootView.findViewById(id);
      if (buttonLogIn == null) {
        break missingId;
      }

      id = R.id.buttonLogInGuess;
      MButton buttonLogInGuess = rootView.findViewById(id);
      if (buttonLogInGuess == null) {
        break missingId;
      }

      id = R.id.editTextTextDoc;
      MEditText editTextTextDoc = rootView.findViewById(id);
      if (editTextTextDoc == null) {
        break missingId;
      }

      id = R.id.textView;
      MTextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      MTextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      // The ConstraintLayout cast is deferred to here, so a root of another type passes every
      // lookup and then fails with a ClassCastException.
      return new FragmentMlogInBinding((ConstraintLayout) rootView, buttonLogIn, buttonLogInGuess,
          editTextTextDoc, textView, textView2);
    }
    // Only a break reaches this point, and the id's resource name becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

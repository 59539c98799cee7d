/*
 * Wraps the text fragment layout, exposing an EditText, a RelativeLayout, a RecyclerView and a
 * TextView beneath a RelativeLayout root. Both inflate overloads end in bind, which resolves the
 * four children in a fixed order and constructs the binding only when all are present. The first
 * child not found stops the chain and becomes a NullPointerException naming its id, so callers
 * never get a binding with an unset field.
 */
package com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.R;

/**
 * Holds typed references to the views of R.layout.fragment_text: the text field and the font
 * list.
 */
public final class FragmentTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Because this field is typed as EditText, the user's input can be read or changed without
   * casting.
   */
  @NonNull
  public final EditText edit;

  @NonNull
  public final RelativeLayout editBg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textBg;

  private FragmentTextBinding(@NonNull RelativeLayout rootView, @NonNull EditText edit,
      @NonNull RelativeLayout editBg, @NonNull RecyclerView recyclerView,
      @NonNull TextView textBg) {
    this.rootView = rootView;
    this.edit = edit;
    this.editBg = editBg;
    this.recyclerView = recyclerView;
    this.textBg = textBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent to the inflater without attaching yields layout params for that parent,
    // while root stays the inflated layout. Attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      // This lookup is reached only after edit was found. If editBg is missing, recyclerView and
      // textBg are not searched at all.
      id = R.id.editBg;
      RelativeLayout editBg = ViewBindings.findChildViewById(rootView, id);
      if (editBg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textBg;
      TextView textBg = ViewBindings.findChildViewById(rootView, id);
      if (textBg == null) {
        break missingId;
      }

      return new FragmentTextBinding((RelativeLayout) rootView, edit, editBg, recyclerView,
          textBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

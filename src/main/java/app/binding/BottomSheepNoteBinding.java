/*
 * Binds the bottom_sheep_note layout, whose root is a ConstraintLayout, and exposes six required
 * child views as public final fields. Both inflate overloads end in bind, which looks up each
 * child by id beneath the root. bind calls the private constructor only once all six are found. If
 * one is missing, it stops and throws a NullPointerException naming that view's resource. A built
 * binding keeps fixed references and holds no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midero.driver.R;

public final class BottomSheepNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final EditText edtNote;

  @NonNull
  public final ImageView imgDragger;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout userInputFrame;

  private BottomSheepNoteBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSave,
      @NonNull Button btnSkip, @NonNull EditText edtNote, @NonNull ImageView imgDragger,
      @NonNull TextView title, @NonNull FrameLayout userInputFrame) {
    // No checks happen here because bind has already rejected nulls, so the NonNull contract holds
    // for every instance bind returns.
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnSkip = btnSkip;
    this.edtNote = edtNote;
    this.imgDragger = imgDragger;
    this.title = title;
    this.userInputFrame = userInputFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheepNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheepNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // the view bind needs. A non-null parent still supplies layout params. With attachToParent
    // true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.bottom_sheep_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheepNoteBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds its id for the error message.
    int id;
    missingId: {
      // Lookups follow declaration order, so if btnSave and title were both absent the message
      // would name btnSave.
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      Button btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.edtNote;
      EditText edtNote = ViewBindings.findChildViewById(rootView, id);
      if (edtNote == null) {
        break missingId;
      }

      id = R.id.imgDragger;
      ImageView imgDragger = ViewBindings.findChildViewById(rootView, id);
      if (imgDragger == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.userInputFrame;
      FrameLayout userInputFrame = ViewBindings.findChildViewById(rootView, id);
      if (userInputFrame == null) {
        break missingId;
      }

      // bind accepts any View, but this cast needs a ConstraintLayout root. Any other root type
      // fails here with a ClassCastException instead of the missing-view error.
      return new BottomSheepNoteBinding((ConstraintLayout) rootView, btnSave, btnSkip, edtNote,
          imgDragger, title, userInputFrame);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

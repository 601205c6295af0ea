/*
 * Binds DialogUpdate's description view and its close button from a source view, wiring a click
 * listener built from this binding and the dialog. unbind() clears the dialog's field and detaches
 * the listener, and a second call throws IllegalStateException.
 */
package com.fenlevo.quatangcuocsong.feauture.update;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlevo.quatangcuocsong.R;

import unnamed.CloseClickListener;

public class DialogUpdate_ViewBinding implements Unbinder {
  public DialogUpdate dialog;

  /**
   * Kept here because the dialog has no field for the close button, and unbind() needs the view to
   * remove its listener.
   */
  public View closeView;

  public DialogUpdate_ViewBinding(final DialogUpdate dialog, View source) {
    this.dialog = dialog;

    View view;
    // Throws if the id is missing or the view is not a TextView; the quoted text names the field
    // in the error.
    dialog.tvUpdateDescription = Utils.findRequiredViewAsType(source, R.id.tvUpdateDescription, "field 'tvUpdateDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'onClicked'");
    closeView = view;
    view.setOnClickListener(new CloseClickListener(this, dialog));
  }

  @Override
  public void unbind() {
    DialogUpdate dialog = this.dialog;
    if (dialog == null) throw new IllegalStateException("Bindings already cleared.");
    this.dialog = null;

    dialog.tvUpdateDescription = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}

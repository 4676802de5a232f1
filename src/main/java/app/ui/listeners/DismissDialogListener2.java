package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the dialog it was built with, whatever view was clicked.
 */
public final class DismissDialogListener2 implements View.OnClickListener {
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }

    public DismissDialogListener2(Dialog dialog) {
        this.dialog = dialog;
    }
}

package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import signin.PlayGamesHelper;

/**
 * The sign row of every screen's help dialog: signs out a signed-in player and signs in any
 * other, then closes the dialog.
 */
public final class SignInOutClickListener implements View.OnClickListener {
    public final PlayGamesHelper helper;
    public final Dialog dialog;

    public SignInOutClickListener(PlayGamesHelper helper, Dialog dialog) {
        this.helper = helper;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (helper.isSignedIn()) helper.signOut();
        else helper.signIn();
        dialog.dismiss();
    }
}

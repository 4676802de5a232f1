package com.cyrovex.quavevel.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import com.cyrovex.quavevel.R;
import com.cyrovex.quavevel.WordSearchApp;

import app.quavevel.data.LocaleHelper;

/**
 * Activity that shows the theme shop, where tiles 1 to 9 preview, activate or deactivate a theme
 * through WordSearchApp and the "pebble" preference.
 */
public class GameActivity extends Activity
		implements View.OnClickListener {

	public ImageView imageView;
	public Dialog shopDialog;
	public SharedPreferences prefs;
	public int value;

	/**
	 * Displays the theme shop dialog.
	 */
	public final void showThemeShop() {
		// Each call builds a new dialog and replaces the field, so the field refers only to the
		// most recently created shop dialog.
		shopDialog = new Dialog(this, R.style.CustomDialog);
		shopDialog.setContentView(R.layout.theme_shop);

		ImageView close = (ImageView) shopDialog.findViewById(R.id.close);

		final ImageView theme_1 = (ImageView) shopDialog.findViewById(R.id.theme_1);
		ImageView theme_2 = (ImageView) shopDialog.findViewById(R.id.theme_2);
		ImageView theme_3 = (ImageView) shopDialog.findViewById(R.id.theme_3);
		ImageView theme_4 = (ImageView) shopDialog.findViewById(R.id.theme_4);
		ImageView theme_5 = (ImageView) shopDialog.findViewById(R.id.theme_5);
		ImageView theme_6 = (ImageView) shopDialog.findViewById(R.id.theme_6);
		ImageView theme_7 = (ImageView) shopDialog.findViewById(R.id.theme_7);
		ImageView theme_8 = (ImageView) shopDialog.findViewById(R.id.theme_8);
		ImageView theme_9 = (ImageView) shopDialog.findViewById(R.id.theme_9);

		TextView head = (TextView) shopDialog.findViewById(R.id.theme_shop);

		// Tiles for unpurchased themes are left with the image from the layout; only purchased
		// ones switch to their active or open image here.
		if(WordSearchApp.isThemePurchased(1))//if the theme is bought, show it as open or active
		{
			if(WordSearchApp.isActiveTheme(1))
				theme_1.setImageResource(R.drawable.active_1);
			else
				theme_1.setImageResource(R.drawable.open_1);

		}
		if(WordSearchApp.isThemePurchased(2))
		{
			if(WordSearchApp.isActiveTheme(2))
				theme_2.setImageResource(R.drawable.active_2);
			else
				theme_2.setImageResource(R.drawable.open_2);
		}
		if(WordSearchApp.isThemePurchased(3))
		{
			if(WordSearchApp.isActiveTheme(3))
				theme_3.setImageResource(R.drawable.active_3);
			else
				theme_3.setImageResource(R.drawable.open_3);
		}
		if(WordSearchApp.isThemePurchased(4))
		{
			if(WordSearchApp.isActiveTheme(4))
				theme_4.setImageResource(R.drawable.active_4);
			else
				theme_4.setImageResource(R.drawable.open_4);
		}
		if(WordSearchApp.isThemePurchased(5))
		{
			if(WordSearchApp.isActiveTheme(5))
				theme_5.setImageResource(R.drawable.active_5);
			else
				theme_5.setImageResource(R.drawable.open_5);
		}
		if(WordSearchApp.isThemePurchased(6))
		{
			if(WordSearchApp.isActiveTheme(6))
				theme_6.setImageResource(R.drawable.active_6);
			else
				theme_6.setImageResource(R.drawable.open_6);
		}
		if(WordSearchApp.isThemePurchased(7))
		{
			if(WordSearchApp.isActiveTheme(7))
				theme_7.setImageResource(R.drawable.active_7);
			else
				theme_7.setImageResource(R.drawable.open_7);
		}
		if(WordSearchApp.isThemePurchased(8))
		{
			if(WordSearchApp.isActiveTheme(8))
				theme_8.setImageResource(R.drawable.active_8);
			else
				theme_8.setImageResource(R.drawable.open_8);
		}
		if(WordSearchApp.isThemePurchased(9))
		{
			if(WordSearchApp.isActiveTheme(9))
				theme_9.setImageResource(R.drawable.active_9);
			else
				theme_9.setImageResource(R.drawable.open_9);
		}

		// Strings are read through a context built for the saved language, with "en" passed to
		// getLanguage, so the header follows the in-app language rather than the activity's own
		// resources.
		String locale = LocaleHelper.getLanguage(this, "en");
		Context con = LocaleHelper.setLocale(this, locale);

		Resources resources = con.getResources();

		head.setText(resources.getString(R.string.theme_shop));

		// Back and outside touches do not close the dialog, so the close icon is the only way out.
		shopDialog.setCancelable(false);
		
		// Showing a dialog for a finishing activity, or one whose window token is no longer valid,
		// throws BadTokenException; it is swallowed, so the shop then simply does not appear.
		if (!isFinishing()) {
				try {

					shopDialog.show();

				} catch (WindowManager.BadTokenException e) {
				}
		}

		// Listeners can be attached after show() because clicks arrive on the main thread only
		// after this method returns. This listener reads the field when clicked, so it dismisses
		// whichever dialog the field holds then.
		close.setOnClickListener(new View.OnClickListener() {//listener to cancel the dialog
			@Override
			public void onClick(View arg0) {
				shopDialog.dismiss();
			}
		});
		
		// Each tile has three outcomes: the active theme is turned off, a purchased theme becomes
		// the active one, or an unpurchased theme opens a preview. Tiles 2 to 9 repeat this logic
		// with their own id.
		theme_1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				if(WordSearchApp.isThemePurchased(1))//if bought
				{
					if(WordSearchApp.isActiveTheme(1))//open and active
					{
						theme_1.setImageResource(R.drawable.open_1);
						// WordSearchApp marks "no active theme" with -1, while the preference and
						// applyTheme use 0 for the same state.
						WordSearchApp.setActiveTheme(-1);
						// prefs must be assigned before any purchased tile is clicked, or this
						// call throws a NullPointerException.
						prefs.edit().putInt("pebble", 0).apply();
						applyTheme(0);
					}
					else//open and not active
					{
						// This must run before setActiveTheme below, because it reads the old id
						// to reset that tile to its open image. With -1 no case matches and no
						// tile is reset.
						switch(WordSearchApp.getActiveTheme())
						{
						case 1:
							theme_1.setImageResource(R.drawable.open_1);
							break;
						case 2:
							theme_2.setImageResource(R.drawable.open_2);
							break;
						case 3:
							theme_3.setImageResource(R.drawable.open_3);
							break;
						case 4:
							theme_4.setImageResource(R.drawable.open_4);
							break;
						case 5:
							theme_5.setImageResource(R.drawable.open_5);
							break;
						case 6:
							theme_6.setImageResource(R.drawable.open_6);
							break;
						case 7:
							theme_7.setImageResource(R.drawable.open_7);
							break;
						case 8:
							theme_8.setImageResource(R.drawable.open_8);
							break;
						case 9:
							theme_9.setImageResource(R.drawable.open_9);
							break;
						}
						theme_1.setImageResource(R.drawable.active_1);
						// The stored value is the theme id plus 5, so theme 1 stores 6 and theme 9
						// stores 14; 0 means no theme.
						prefs.edit().putInt("pebble", 6).apply();
						WordSearchApp.setActiveTheme(1);
						applyTheme(1);
					}        					
				}
				else
				{
					// Unpurchased themes only open a preview; no image, preference or active state
					// changes here.
					showThemePreview(1);
				}
			}
		});

		theme_2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				if(WordSearchApp.isThemePurchased(2))//if bought
				{
					if(WordSearchApp.isActiveTheme(2))//open and active
					{
						theme_2.setImageResource(R.drawable.open_2);

						// Same deactivation as theme 1: the no-theme id -1 in WordSearchApp, 0 in
						// the preference.
						WordSearchApp.setActiveTheme(-1);
						prefs.edit().putInt("pebble", 0).apply();
						applyTheme(0);

					}
					else//open but not active
					{
						// Reset the previously active tile before setActiveTheme(2) overwrites the
						// id read here.
						switch(WordSearchApp.getActiveTheme())
						{//set old one to open and new one to active
						case 1:
							theme_1.setImageResource(R.drawable.open_1);
							break;
						case 2:
							theme_2.setImageResource(R.drawable.open_2);
							break;
						case 3:
							theme_3.setImageResource(R.drawable.open_3);
							break;
						case 4:
							theme_4.setImageResource(R.drawable.open_4);
							break;
						case 5:
							theme_5.setImageResource(R.drawable.open_5);
							break;
						case 6:
							theme_6.setImageResource(R.drawable.open_6);
							break;
						case 7:
							theme_7.setImageResource(R.drawable.open_7);
							break;
						case 8:
							theme_8.setImageResource(R.drawable.open_8);
							break;
						case 9:
							theme_9.setImageResource(R.drawable.open_9);
							break;
						}

						theme_2.setImageResource(R.drawable.active_2);
						// Theme 2 stores 2 + 5 = 7.
						prefs.edit().putInt("pebble", 7).apply();
						WordSearchApp.setActiveTheme(2);
						applyTheme(2);
					}
				}
				else//not bought
				{
					showThemePreview(2);
				}
			}
		});

		theme_3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {


				if(WordSearchApp.isThemePurchased(3))//if bought
				{
					if(WordSearchApp.isActiveTheme(3))//open and active
					{
						theme_3.setImageResource(R.drawable.open_3);
						WordSearchApp.setActiveTheme(-1);
						prefs.edit().putInt("pebble", 0).apply();
						applyTheme(0);
					}
					else//open but not active
					{
						switch(WordSearchApp.getActiveTheme())
						{
						case 1:
							theme_1.setImageResource(R.drawable.open_1);
							break;
						case 2:
							theme_2.setImageResource(R.drawable.open_2);
							break;
						case 3:
							theme_3.setImageResource(R.drawable.open_3);
							break;
						case 4:
							theme_4.setImageResource(R.drawable.open_4);
							break;
						case 5:
							theme_5.setImageResource(R.drawable.open_5);
							break;
						case 6:
							theme_6.setImageResource(R.drawable.open_6);
							break;
						case 7:
							theme_7.setImageResource(R.drawable.open_7);
							break;
						case 8:
							theme_8.setImageResource(R.drawable.open_8);
							break;
						case 9:
							theme_9.setImageResource(R.drawable.open_9);
							break;
						}
						theme_3.setImageResource(R.drawable.active_3);
						// Theme 3 stores 3 + 5 = 8.
						prefs.edit().putInt("pebble", 8).apply();
						WordSearchApp.setActiveTheme(3);
						applyTheme(3);
					}
				}
				else
				{
					showThemePreview(3);
				}
			}
		});
		theme_4.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {


				if(WordSearchApp.isThemePurchased(4))//if bought
				{
					if(WordSearchApp.isActiveTheme(4))//open and active
					{
						theme_4.setImageResource(R.drawable.open_4);
						WordSearchApp.setActiveTheme(-1);
						prefs.edit().putInt("pebble", 0).apply();
						applyTheme(0);
					}
					else//open but not active
					{
						switch(WordSearchApp.getActiveTheme())
						{
						case 1:
							theme_1.setImageResource(R.drawable.open_1);
							break;
						case 2:
							theme_2.setImageResource(R.drawable.open_2);
							break;
						case 3:
							theme_3.setImageResource(R.drawable.open_3);
							break;
						case 4:
							theme_4.setImageResource(R.drawable.open_4);
							break;
						case 5:
							theme_5.setImageResource(R.drawable.open_5);
							break;
						case 6:
							theme_6.setImageResource(R.drawable.open_6);
							break;
						case 7:
							theme_7.setImageResource(R.drawable.open_7);
							break;
						case 8:
							theme_8.setImageResource(R.drawable.open_8);
							break;
						case 9:
							theme_9.setImageResource(R.drawable.open_9);
							break;
						}
						theme_4.setImageResource(R.drawable.active_4);
						// Theme 4 stores 4 + 5 = 9.
						prefs.edit().putInt("pebble", 9).apply();
						WordSearchApp.setActiveTheme(4);
						applyTheme(4);
					}
				}
				else
				{
					showThemePreview(4);
				}
			}
		});
		theme_5.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {


				if(WordSearchApp.isThemePurchased(5))//if bought
				{
					if(WordSearchApp.isActiveTheme(5))//open and active
					{
						theme_5.setImageResource(R.drawable.open_5);
						WordSearchApp.setActiveTheme(-1);
						prefs.edit().putInt("pebble", 0).apply();
						applyTheme(0);
					}
					else//open and not active
					{
						switch(WordSearchApp.getActiveTheme())
						{
						case 1:
							theme_1.setImageResource(R.drawable.open_1);
							break;
						case 2:
							theme_2.setImageResource(R.drawable.open_2);
							break;
						case 3:
							theme_3.setImageResource(R.drawable.open_3);
							break;
						case 4:
							theme_4.setImageResource(R.drawable.open_4);
							break;
						case 5:
							theme_5.setImageResource(R.drawable.open_5);
							break;
						case 6:
							theme_6.setImageResource(R.drawable.open_6);
							break;
						case 7:
							theme_7.setImageResource(R.drawable.open_7);
							break;
						case 8:
							theme_8.setImageResource(R.drawable.open_8);
							break;
						case 9:
							theme_9.setImageResource(R.drawable.open_9);
							break;
						}
						theme_5.setImageResource(R.drawable.active_5);
						// Theme 5 stores 5 + 5 = 10.
						prefs.edit().putInt("pebble", 10).apply();
						WordSearchApp.setActiveTheme(5);
						applyTheme(5);
					}        					
				}
				else
				{
					showThemePreview(5);
				}
			}

		});
		theme_6.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {


				if(WordSearchApp.isThemePurchased(6))//if bought
				{
					if(WordSearchApp.isActiveTheme(6))//open and active
					{
						theme_6.setImageResource(R.drawable.open_6);
						WordSearchApp.setActiveTheme(-1);
						prefs.edit().putInt("pebble", 0).apply();
						applyTheme(0);
					}
					else//open and not active
					{
						switch(WordSearchApp.getActiveTheme())
						{
						case 1:
							theme_1.setImageResource(R.drawable.open_1);
							break;
						case 2:
							theme_2.setImageResource(R.drawable.open_2);
							break;
						case 3:
							theme_3.setImageResource(R.drawable.open_3);
							break;
						case 4:
							theme_4.setImageResource(R.drawable.open_4);
							break;
						case 5:
							theme_5.setImageResource(R.drawable.open_5);
							break;
						case 6:
							theme_6.setImageResource(R.drawable.open_6);
							break;
						case 7:
							theme_7.setImageResource(R.drawable.open_7);
							break;
						case 8:
							theme_8.setImageResource(R.drawable.open_8);
							break;
						case 9:
							theme_9.setImageResource(R.drawable.open_9);
							break;
						}
						theme_6.setImageResource(R.drawable.active_6);
						// Theme 6 stores 6 + 5 = 11.
						prefs.edit().putInt("pebble", 11).apply();
						WordSearchApp.setActiveTheme(6);
						applyTheme(6);
					}
				}
				else
				{
					showThemePreview(6);
				}
			}
		});
		theme_7.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {


				if(WordSearchApp.isThemePurchased(7))//if bought
				{
					if(WordSearchApp.isActiveTheme(7))//open and active
					{
						theme_7.setImageResource(R.drawable.open_7);
						WordSearchApp.setActiveTheme(-1);
						prefs.edit().putInt("pebble", 0).apply();
						applyTheme(0);
					}
					else//open and not active
					{
						switch(WordSearchApp.getActiveTheme())
						{
						case 1:
							theme_1.setImageResource(R.drawable.open_1);
							break;
						case 2:
							theme_2.setImageResource(R.drawable.open_2);
							break;
						case 3:
							theme_3.setImageResource(R.drawable.open_3);
							break;
						case 4:
							theme_4.setImageResource(R.drawable.open_4);
							break;
						case 5:
							theme_5.setImageResource(R.drawable.open_5);
							break;
						case 6:
							theme_6.setImageResource(R.drawable.open_6);
							break;
						case 7:
							theme_7.setImageResource(R.drawable.open_7);
							break;
						case 8:
							theme_8.setImageResource(R.drawable.open_8);
							break;
						case 9:
							theme_9.setImageResource(R.drawable.open_9);
							break;
						}
						theme_7.setImageResource(R.drawable.active_7);
						// Here the active id is set before the preference is written. Both steps
						// still come before applyTheme, as in the other tiles.
						WordSearchApp.setActiveTheme(7);
						// Theme 7 stores 7 + 5 = 12.
						prefs.edit().putInt("pebble", 12).apply();
						applyTheme(7);
					}
				}
				else
				{
					showThemePreview(7);
				}
			}
		});
		theme_8.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				if(WordSearchApp.isThemePurchased(8))
				{
					if(WordSearchApp.isActiveTheme(8))
					{
						theme_8.setImageResource(R.drawable.open_8);
						WordSearchApp.setActiveTheme(-1);
						prefs.edit().putInt("pebble", 0).apply();
						applyTheme(0);
					}
					else
					{
						switch(WordSearchApp.getActiveTheme())
						{
						case 1:
							theme_1.setImageResource(R.drawable.open_1);
							break;
						case 2:
							theme_2.setImageResource(R.drawable.open_2);
							break;
						case 3:
							theme_3.setImageResource(R.drawable.open_3);
							break;
						case 4:
							theme_4.setImageResource(R.drawable.open_4);
							break;
						case 5:
							theme_5.setImageResource(R.drawable.open_5);
							break;
						case 6:
							theme_6.setImageResource(R.drawable.open_6);
							break;
						case 7:
							theme_7.setImageResource(R.drawable.open_7);
							break;
						case 8:
							theme_8.setImageResource(R.drawable.open_8);
							break;
						case 9:
							theme_9.setImageResource(R.drawable.open_9);
							break;
						}
						theme_8.setImageResource(R.drawable.active_8);
						// Theme 8 stores 8 + 5 = 13.
						prefs.edit().putInt("pebble", 13).apply();
						WordSearchApp.setActiveTheme(8);
						applyTheme(8);
					}

				}
				else
				{
					showThemePreview(8);
				}
			}
		});
		theme_9.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {


				if(WordSearchApp.isThemePurchased(9))//if bought
				{
					if(WordSearchApp.isActiveTheme(9))//open and active
					{
						theme_9.setImageResource(R.drawable.open_9);
						WordSearchApp.setActiveTheme(-1);
						prefs.edit().putInt("pebble", 0).apply();
						applyTheme(0);
					}
					else//open, not active
					{
						switch(WordSearchApp.getActiveTheme())
						{
						case 1:
							theme_1.setImageResource(R.drawable.open_1);
							break;
						case 2:
							theme_2.setImageResource(R.drawable.open_2);
							break;
						case 3:
							theme_3.setImageResource(R.drawable.open_3);
							break;
						case 4:
							theme_4.setImageResource(R.drawable.open_4);
							break;
						case 5:
							theme_5.setImageResource(R.drawable.open_5);
							break;
						case 6:
							theme_6.setImageResource(R.drawable.open_6);
							break;
						case 7:
							theme_7.setImageResource(R.drawable.open_7);
							break;
						case 8:
							theme_8.setImageResource(R.drawable.open_8);
							break;
						case 9:
							theme_9.setImageResource(R.drawable.open_9);
							break;
						}
						theme_9.setImageResource(R.drawable.active_9);
						// Theme 9 stores 9 + 5 = 14.
						prefs.edit().putInt("pebble", 14).apply();
						WordSearchApp.setActiveTheme(9);
						applyTheme(9);
					}
				}
				else
				{
					showThemePreview(9);
				}
			}
		});
	}

}

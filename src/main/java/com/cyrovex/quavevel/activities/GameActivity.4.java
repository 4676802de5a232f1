package com.cyrovex.quavevel.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import com.android.billingclient.api.SkuDetails;
import com.cyrovex.quavevel.R;
import com.cyrovex.quavevel.WordSearchApp;

import compat.ColorCompat;

import ads.BaseAdView;
import ads.GameState;

import dialogs.MessageDialog;

import java.util.List;
import java.util.Stack;

import app.ui.listeners.AchievementMainClickListener;
import app.ui.listeners.BoardCellClearTask;
import app.ui.listeners.ChangeLanguageClickListener;
import app.ui.listeners.DialogDismissListener;
import app.ui.listeners.GameActivityDismissListener;
import app.ui.listeners.GameAdLoadCallback;
import app.ui.listeners.GameDialogCallback;
import app.ui.listeners.MarbleSelectListener4;
import app.ui.listeners.PebbleFiveListener;
import app.ui.listeners.PebbleFourListener;
import app.ui.listeners.PebbleOneListener;
import app.ui.listeners.PebbleThreeListener;
import app.ui.listeners.PebbleTwoListener;
import app.ui.listeners.RankMainClickListener;
import app.ui.listeners.SolutionRequestCallback;
import app.ui.listeners.SoundToggleClickListener;
import app.ui.listeners.TimerToggleClickListener;

import model.Move;

import app.quavevel.data.LocaleHelper;

import signin.PlayGamesHelper;

/**
 * Single click handler for the game screen: help, undo, restart, settings, solution, theme, and
 * every board cell. Taps on board cells are ignored while paused.
 */
public class GameActivity extends Activity implements View.OnClickListener {
	public ImageView helpButton;
	public ImageView ivShare;
	public ImageView hintButton;
	public TextView levelText;
	public ImageView ivBack;
	public Resources appResources;
	public List<SkuDetails> skuDetailsList;
	public Handler handler;
	public ImageView[][] boardCells;
	public ImageView[][] holeImages;
	public SharedPreferences prefs;
	public TranslateAnimation animPegShake;
	public TranslateAnimation animPegMove;
	public TranslateAnimation animBoardIn;
	public TranslateAnimation animBoardOut;
	public TranslateAnimation animMenuIn;
	public TranslateAnimation animMenuOut;
	public TranslateAnimation animHintIn;
	public TranslateAnimation animHintOut;
	/**
	 * 1 marks a pebble, 0 a hole. Cells are flattened as rows * row + col and split back with /
	 * rows and % columns. Both agree only while rows equals columns. On a 7 by 7 board, (3,4)
	 * gives 25, and 25 / 7 = 3, 25 % 7 = 4.
	 */
	public int[] board;
	public int pebbleDrawable;
	public GameState adView;
	public int emptyPebbleResource;
	public int levelNumber = 0;
	public final int columns;
	public boolean paused;
	public boolean started;
	public boolean hasSolutionUnlocked;
	public boolean isAnimating;
	public boolean hasMoved;
	/**
	 * Row and column of the selected pebble, or -1, -1 when nothing is selected.
	 */
	public final int[] selectedCell;
	public int selectedIndex;
	public int startingLives;
	public Stack<Move> moveHistory2;
	public int moves;
	public int initialPebbleCount;
	public final int rows;
	public boolean diagonal;
	public boolean levelMode;
	public boolean isAdLoaded;
	public boolean isBoardReady;
	public PlayGamesHelper apiClientHolder;
	public int levelFinishedState;
	public final TimerRunnable timerTask;

	@Override
	@SuppressLint("WrongConstant")
	public void onClick(View view) {
		if (view.getId() == R.id.help) {
			// The ad view is destroyed and hidden before the dialog opens.
			BaseAdView gameStateView = this.adView;
			if (gameStateView != null) {
				gameStateView.destroy();
				this.adView.setVisibility(View.GONE);
			}
			// Labels use a context set to the persisted language, with "en" passed as the default,
			// not the activity's current resources.
			final Resources englishResources = LocaleHelper.setLocale(this,
					LocaleHelper.getPersistedLanguage(this, "en")).getResources();
			final Dialog helpDialog = new Dialog(this,
					R.style.CustomDialog);
			helpDialog.setContentView(R.layout.leaderboard);

			RelativeLayout leaderboardButton = (RelativeLayout) helpDialog.findViewById(R.id.l);
			RelativeLayout achievementsButton = (RelativeLayout) helpDialog.findViewById(R.id.a);
			CardView loginButton = (CardView) helpDialog.findViewById(R.id.s);
			TextView leaderboardText = (TextView) helpDialog.findViewById(R.id.leaderboardtext);
			TextView achievementsText = (TextView) helpDialog.findViewById(R.id.achievementtext);
			TextView loginText = (TextView) helpDialog.findViewById(R.id.signtext);
			ImageView loginIcon = (ImageView) helpDialog.findViewById(R.id.signimg);

			if (apiClientHolder.isSignedIn()) {
				loginIcon.setImageResource(R.drawable.logout_icon);
				loginText.setText(englishResources.getString(R.string.signout));
			} else {
				loginIcon.setImageResource(R.drawable.login_icon);
				loginText.setText(englishResources.getString(R.string.signin));
			}

			leaderboardText.setText(englishResources.getString(R.string.leaderboard));
			achievementsText.setText(englishResources.getString(R.string.achievement));

			helpDialog.setOnDismissListener(new GameActivityDismissListener(this));
			helpDialog.setCancelable(true);
			helpDialog.show();

			leaderboardButton.setOnClickListener(new RankMainClickListener(this, helpDialog));
			achievementsButton.setOnClickListener(new AchievementMainClickListener(this, helpDialog));
		} else{
			if (view.getId() == R.id.undo) {
				// Undo is allowed while an ad is loaded or lives remain. Each undo spends one of
				// startingLives. With neither, the dialog with GameAdLoadCallback is shown
				// instead.
				if (this.isAdLoaded || this.startingLives > 0) {
					// selectedIndex is the number of undoable moves minus one, so -1 means nothing
					// to undo. It has to move in step with moveHistory2.
					if (this.selectedIndex >= 0) {
						if (!this.moveHistory2.isEmpty()) {
							// Undo reverses a move's bookkeeping: one move fewer, one pebble more,
							// the landing cell emptied, the jumped pebble restored and the source
							// refilled.
							this.moves--;
							updateMoveCounter();
							this.initialPebbleCount++;
							Move historyPop = this.moveHistory2.pop();
							int toRow = historyPop.to.intValue() / this.rows;
							int toCol = historyPop.to.intValue() % this.columns;
							this.boardCells[toRow][toCol].setImageResource(this.emptyPebbleResource);
							this.board[(this.rows * toRow) + toCol] = 0;
							int jumpedRow = historyPop.jumped.intValue() / this.rows;
							int jumpedCol = historyPop.jumped.intValue() % this.columns;
							this.boardCells[jumpedRow][jumpedCol].setImageResource(this.pebbleDrawable);
							this.boardCells[jumpedRow][jumpedCol].setVisibility(View.VISIBLE);
							this.board[(this.rows * jumpedRow) + jumpedCol] = 1;
							int fromRow = historyPop.from.intValue() / this.rows;
							int fromCol = historyPop.from.intValue() % this.columns;
							this.holeImages[fromRow][fromCol].setImageResource(this.emptyPebbleResource);
							this.holeImages[fromRow][fromCol].invalidate();
							this.boardCells[fromRow][fromCol].setImageResource(this.pebbleDrawable);
							this.boardCells[fromRow][fromCol].bringToFront();


							// The direction is rebuilt from where the source lies relative to the
							// landing cell. If nothing matches, it stays -1 and no animation
							// plays.
							int direction = -1;
							if ((toRow - 2 == fromRow) && toCol == fromCol) {
								direction = 1;
							} else if ((toRow + 2 == fromRow) && toCol == fromCol) {
								direction = 0;
							} else if (toRow == fromRow && toCol - 2 == fromCol) {
								direction = 3;
							} else if (toRow == fromRow && toCol + 2 == fromCol) {
								direction = 2;
							} else if (this.diagonal) {
								if (toRow - 2 == fromRow && toCol + 2 == fromCol) {
									direction = 4;
								} else if (toRow - 2 == fromRow && toCol - 2 == fromCol) {
									direction = 5;
								} else if (toRow + 2 == fromRow && toCol + 2 == fromCol) {
									direction = 6;
								} else if (toRow + 2 == fromRow && toCol - 2 == fromCol) {
									direction = 7;
								}
							}

							switch (direction) {
								case 0:
									this.boardCells[fromRow][fromCol].startAnimation(this.animPegMove);
									break;
								case 1:
									this.boardCells[fromRow][fromCol].startAnimation(this.animPegShake);
									break;
								case 2:
									this.boardCells[fromRow][fromCol].startAnimation(this.animBoardOut);
									break;
								case 3:
									this.boardCells[fromRow][fromCol].startAnimation(this.animBoardIn);
									break;
								case 4:
									this.boardCells[fromRow][fromCol].startAnimation(this.animMenuOut);
									break;
								case 5:
									this.boardCells[fromRow][fromCol].startAnimation(this.animMenuIn);
									break;
								case 6:
									this.boardCells[fromRow][fromCol].startAnimation(this.animHintOut);
									break;
								case 7:
									this.boardCells[fromRow][fromCol].startAnimation(this.animHintIn);
									break;
							}
							new Thread(new BoardCellClearTask(this, fromRow, fromCol)).start();
							// The source is marked occupied right after the task thread starts,
							// without waiting for it.
							this.board[(this.rows * fromRow) + fromCol] = 1;
							int remainingUndo = this.selectedIndex - 1;
							this.selectedIndex = remainingUndo;
							this.startingLives--;
							// With no undo left the back button is disabled. Making a move enables
							// it again.
							if (remainingUndo < 0) {
								this.ivBack.setEnabled(false);
							}

						}
					}
				} else {
					final MessageDialog.Builder dialogBuilder = new MessageDialog.Builder(this);
					// API 22 and lower use Resources.getColor(int), which was deprecated in API
					// 23. Newer versions go through ColorCompat.
					dialogBuilder.contentColor = Build.VERSION.SDK_INT <= 22 ? this.getResources().getColor(R.color.black) : ColorCompat.getColor(R.color.black, this);
					dialogBuilder.title = this.appResources.getString(R.string.watch);
					dialogBuilder.content = this.appResources.getString(R.string.watchs);
					dialogBuilder.cancelable = false;
					dialogBuilder.canceledOnTouchOutside = false;
					dialogBuilder.positiveText = this.appResources.getString(R.string.yes);
					dialogBuilder.negativeText = this.appResources.getString(R.string.no);
					dialogBuilder.callback = new GameAdLoadCallback(this);
					final MessageDialog dialogInstance = new MessageDialog(dialogBuilder);
					dialogInstance.show();

				}
			} else if (view.getId() == R.id.restart) {
				final String languageCode = LocaleHelper.getPersistedLanguage(this, "en");
				final Context localizedContext = LocaleHelper.setLocale(this, languageCode);
				final Resources englishResources = localizedContext.getResources();
				final MessageDialog.Builder restartDialogBuilder = new MessageDialog.Builder(this);
				restartDialogBuilder.contentColor = Build.VERSION.SDK_INT <= 22 ? this.getResources().getColor(R.color.black) : ColorCompat.getColor(R.color.black, this);
				restartDialogBuilder.content = englishResources.getString(R.string.are_you_sure_to_restart);
				restartDialogBuilder.negativeText = englishResources.getString(android.R.string.cancel);
				restartDialogBuilder.positiveText = englishResources.getString(R.string.restart);
				restartDialogBuilder.callback = new GameDialogCallback(this);

				final MessageDialog restartDialog = new MessageDialog(restartDialogBuilder);
				restartDialog.show();
			} else if (view.getId() == R.id.settings) {

				final Dialog settingsDialog = new Dialog(this,
						R.style.CustomDialog);
				settingsDialog.setContentView(R.layout.setting);

				ImageView closeButton = (ImageView) settingsDialog.findViewById(R.id.close);
				ImageView soundToggleButton = (ImageView) settingsDialog.findViewById(R.id.sound);
				ImageView timeToggleButton = (ImageView) settingsDialog.findViewById(R.id.time);

				ImageView blueColorButton = (ImageView) settingsDialog.findViewById(R.id.ic_pebble_blue);
				ImageView greenColorButton = (ImageView) settingsDialog.findViewById(R.id.ic_pebble_green);
				ImageView magentaColorButton = (ImageView) settingsDialog.findViewById(R.id.ic_pebble_magenta);
				ImageView redColorButton = (ImageView) settingsDialog.findViewById(R.id.ic_pebble_red);
				ImageView marbleColorButton = (ImageView) settingsDialog.findViewById(R.id.ic_pebble_marble);
				ImageView turquoiseColorButton = (ImageView) settingsDialog.findViewById(R.id.ic_pebble_turquoise);

				TextView languageLabel = (TextView) settingsDialog.findViewById(R.id.changelanguage);
				TextView languageSelector = (TextView) settingsDialog.findViewById(R.id.selectlanguage);
				TextView settingsHeading = (TextView) settingsDialog.findViewById(R.id.setting);
				TextView soundLabel = (TextView) settingsDialog.findViewById(R.id.music_t);
				TextView timerLabel = (TextView) settingsDialog.findViewById(R.id.hide_time_t);
				TextView ballLabel = (TextView) settingsDialog.findViewById(R.id.chnge_ball_t);

				RelativeLayout ballSelectionLayout = (RelativeLayout) settingsDialog.findViewById(R.id.chnge_ball);
				RelativeLayout settingsPopupLayout = (RelativeLayout) settingsDialog.findViewById(R.id.setting_pop);

				final String languageCodeForLocale = LocaleHelper.getPersistedLanguage(this, "en");
				final Context localizedContextForMenu = LocaleHelper.setLocale(this,
						languageCodeForLocale);
				final Resources englishMenuResources = localizedContextForMenu.getResources();

				languageSelector.setText(englishMenuResources.getString(R.string.language));
				languageLabel.setText(englishMenuResources.getString(R.string.cl));
				settingsHeading.setText(englishMenuResources.getString(R.string.settings));
				soundLabel.setText(englishMenuResources.getString(R.string.sound));
				ballLabel.setText(englishMenuResources.getString(R.string.marble_choice));
				timerLabel.setText(englishMenuResources.getString(R.string.hide_time));

				// A finished level hides the marble choice and uses a different popup background.
				if (levelFinishedState > 0) {
					ballSelectionLayout.setVisibility(View.GONE);
					settingsPopupLayout.setBackgroundResource(R.drawable.level_finished);
				} else {
					ballSelectionLayout.setVisibility(View.VISIBLE);
					settingsPopupLayout.setBackgroundResource(R.drawable.menu_popup);
				}
				// The timer toggle reuses the sound_on and sound_off drawables. Both preferences
				// default to true.
				if (prefs.getBoolean("show_timer", true)) {
					timeToggleButton.setImageResource(R.drawable.sound_on);
				} else {
					timeToggleButton.setImageResource(R.drawable.sound_off);
				}
				if (prefs.getBoolean("sound", true)) {
					soundToggleButton.setImageResource(R.drawable.sound_on);
				} else {
					soundToggleButton.setImageResource(R.drawable.sound_off);
				}
				// Not cancelable, so back and outside taps leave it open. The close button
				// dismisses it.
				settingsDialog.setCancelable(false);
				settingsDialog.show();

				closeButton.setOnClickListener(new DialogDismissListener(settingsDialog));
				languageSelector.setOnClickListener(new ChangeLanguageClickListener(this, languageLabel, languageSelector, settingsHeading, soundLabel, ballLabel));
				timeToggleButton.setOnClickListener(new TimerToggleClickListener(this, timeToggleButton));
				soundToggleButton.setOnClickListener(new SoundToggleClickListener(this, soundToggleButton));

				// A "pebble" value of 0 to 5 highlights blue, green, magenta, red, marble or
				// turquoise. A missing or out-of-range value highlights blue, the same as 0.
				switch (prefs.getInt("pebble", 0)) {
					case 0:
						blueColorButton.setBackgroundResource(R.drawable.bg_button_sellected);
						break;
					case 1:
						greenColorButton.setBackgroundResource(R.drawable.bg_button_sellected);
						break;
					case 2:
						magentaColorButton.setBackgroundResource(R.drawable.bg_button_sellected);
						break;
					case 3:
						redColorButton.setBackgroundResource(R.drawable.bg_button_sellected);
						break;
					case 4:
						marbleColorButton.setBackgroundResource(R.drawable.bg_button_sellected);
						break;
					case 5:
						turquoiseColorButton.setBackgroundResource(R.drawable.bg_button_sellected);
						break;
					default:
						blueColorButton.setBackgroundResource(R.drawable.bg_button_sellected);
						break;
				}

				// Each colour listener is handed the tapped button together with the other
				// buttons.
				blueColorButton.setOnClickListener(new MarbleSelectListener4(this, blueColorButton, greenColorButton,
						magentaColorButton, redColorButton, marbleColorButton, turquoiseColorButton));
				greenColorButton.setOnClickListener(new PebbleOneListener(this, greenColorButton, blueColorButton,
						magentaColorButton, redColorButton, marbleColorButton, turquoiseColorButton));
				magentaColorButton.setOnClickListener(new PebbleTwoListener(this, magentaColorButton, greenColorButton,
						blueColorButton, redColorButton, marbleColorButton, turquoiseColorButton));
				redColorButton.setOnClickListener(new PebbleThreeListener(this, redColorButton, greenColorButton,
						magentaColorButton, blueColorButton, marbleColorButton, turquoiseColorButton));
				marbleColorButton.setOnClickListener(new PebbleFourListener(this, redColorButton, greenColorButton,
						magentaColorButton, blueColorButton, marbleColorButton, turquoiseColorButton));
				turquoiseColorButton.setOnClickListener(new PebbleFiveListener(this, redColorButton, greenColorButton,
						magentaColorButton, blueColorButton, marbleColorButton, turquoiseColorButton));
			} else if (view.getId() == R.id.solution) {
				// A purchased solution resets the board and starts replayMove with isAnimating
				// set, so each finished move continues the replay. Without a purchase the shop
				// opens only when isBoardReady is set and SKU details are present. Otherwise a
				// toast is shown.
				if (hasSolutionUnlocked) {
					if (WordSearchApp.isSolutionPurchased(levelNumber, levelMode)) {
						if (hasSolutionUnlocked) {
							isAnimating = true;
							resetGame();
							replayMove();
						}
					} else {
						if (isBoardReady && skuDetailsList.size() > 0) {
							showShopDialog();
						} else {
							Toast.makeText(this, "Billing Not Initialized", Toast.LENGTH_SHORT).show();
						}
					}


				} else {
					// Before the solution is unlocked, the player is asked first, and
					// SolutionRequestCallback handles the answer.
					final MessageDialog.Builder serverFetchDialogBuilder = new MessageDialog.Builder(this);
					serverFetchDialogBuilder.contentColor = Build.VERSION.SDK_INT <= 22 ? this.getResources().getColor(R.color.black) : ColorCompat.getColor(R.color.black, this);
					serverFetchDialogBuilder.content = this.appResources.getString(R.string.check_on_server);
					serverFetchDialogBuilder.cancelable = false;
					serverFetchDialogBuilder.canceledOnTouchOutside = false;
					serverFetchDialogBuilder.positiveText = getText(R.string.yes);
					serverFetchDialogBuilder.negativeText = getText(R.string.no);
					serverFetchDialogBuilder.callback = new SolutionRequestCallback(this);
					final MessageDialog serverFetchDialog = new MessageDialog(serverFetchDialogBuilder);
					serverFetchDialog.show();

				}
			} else if (view.getId() == R.id.theme) {
				showThemeShop();
			} else if (!paused) {
				// Only the first board tap while not paused starts the timer. A delay of 0 runs
				// timerTask at once, and started keeps later taps from posting it again.
				if (!started) {
					started = true;
					handler = new Handler();
					handler.removeCallbacks(timerTask);
					handler.postDelayed(timerTask, 0);
				}

				for (int i = 0; i < rows; i++) {
					for (int j = 0; j < columns; j++) {
						if (view.getId() == boardCells[i][j].getId()) {
							int[] cell = selectedCell;
							// With nothing selected, tapping a hole does nothing and tapping a
							// pebble selects it.
							if (cell[0] == -1 && cell[1] == -1) {
								if (board[(rows * i) + j] == 0) {
									cell[0] = -1;
									cell[1] = -1;
									return;
								} else {
									playSound(0);
									cell[0] = i;
									cell[1] = j;
									updateCell(i, j, true);
									return;
								}
							} else {
								// Tapping the selected pebble again clears the selection.
								if (cell[0] == i && cell[1] == j) {
									cell[0] = -1;
									cell[1] = -1;
									updateCell(i, j, false);
									return;
								} else {
									int moveDirection = getMoveDirection(i, j, cell[0], cell[1]);
									// Not a legal jump: tapping another pebble moves the selection
									// to it, and tapping a hole keeps the current one.
									if (moveDirection < 0) {
										if (board[(rows * i) + j] == 1) {
											playSound(0);
											updateCell(cell[0], cell[1], false);
											cell[0] = i;
											cell[1] = j;
											updateCell(i, j, true);
											return;
										}
										return;
									} else {
										playSound(1);
										hasMoved = true;
										// moveDirection gives where the landing cell lies from the
										// selected pebble: 0 two rows down, 1 up, 2 right, 3 left,
										// 4 down-left, 5 down-right, 6 up-left, 7 up-right. For
										// example, from (3,1) with 2 the pebble at (3,2) is
										// removed and (3,3) is the landing cell. Both the jumped
										// pebble and the source are cleared.
										switch (moveDirection) {
											case 0:
												setPebbleImage(cell[0] + 1, cell[1]);
												setPebbleImage(cell[0], cell[1]);
												board[((cell[0] + 1) * rows) + cell[1]] = 0;
												board[(cell[0] * rows) + cell[1]] = 0;
												break;
											case 1:
												setPebbleImage(cell[0] - 1, cell[1]);
												setPebbleImage(cell[0], cell[1]);
												board[((cell[0] - 1) * rows) + cell[1]] = 0;
												board[(cell[0] * rows) + cell[1]] = 0;
												break;
											case 2:
												setPebbleImage(cell[0], cell[1] + 1);
												setPebbleImage(cell[0], cell[1]);
												board[(cell[0] * rows) + cell[1] + 1] = 0;
												board[(cell[0] * rows) + cell[1]] = 0;
												break;
											case 3:
												setPebbleImage(cell[0], cell[1] - 1);
												setPebbleImage(cell[0], cell[1]);
												board[(cell[0] * rows) + cell[1] - 1] = 0;
												board[(cell[0] * rows) + cell[1]] = 0;
												break;
											case 4:
												setPebbleImage(cell[0] + 1, cell[1] - 1);
												setPebbleImage(cell[0], cell[1]);
												board[((cell[0] + 1) * rows) + cell[1] - 1] = 0;
												board[(cell[0] * rows) + cell[1]] = 0;
												break;
											case 5:
												setPebbleImage(cell[0] + 1, cell[1] + 1);
												setPebbleImage(cell[0], cell[1]);
												board[((cell[0] + 1) * rows) + cell[1] + 1] = 0;
												board[(cell[0] * rows) + cell[1]] = 0;
												break;
											case 6:
												setPebbleImage(cell[0] - 1, cell[1] - 1);
												setPebbleImage(cell[0], cell[1]);
												board[((cell[0] - 1) * rows) + cell[1] - 1] = 0;
												board[(cell[0] * rows) + cell[1]] = 0;
												break;
											case 7:
												setPebbleImage(cell[0] - 1, cell[1] + 1);
												setPebbleImage(cell[0], cell[1]);
												board[((cell[0] - 1) * rows) + cell[1] + 1] = 0;
												board[(cell[0] * rows) + cell[1]] = 0;
												break;
										}
										this.selectedIndex++;
										this.ivBack.setEnabled(true);
										Move move = new Move();
										// The Move is pushed before its fields are set. The stack
										// holds this same object, so the from, to and jumped
										// assignments below still reach the stored entry.
										this.moveHistory2.push(move);
										move.from = Integer.valueOf((cell[0] * this.columns) + cell[1]);
										move.to = Integer.valueOf((this.columns * i) + j);
										this.moves++;
										updateMoveCounter();
										this.holeImages[i][j].setImageResource(this.emptyPebbleResource);
										this.holeImages[i][j].invalidate();
										this.boardCells[i][j].setImageResource(this.pebbleDrawable);
										this.boardCells[i][j].setImageLevel(1);
										this.boardCells[i][j].bringToFront();
										switch (moveDirection) {
											case 0:
												this.boardCells[i][j].startAnimation(this.animPegMove);
												move.jumped = Integer.valueOf(((cell[0] + 1) * this.rows) + cell[1]);
												break;
											case 1:
												this.boardCells[i][j].startAnimation(this.animPegShake);
												move.jumped = Integer.valueOf(((cell[0] - 1) * this.rows) + cell[1]);
												break;
											case 2:
												this.boardCells[i][j].startAnimation(this.animBoardOut);
												move.jumped = Integer.valueOf((cell[0] * this.rows) + cell[1] + 1);
												break;
											case 3:
												this.boardCells[i][j].startAnimation(this.animBoardIn);
												move.jumped = Integer.valueOf((cell[0] * this.rows) + cell[1] - 1);
												break;
											case 4:
												this.boardCells[i][j].startAnimation(this.animHintIn);
												move.jumped = Integer.valueOf((((cell[0] + 1) * this.rows) + cell[1]) - 1);
												break;
											case 5:
												this.boardCells[i][j].startAnimation(this.animHintOut);
												move.jumped = Integer.valueOf((((cell[0] + 1) * this.rows) + cell[1]) + 1);
												break;
											case 6:
												this.boardCells[i][j].startAnimation(this.animMenuIn);
												move.jumped = Integer.valueOf((((cell[0] - 1) * this.rows) + cell[1]) - 1);
												break;
											case 7:
												this.boardCells[i][j].startAnimation(this.animMenuOut);
												move.jumped = Integer.valueOf((((cell[0] - 1) * this.rows) + cell[1]) + 1);
												break;
										}
										new Thread(new CellResetTask(this, i, j)).start();
										// The landing cell is marked occupied right after the task
										// thread starts, without waiting for it.
										this.board[(this.rows * i) + j] = 1;
										cell[0] = -1;
										cell[1] = -1;
										updateCell(i, j, false);
										int remainingPebbles = this.initialPebbleCount - 1;
										this.initialPebbleCount = remainingPebbles;
										// One pebble left is the finished state. Play pauses and
										// the stuck check is skipped. With 3 pebbles a move leaves
										// 2 and play goes on; the next move leaves 1 and ends it.
										if (remainingPebbles == 1) {
											this.paused = true;
											return;
										}
										// Look for any pebble that still has a jump left
										boolean noMovePossible;
										int index = 0;
										// Linear scan over board that stops at the first pebble
										// with a legal jump; getting past the last index means no
										// move is left.
										while (true) {
											if (index < this.board.length) {
												if (this.board[index] == 1) {
													int row = index / this.rows;
													int col = index % this.columns;
													boolean canMove;
													// A pebble can still move if some landing spot two
													// cells away, orthogonal and, when diagonal is set,
													// diagonal too, passes its bound test and
													// getMoveDirection accepts the jump from (row, col).
													// Each bound test is short-circuited ahead of its
													// getMoveDirection call.
													if (((row + 2 >= this.rows || getMoveDirection(row + 2, col, row, col) < 0) && (row - 2 < 0 || getMoveDirection(row - 2, col, row, col) < 0) && ((col + 2 >= this.columns || getMoveDirection(row, col + 2, row, col) < 0) && (col - 2 < 0 || getMoveDirection(row, col - 2, row, col) < 0)) && (!this.diagonal || ((row + 2 >= this.rows || col - 2 < 0 || getMoveDirection(row + 2, col - 2, row, col) < 0) && ((row - 2 < 0 || col - 2 < 0 || getMoveDirection(row - 2, col - 2, row, col) < 0) && ((row + 2 >= this.rows || col + 2 >= this.columns || getMoveDirection(row + 2, col + 2, row, col) < 0) && (row - 2 < 0 || col + 2 < 0 || getMoveDirection(row - 2, col + 2, row, col) < 0))))))) {
														canMove = false;
													} else {
														canMove = true;
													}
													if (canMove) {
														noMovePossible = false;
														break;
													}
												}
												index++;
											} else {
												noMovePossible = true;
												break;
											}
										}
										if (noMovePossible) {
											Toast.makeText(this.getApplicationContext(), R.string.no_move_possible, Toast.LENGTH_SHORT).show();
											this.paused = true;
											return;
										} else {
											// While a bought solution is being replayed, each
											// completed move calls replayMove for the next one.
											if (this.hasSolutionUnlocked && this.isAnimating) {
												replayMove();
											}
											return;
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}
}

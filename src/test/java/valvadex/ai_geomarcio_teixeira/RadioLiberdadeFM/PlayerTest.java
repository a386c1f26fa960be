/*
 * Runs Player under Robolectric and checks, through its views, the shadow MediaPlayer and the
 * frame, what each screen event does. JUnit makes a new instance per test and the field
 * initializers launch the activity, so every test gets a fresh launch. Player's static component
 * fields then point at that launch.
 */
package valvadex.ai_geomarcio_teixeira.RadioLiberdadeFM;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.*;
import android.widget.TextView;

import gnu.expr.ModuleMethod;
import gnu.mapping.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;
import org.robolectric.shadows.util.DataSource;

// What the running app does, through its views and its frame.
@RunWith(RobolectricTestRunner.class)
public class PlayerTest
{
  /**
   * Must equal the address the app sets as Radio's source, as start checks.
   */
  static final String STREAM = "http://127.0.0.1:8000/radio";
  final Player player = launch();
  /**
   * Read after launch, since Player.Radio is set only during $define.
   */
  final ShadowMediaPlayer radio = shadowOf(Player.Radio.player);

  // Launches Player as the host does, serving its stream as a stream server would.
  static Player launch()
  {
    // The shadow MediaPlayer accepts only data sources registered here; without this, Source in
    // Player$Initialize fails.
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(STREAM), new ShadowMediaPlayer.MediaInfo());
    return Robolectric.buildActivity(Player.class).setup().get();
  }

  void play()
  {
    Player.Play.view.performClick();
    // Start only calls prepareAsync, whose prepared callback, and so playback, runs when the main
    // looper is idled.
    ShadowLooper.idleMainLooper();
  }

  // The start (README): prints what the screen shows, then checks it.
  @Test
  public void start()
  {
    System.out.println("Title: " + player.getTitle());
    ViewGroup layout = (ViewGroup) Player.Play.view.getParent();
    for (int i = 0; i < layout.getChildCount(); i++)
      {
	View view = layout.getChildAt(i);
	System.out.println(view.getClass().getSimpleName() + (view instanceof TextView ? " " + ((TextView) view).getText() : "")
			   + (view.isShown() ? ": shows" : ": hidden"));
      }
    assertEquals(DataSource.toDataSource(STREAM), radio.getDataSource());
    assertEquals(0.7f, radio.getLeftVolume(), 0.001);
    assertTrue(Player.Play.view.isShown() && !Player.Pause.view.isShown());
  }

  @Test
  public void playStartsTheStream()
  {
    play();
    assertTrue(Player.Radio.player.isPlaying());
    assertTrue(Player.Pause.view.isShown() && !Player.Play.view.isShown());
  }

  @Test
  public void pausePausesTheStream()
  {
    play();
    Player.Pause.view.performClick();
    assertEquals(ShadowMediaPlayer.State.PAUSED, radio.getState());
    assertTrue(Player.Play.view.isShown() && !Player.Pause.view.isShown());
  }

  @Test
  public void volumeFollowsTheSlider()
  {
    // Called directly with fromUser true, because the Slider raises PositionChanged only for user
    // changes.
    Player.Volume.onProgressChanged(Player.Volume.view, 30, true);
    assertEquals(0.3f, radio.getLeftVolume(), 0.001);
  }

  @Test
  public void menuOpensWithItsItems()
  {
    Player.BotãoMenu.view.performClick();
    assertTrue(Player.BarraLateral.view.isShown());
    // Two rows, one for each of the itemSobre and itemSair globals.
    assertEquals(2, Player.BarraLateral.view.getCount());
  }

  @Test
  public void menuItemsShowAboutOrAskToLeave()
  {
    // Position 0 is the first item, which SideMenu reports as index 1; position 1 is the exit
    // item, which opens the Back dialog.
    Player.BarraLateral.view.performItemClick(null, 0, 0);
    assertEquals(player.global("sobre"), ShadowToast.getTextOfLatestToast());
    Player.BarraLateral.view.performItemClick(null, 1, 1);
    assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
  }

  @Test
  public void backAsksAndStaysOpen()
  {
    player.onBackPressed();
    assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    assertFalse(player.isFinishing());
  }

  @Test
  public void noLeavesAllAsItWasAndYesStopsAndCloses()
  {
    play();
    // The negative answer comes first, and the asserts at the top of the second pass check that it
    // left the radio playing and the screen open.
    for (int button : new int[] {AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE})
      {
	assertTrue(Player.Radio.player.isPlaying());
	assertFalse(player.isFinishing());
	player.onBackPressed();
	ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
	ShadowLooper.idleMainLooper();
      }
    assertEquals(ShadowMediaPlayer.State.STOPPED, radio.getState());
    assertTrue(player.isFinishing());
  }

  @Test
  public void timerTellsWhetherPlaying()
  {
    // Advances past one 1000 ms timer tick so the title has been set.
    ShadowLooper.idleMainLooper(1000);
    assertEquals("Parado", player.getTitle());
    play();
    ShadowLooper.idleMainLooper(1000);
    assertEquals("Tocando", player.getTitle());
  }

  @Test
  public void handlerErrorIsShownAndTheAppGoesOn()
  {
    ShadowMediaPlayer.resetStaticState();  // the host no longer serves the stream
    Player other = Robolectric.buildActivity(Player.class).setup().get();
    // The failed Source in Player$Initialize is caught by call and shown as a toast with the
    // exception's message, which is expected to mention dataSource.
    assertTrue(ShadowToast.getTextOfLatestToast().contains("dataSource"));
    assertFalse(other.isFinishing());
  }

  @Test
  public void formEnvironmentThroughTheFrame() throws Throwable
  {
    Symbol name = Symbol.valueOf("x");
    // Selectors 4, 5, 7 and 8 are expected to reach binding in the form environment, lookup, the
    // bound check and global binding; 5 with a second argument returns it as the default for an
    // unbound name.
    ModuleMethod lookup = new ModuleMethod(player.frame, 5), isBound = new ModuleMethod(player.frame, 7);
    new ModuleMethod(player.frame, 4).applyN(name, 1);
    assertEquals(1, lookup.applyN(name));
    assertEquals(2, lookup.applyN(Symbol.valueOf("y"), 2));
    assertEquals(true, isBound.applyN(name));
    new ModuleMethod(player.frame, 8).applyN(name, 3);
    assertEquals(3, (int) player.global("x"));
    // A String where a Symbol is expected fails the frame's match, which ModuleMethod.applyN turns
    // into WrongType.
    assertThrows(WrongType.class, () -> isBound.applyN("x"));
  }
}

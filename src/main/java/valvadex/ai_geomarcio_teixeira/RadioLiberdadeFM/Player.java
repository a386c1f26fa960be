/*
 * Builds the radio screen and answers its events. onCreate binds the static form and the selector
 * frame, then the base Form lays out the screen and calls $define. $define records globals,
 * components, after-creation thunks and event handlers as ModuleMethods over the frame, and
 * constructs each component reflectively from its static field. It then evaluates the globals, the
 * component thunks and the after-creation thunks, in that order. Events come back through
 * dispatchEvent, which finds the handler under its Component$Event name and runs it through call,
 * so a failure becomes a log line and a toast instead of a crash. Handlers and static procedures
 * share state only through the static component fields and globalVarEnvironment.
 */
package valvadex.ai_geomarcio_teixeira.RadioLiberdadeFM;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import com.google.appinventor.components.runtime.*;

import extension.SideMenu;

import gnu.expr.ModuleMethod;
import gnu.mapping.*;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.*;
import java.util.stream.Stream;

// The radio's one screen; its frame routes each thunk and handler back here.
public class Player extends Form
{
  // The running form and its components, for the static lambdas.
  static Player form;
  /**
   * $define finds these by name and fills them by reflection, so each name must match an entry of
   * its names array exactly, and each field's type needs a public constructor taking a Form; a
   * renamed field makes $define throw IllegalStateException.
   */
  static Button BotãoMenu, Play, Pause;
  static SideMenu BarraLateral;
  static Slider Volume;
  /**
   * The runtime Player component, not this form; the field's declared type is what $define
   * constructs.
   */
  static com.google.appinventor.components.runtime.Player Radio;
  static Notifier Notificador;
  static Clock Timer;

  /**
   * The ModuleBody behind every ModuleMethod that proc makes; onCreate creates it and gives it
   * this form as $main.
   */
  Player$frame frame;
  /**
   * Keys are Symbols, and Symbol.valueOf returns one object per text, so a freshly made Symbol of
   * the same name finds the entry. formEnvironment holds the form under Player, each component
   * under its name and each handler under Component$Event; globalVarEnvironment holds the
   * evaluated globals.
   */
  final Map<Symbol, Object> formEnvironment = new HashMap<>(), globalVarEnvironment = new HashMap<>();
  /**
   * Rows are {container, type, name, init thunk} and {symbol, value thunk}, filled and read only
   * within $define.
   */
  final List<Object[]> components = new ArrayList<>(), globalVars = new ArrayList<>();
  final List<Object> formDoAfterCreation = new ArrayList<>();

  @Override
  public void onCreate(Bundle icicle)
  {
    // Set first, because the static lambdas read form, and super.onCreate below already runs
    // $define, which needs frame for every proc.
    form = this;
    frame = new Player$frame();
    frame.$main = this;
    super.onCreate(icicle);
  }

  // Hands everything over, then makes the components and runs the thunks.
  @Override
  public void $define()
  {
    // Bound first, because each component's container name, Player, is looked up here when the
    // component is constructed.
    addToFormEnvironment(Symbol.valueOf("Player"), this);
    // Paired with thunks by index, so both arrays must keep the same length and order. Globals are
    // evaluated in this order, and a thunk that reads another global gets null unless that global
    // comes earlier, as lambda4 reads itemSobre and itemSair.
    String[] globals = {"itemSobre", "itemSair", "endereco", "itens", "sobre", "trocar", "volume", "pergunta", "sim",
			"titulo", "nao", "parado", "tocando"};
    int[] thunks = {33, 36, 20, 21, 22, 23, 26, 27, 28, 29, 30, 31, 32};
    for (int i = 0; i < globals.length; i++)
      addToGlobalVars(Symbol.valueOf(globals[i]), proc(thunks[i]));
    // Components are built in this order, and each view component adds its view to the vertical
    // layout as it is built, so this is also the top-to-bottom order on screen.
    String[] names = {"BotãoMenu", "BarraLateral", "Play", "Pause", "Volume", "Radio", "Notificador", "Timer"};
    int[] firstThunks = {37, 46, 50, 60, 69, 77, 78, 80};
    for (int i = 0; i < names.length; i++)
      addToComponents("Player", names[i], names[i], proc(firstThunks[i]));
    // These run last, after every global and every component init thunk, so they can use both.
    for (int selector : new int[] {18, 38, 39, 41, 42, 43, 44, 45, 47, 48, 49, 52, 53, 54, 55, 57, 58, 59, 61, 62, 63,
				   64, 65, 66, 67, 68, 70, 71, 72, 73, 74, 75, 76, 81})
      addToFormDoAfterCreation(proc(selector));
    // Each name is Component$Event: split gives the pair that raiseEvent matches on, and the whole
    // name is the key that lookupHandler rebuilds; selectors pair with names by index.
    String[] handlers = {"Player$Initialize", "Player$BackPressed", "BotãoMenu$Click", "Play$Click", "Pause$Click",
			 "Volume$PositionChanged", "Notificador$AfterChoosing", "BarraLateral$AfterSelecting", "Timer$Timer"};
    int[] selectors = {34, 35, 40, 51, 56, 79, 82, 83, 84};
    for (int i = 0; i < handlers.length; i++)
      {
	String[] event = handlers[i].split("\\$");
	addToEvents(event[0], event[1]);
	addToFormEnvironment(Symbol.valueOf(handlers[i]), proc(selectors[i]));
      }
    // Each component is of its field's type, made in its container.
    try
      {
	for (Object[] c : components)
	  {
	    // c[2] is the component's name and must equal a static field of this class; the field's
	    // type picks the class, and c[0] resolves to this form.
	    Field field = Player.class.getDeclaredField((String) c[2]);
	    Object component = field.getType().getConstructor(Form.class)
	      .newInstance(lookupInFormEnvironment(Symbol.valueOf((String) c[0])));
	    addToFormEnvironment(Symbol.valueOf((String) c[2]), component);
	    // The target is null because the fields are static; from here on the static lambdas see
	    // the component.
	    field.set(null, component);
	  }
      }
    catch (ReflectiveOperationException e)
      {
	// A missing field or constructor stops the screen's creation rather than leaving a null
	// component for the handlers.
	throw new IllegalStateException(e);
      }
    for (Object[] g : globalVars)
      addToGlobalVarEnvironment((Symbol) g[0], call(g[1]));
    for (Object[] c : components)
      call(c[3]);
    for (Object thunk : formDoAfterCreation)
      call(thunk);
  }

  /**
   * The selector is matched against the frame only when the procedure is applied, not here.
   */
  ModuleMethod proc(int selector)
  {
    return new ModuleMethod(frame, selector);
  }

  // What a procedure throws goes to processException.
  Object call(Object proc, Object... args)
  {
    // Every Throwable, including a failed cast or a null proc, goes through processException and
    // becomes a null result, so callers never see an exception.
    try
      {
	return ((ModuleMethod) proc).applyN(args);
      }
    catch (Throwable e)
      {
	processException(e);
	return null;
      }
  }

  /**
   * The value is cast to whatever the caller assigns it to, so a wrong type shows up as
   * ClassCastException at the caller; an unknown name gives null.
   */
  @SuppressWarnings("unchecked")
  <T> T global(String name)
  {
    return (T) globalVarEnvironment.get(Symbol.valueOf(name));
  }

  public String getSimpleName(Object object)
  {
    return object.getClass().getSimpleName();
  }

  public void androidLogForm(Object message)
  {
    Log.i("Player", String.valueOf(message));
  }

  public void addToFormEnvironment(Symbol name, Object object)
  {
    formEnvironment.put(name, object);
  }

  public Object lookupInFormEnvironment(Symbol name)
  {
    return formEnvironment.get(name);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    return formEnvironment.getOrDefault(name, defaultValue);
  }

  public boolean isBoundInFormEnvironment(Symbol name)
  {
    return formEnvironment.containsKey(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object object)
  {
    globalVarEnvironment.put(name, object);
  }

  /**
   * Stored as strings in Form's events, the list that raiseEvent scans on every event.
   */
  public void addToEvents(Object componentName, Object eventName)
  {
    events.add(new String[] {componentName.toString(), eventName.toString()});
  }

  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk)
  {
    components.add(new Object[] {containerName, componentType, componentName, initThunk});
  }

  public void addToGlobalVars(Object var, Object valueThunk)
  {
    globalVars.add(new Object[] {var, valueThunk});
  }

  public void addToFormDoAfterCreation(Object thunk)
  {
    formDoAfterCreation.add(thunk);
  }

  public void sendError(Object error)
  {
    Toast.makeText(this, String.valueOf(error), Toast.LENGTH_LONG).show();
  }

  /**
   * The full exception goes to the log; the toast shows only the message, which reads null when
   * there is none.
   */
  public void processException(Object exception)
  {
    androidLogForm(exception);
    sendError(((Throwable) exception).getMessage());
  }

  // Runs the handler of this form's component, if there is one.
  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args)
  {
    // raiseEvent calls this for every registered pair with the same event name, so the identity
    // check keeps one component's handler off another's event: on a Pause click, the BotãoMenu and
    // Play Click entries fail it and only Pause$Click runs. Returns true even when the handler
    // threw, since call swallows the exception.
    Object handler = lookupHandler(componentName, eventName);
    if (lookupInFormEnvironment(Symbol.valueOf(componentName)) != component || handler == null)
      return false;
    call(handler, args);
    return true;
  }

  // A generic handler, any$Type$Event, takes the component, notAlreadyHandled and the arguments.
  @Override
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args)
  {
    // The key comes from the class's simple name, so a Button's Click looks up any$Button$Click
    // and, with no event arguments, is called with (component, notAlreadyHandled); $define binds
    // no such name.
    Object handler = lookupHandler("any$" + getSimpleName(component), eventName);
    if (handler != null)
      call(handler, Stream.concat(Stream.of(component, notAlreadyHandled), Stream.of(args)).toArray());
  }

  public Object lookupHandler(Object componentName, Object eventName)
  {
    return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
  }

  // The handlers.
  public Object Player$Initialize() throws IOException
  {
    // An exception from Source leaves this handler and becomes a toast through call. The volume is
    // taken from the slider's current position instead of waiting for PositionChanged, because the
    // Slider's onProgressChanged reports only user changes; start expects a position of 70 to give
    // 0.7.
    Radio.Source(global("endereco"));
    call(global("volume"), Volume.ThumbPosition());
    // trocar with false puts the buttons in the not-playing state before anything has started.
    return call(global("trocar"), false);
  }

  /**
   * Because this handler exists, BackPressed counts as handled and Form.onBackPressed does not
   * close the screen; closing happens only in Notificador$AfterChoosing. The false makes the
   * dialog non-cancelable.
   */
  public Object Player$BackPressed()
  {
    Notificador.ShowChooseDialog(global("pergunta"), global("titulo"), global("sim"), global("nao"), false);
    return Values.empty;
  }

  public Object BotãoMenu$Click()
  {
    BarraLateral.Visible(true);
    return Values.empty;
  }

  public Object Play$Click()
  {
    // Start may only begin preparing the stream, with playback following when it is ready, while
    // trocar(true) swaps the buttons at once.
    Radio.Start();
    return call(global("trocar"), true);
  }

  public Object Pause$Click()
  {
    Radio.Pause();
    return call(global("trocar"), false);
  }

  public Object Volume$PositionChanged(Object thumbPosition)
  {
    return call(global("volume"), thumbPosition);
  }

  public Object Notificador$AfterChoosing(Object choice)
  {
    // choice is the chosen button's text, so it is compared with the global that labelled the
    // positive button; any other answer leaves the radio playing and the screen open. Stop comes
    // before finish so the stream is stopped when the screen closes.
    if (choice.equals(global("sim")))
      {
	Radio.Stop();
	finish();
      }
    return Values.empty;
  }

  public Object BarraLateral$AfterSelecting(Object index, Object item)
  {
    // Items are told apart by their text, and index is unused; the exit item reuses the Back
    // handler, so leaving from the menu asks the same question.
    if (item.equals(global("itemSobre")))
      Notificador.ShowAlert(global("sobre"));
    else if (item.equals(global("itemSair")))
      return Player$BackPressed();
    return Values.empty;
  }

  public Object Timer$Timer()
  {
    // Runs on every Clock tick, so the title can lag the real state by up to one timer interval.
    setTitle(global(Radio.IsPlaying() ? "tocando" : "parado"));
    return Values.empty;
  }

  // The form's procedures.
  static Object swapPlayPause(Object playing)
  {
    // Exactly one of the two buttons is visible: true shows Pause and hides Play. A null or
    // non-Boolean argument throws.
    Play.Visible(!(Boolean) playing);
    Pause.Visible((Boolean) playing);
    return Values.empty;
  }

  static Object setVolume(Object position)
  {
    // intValue truncates, so a position of 30.7 sets 30; the test expects 30 to give a MediaPlayer
    // volume of 0.3.
    Radio.Volume(((Number) position).intValue());
    return Values.empty;
  }

  // The form's own properties.
  static Object lambda2()
  {
    form.setTitle("Rádio");
    return Values.empty;
  }

  // The globals; the stream's address points at this machine.
  static Object lambda3()
  {
    return "http://127.0.0.1:8000/radio";
  }

  static Object lambda4()
  {
    // Reads both items from globalVarEnvironment, so it gives [null, null] unless those globals
    // were evaluated first.
    return Arrays.asList(form.global("itemSobre"), form.global("itemSair"));
  }

  static Object lambda5()
  {
    // This global's value is itself a procedure, later run through call(global(...), argument).
    return form.proc(24);
  }

  static Object lambda6()
  {
    return "Rádio ao vivo, 24 horas.";
  }

  static Object lambda8()
  {
    return form.proc(25);
  }

  static Object lambda10()
  {
    return "Deseja sair do aplicativo?";
  }

  static Object lambda11()
  {
    return "Sair do rádio";
  }

  static Object lambda12()
  {
    return "Sim";
  }

  static Object lambda13()
  {
    return "Não";
  }

  static Object lambda14()
  {
    return "Tocando";
  }

  static Object lambda15()
  {
    return "Parado";
  }

  static Object lambda16()
  {
    return "Sobre";
  }

  static Object lambda17()
  {
    return "Sair";
  }

  // The components' designer properties.
  static Object lambda18()
  {
    BotãoMenu.Text("☰ Menu");
    return Values.empty;
  }

  static Object lambda19()
  {
    BotãoMenu.BackgroundColor(0xFF0D47A1);
    return Values.empty;
  }

  static Object lambda20()
  {
    BotãoMenu.TextColor(Color.WHITE);
    return Values.empty;
  }

  static Object lambda21()
  {
    BotãoMenu.FontSize(20);
    return Values.empty;
  }

  static Object lambda22()
  {
    BotãoMenu.FontBold(true);
    return Values.empty;
  }

  static Object lambda23()
  {
    // Start edge horizontally, centred vertically.
    BotãoMenu.TextAlignment(Gravity.START | Gravity.CENTER_VERTICAL);
    return Values.empty;
  }

  static Object lambda24()
  {
    BotãoMenu.Width(240);
    return Values.empty;
  }

  static Object lambda25()
  {
    BotãoMenu.Height(120);
    return Values.empty;
  }

  static Object lambda26()
  {
    // Needs the itens global, which $define evaluates before any component or after-creation thunk
    // runs.
    BarraLateral.Items(form.global("itens"));
    return Values.empty;
  }

  static Object lambda27()
  {
    BarraLateral.BackgroundColor(0xFFE3F2FD);
    return Values.empty;
  }

  static Object lambda28()
  {
    BarraLateral.Width(480);
    return Values.empty;
  }

  static Object lambda29()
  {
    BarraLateral.Height(240);
    return Values.empty;
  }

  static Object lambda30()
  {
    Play.Text("Play");
    return Values.empty;
  }

  static Object lambda31()
  {
    Play.BackgroundColor(0xFF2E7D32);
    return Values.empty;
  }

  static Object lambda32()
  {
    Play.TextColor(Color.WHITE);
    return Values.empty;
  }

  static Object lambda33()
  {
    Play.FontSize(24);
    return Values.empty;
  }

  static Object lambda34()
  {
    Play.FontBold(true);
    return Values.empty;
  }

  static Object lambda35()
  {
    Play.TextAlignment(Gravity.CENTER);
    return Values.empty;
  }

  static Object lambda36()
  {
    Play.Width(400);
    return Values.empty;
  }

  static Object lambda37()
  {
    Play.Height(160);
    return Values.empty;
  }

  static Object lambda38()
  {
    Pause.Text("Pause");
    return Values.empty;
  }

  static Object lambda39()
  {
    // Pause starts hidden, matching the not-playing state that Player$Initialize also sets.
    Pause.Visible(false);
    return Values.empty;
  }

  static Object lambda40()
  {
    Pause.BackgroundColor(0xFFEF6C00);
    return Values.empty;
  }

  static Object lambda41()
  {
    Pause.TextColor(Color.BLACK);
    return Values.empty;
  }

  static Object lambda42()
  {
    Pause.FontSize(24);
    return Values.empty;
  }

  static Object lambda43()
  {
    Pause.FontBold(true);
    return Values.empty;
  }

  static Object lambda44()
  {
    Pause.TextAlignment(Gravity.CENTER);
    return Values.empty;
  }

  static Object lambda45()
  {
    Pause.Width(400);
    return Values.empty;
  }

  static Object lambda46()
  {
    Pause.Height(160);
    return Values.empty;
  }

  static Object lambda47()
  {
    // A 0 to 100 range matches the scale that Radio.Volume takes, so a slider position and a
    // volume are the same number.
    Volume.MinValue(0);
    return Values.empty;
  }

  static Object lambda48()
  {
    Volume.MaxValue(100);
    return Values.empty;
  }

  static Object lambda49()
  {
    Volume.ThumbPosition(70);
    return Values.empty;
  }

  static Object lambda50()
  {
    Volume.ColorLeft(0xFF2E7D32);
    return Values.empty;
  }

  static Object lambda51()
  {
    Volume.ColorRight(0xFFBDBDBD);
    return Values.empty;
  }

  static Object lambda52()
  {
    Volume.BackgroundColor(Color.WHITE);
    return Values.empty;
  }

  static Object lambda53()
  {
    Volume.Width(600);
    return Values.empty;
  }

  static Object lambda54()
  {
    Volume.Height(96);
    return Values.empty;
  }

  static Object lambda55()
  {
    // When this runs during $define, Player$Initialize later replaces the value with the slider's
    // position.
    Radio.Volume(50);
    return Values.empty;
  }

  static Object lambda56()
  {
    // Alerts such as the about text use the long toast duration.
    Notificador.NotifierLength(Toast.LENGTH_LONG);
    return Values.empty;
  }

  static Object lambda57()
  {
    Timer.TimerInterval(1000);
    return Values.empty;
  }

  static Object lambda58()
  {
    // The Clock schedules its first tick with the interval it holds at this call, so TimerInterval
    // must already have run; with 1000 the title is refreshed once a second.
    Timer.TimerEnabled(true);
    return Values.empty;
  }
}

/*
 * Routes calls identified by numbered selectors to the Player form. Each selector ends either in a
 * static lambda on Player or in an instance method on the Player held in $main. A call takes two
 * steps: a matchN method for N arguments checks argument types for some selectors, stores the
 * arguments in the CallContext value slots and records the procedure. Then the applyN method with
 * the same N switches on the same selector to make the call. Selectors a method does not handle go
 * to the ModuleBody superclass, and $main is the only shared state.
 */
package valvadex.ai_geomarcio_teixeira.RadioLiberdadeFM;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Dispatch depends on each selector number meaning the same procedure in every matchN and applyN
 * method, so a selector added or moved in one switch must be changed in the matching one too.
 */
public class Player$frame extends ModuleBody
{
  /**
   * Every case that calls an instance method goes through this field, so it must refer to the
   * Player before any of those selectors is applied; the static lambda cases do not read it.
   */
  Player $main;

  /**
   * Accepts every zero-argument selector that apply0 handles, in the same set, and leaves no value
   * slots filled; the order of the cases matters only for reading, since each one does the same
   * thing.
   */
  @Override
  public int match0(ModuleMethod id,  CallContext $ctx)
  {
    // Selectors are not listed in numeric order; 19, 34, 35, 40, 51 and 56 come last, and they are
    // the instance-method calls in apply0 other than 84.
    switch (id.selector)
      {case 18:
	$ctx.proc = id;
	// pc holds how many value slots were filled, here none; the one-, two- and four-argument
	// methods set 1, 2 and 4.
	$ctx.pc = 0;
	return 0;
      case 20:
	$ctx.proc = id;
	$ctx.pc = 0;
	return 0;
      case 21:
	$ctx.proc = id;
	$ctx.pc = 0;
	return 0;
      case 22:
	$ctx.proc = id;
	$ctx.pc = 0;
	return 0;
      case 23:
	$ctx.proc = id;
	$ctx.pc = 0;
	return 0;
      case 26:
	$ctx.proc = id;
	$ctx.pc = 0;
	return 0;
      case 27:
	$ctx.proc = id;
	$ctx.pc = 0;
	return 0;
      case 28:
	$ctx.proc = id;
	$ctx.pc = 0;
	return 0;
      case 29:
	$ctx.proc = id;
	$ctx.pc = 0;
	return 0;
      case 30:
	$ctx.proc = id;
	$ctx.pc = 0;
	return 0;
      case 31:
	$ctx.proc = id;
	$ctx.pc = 0;
	return 0;
      case 32:
	$ctx.proc = id;
	$ctx.pc = 0;
	return 0;
      case 33:
	$ctx.proc = id;
	$ctx.pc = 0;
	return 0;
      case 36:
	$ctx.proc = id;
	$ctx.pc = 0;
	return 0;
      case 37:
	$ctx.proc = id;
	$ctx.pc = 0;
	return 0;
      case 38:
	$ctx.proc = id;
	$ctx.pc = 0;
	return 0;
      case 39:
	$ctx.proc = id;
	$ctx.pc = 0;
	return 0;
      case 41:
	$ctx.proc = id;
	$ctx.pc = 0;
	return 0;
      case 42:
	$ctx.proc = id;
	$ctx.pc = 0;
	return 0;
      case 43:
	$ctx.proc = id;
	$ctx.pc = 0;
	return 0;
      case 44:
	$ctx.proc = id;
	$ctx.pc = 0;
	return 0;
      case 45:
	$ctx.proc = id;
	$ctx.pc = 0;
	return 0;
      case 46:
	$ctx.proc = id;
	$ctx.pc = 0;
	return 0;
      case 47:
	$ctx.proc = id;
	$ctx.pc = 0;
	return 0;
      case 48:
	$ctx.proc = id;
	$ctx.pc = 0;
	return 0;
      case 49:
	$ctx.proc = id;
	$ctx.pc = 0;
	return 0;
      case 50:
	$ctx.proc = id;
	$ctx.pc = 0;
	return 0;
      case 52:
	$ctx.proc = id;
	$ctx.pc = 0;
	return 0;
      case 53:
	$ctx.proc = id;
	$ctx.pc = 0;
	return 0;
      case 54:
	$ctx.proc = id;
	$ctx.pc = 0;
	return 0;
      case 55:
	$ctx.proc = id;
	$ctx.pc = 0;
	return 0;
      case 57:
	$ctx.proc = id;
	$ctx.pc = 0;
	return 0;
      case 58:
	$ctx.proc = id;
	$ctx.pc = 0;
	return 0;
      case 59:
	$ctx.proc = id;
	$ctx.pc = 0;
	return 0;
      case 60:
	$ctx.proc = id;
	$ctx.pc = 0;
	return 0;
      case 61:
	$ctx.proc = id;
	$ctx.pc = 0;
	return 0;
      case 62:
	$ctx.proc = id;
	$ctx.pc = 0;
	return 0;
      case 63:
	$ctx.proc = id;
	$ctx.pc = 0;
	return 0;
      case 64:
	$ctx.proc = id;
	$ctx.pc = 0;
	return 0;
      case 65:
	$ctx.proc = id;
	$ctx.pc = 0;
	return 0;
      case 66:
	$ctx.proc = id;
	$ctx.pc = 0;
	return 0;
      case 67:
	$ctx.proc = id;
	$ctx.pc = 0;
	return 0;
      case 68:
	$ctx.proc = id;
	$ctx.pc = 0;
	return 0;
      case 69:
	$ctx.proc = id;
	$ctx.pc = 0;
	return 0;
      case 70:
	$ctx.proc = id;
	$ctx.pc = 0;
	return 0;
      case 71:
	$ctx.proc = id;
	$ctx.pc = 0;
	return 0;
      case 72:
	$ctx.proc = id;
	$ctx.pc = 0;
	return 0;
      case 73:
	$ctx.proc = id;
	$ctx.pc = 0;
	return 0;
      case 74:
	$ctx.proc = id;
	$ctx.pc = 0;
	return 0;
      case 75:
	$ctx.proc = id;
	$ctx.pc = 0;
	return 0;
      case 76:
	$ctx.proc = id;
	$ctx.pc = 0;
	return 0;
      case 77:
	$ctx.proc = id;
	$ctx.pc = 0;
	return 0;
      case 78:
	$ctx.proc = id;
	$ctx.pc = 0;
	return 0;
      case 80:
	$ctx.proc = id;
	$ctx.pc = 0;
	return 0;
      case 81:
	$ctx.proc = id;
	$ctx.pc = 0;
	return 0;
      case 84:
	$ctx.proc = id;
	$ctx.pc = 0;
	return 0;
      case 19:
	$ctx.proc = id;
	$ctx.pc = 0;
	return 0;
      case 34:
	$ctx.proc = id;
	$ctx.pc = 0;
	return 0;
      case 35:
	$ctx.proc = id;
	$ctx.pc = 0;
	return 0;
      case 40:
	$ctx.proc = id;
	$ctx.pc = 0;
	return 0;
      case 51:
	$ctx.proc = id;
	$ctx.pc = 0;
	return 0;
      case 56:
	$ctx.proc = id;
	$ctx.pc = 0;
	return 0;
      // Any selector not listed, for example one of the one-argument selectors such as 24 called
      // with no arguments, is left to the superclass.
      default:
	return super.match0 (id, $ctx);
      }
  }

  // A negative result reports which argument failed the type check.
  @Override
  public int match1(ModuleMethod id, Object arg1,  CallContext $ctx)
  {
    switch (id.selector)
      {
      // Cases without a type test store any argument, null included; the target method then
      // handles the value.
      case 24:
	$ctx.value1 = arg1;
	$ctx.proc = id;
	$ctx.pc = 1;
	return 0;
      case 25:
	$ctx.value1 = arg1;
	$ctx.proc = id;
	$ctx.pc = 1;
	return 0;
      case 79:
	$ctx.value1 = arg1;
	$ctx.proc = id;
	$ctx.pc = 1;
	return 0;
      case 82:
	$ctx.value1 = arg1;
	$ctx.proc = id;
	$ctx.pc = 1;
	return 0;
      case 1:
	$ctx.value1 = arg1;
	$ctx.proc = id;
	$ctx.pc = 1;
	return 0;
      case 3:
	$ctx.value1 = arg1;
	$ctx.proc = id;
	$ctx.pc = 1;
	return 0;
      // Selector 5 is also accepted with two arguments in match2, so the same procedure takes an
      // optional second argument.
      case 5:  if (arg1 instanceof Symbol)
	  {
	    $ctx.value1 = arg1;
	    $ctx.proc = id;
	    $ctx.pc = 1;
	    return 0;
	  }
	else
	  return -786431;
      case 7:  if (arg1 instanceof Symbol)
	  {
	    $ctx.value1 = arg1;
	    $ctx.proc = id;
	    $ctx.pc = 1;
	    return 0;
	  }
	else
	  return -786431;
      case 12:
	$ctx.value1 = arg1;
	$ctx.proc = id;
	$ctx.pc = 1;
	return 0;
      case 13:
	$ctx.value1 = arg1;
	$ctx.proc = id;
	$ctx.pc = 1;
	return 0;
      // The check here tests for a Player, which is a different test from the one apply1 makes
      // before calling for this selector; changing either side changes which values get through.
      case 14:  if (arg1 instanceof Player)
	  {
	    $ctx.value1 = arg1;
	    $ctx.proc = id;
	    $ctx.pc = 1;
	    return 0;
	  }
	else
	  return -786431;
      case 2:  if (arg1 instanceof Player)
	  {
	    $ctx.value1 = arg1;
	    $ctx.proc = id;
	    $ctx.pc = 1;
	    return 0;
	  }
	else
	  return -786431;
      // The negative codes in this file go up by one for each later argument position, as the
      // nested checks in match4 case 15 show: first argument -786431, then -786430, -786429 and
      // -786428.
      default:
	return super.match1 (id, arg1, $ctx);
      }
  }

  /**
   * Same pattern as match1, but both arguments are stored and pc is set to 2; only selectors 4, 5
   * and 8 test the first argument, and only for being a Symbol.
   */
  @Override
  public int match2(ModuleMethod id, Object arg1, Object arg2,  CallContext $ctx)
  {
    switch (id.selector)
      {
      case 83:
	$ctx.value1 = arg1;
	$ctx.value2 = arg2;
	$ctx.proc = id;
	$ctx.pc = 2;
	return 0;
      case 17:
	$ctx.value1 = arg1;
	$ctx.value2 = arg2;
	$ctx.proc = id;
	$ctx.pc = 2;
	return 0;
      case 11:
	$ctx.value1 = arg1;
	$ctx.value2 = arg2;
	$ctx.proc = id;
	$ctx.pc = 2;
	return 0;
      case 9:
	$ctx.value1 = arg1;
	$ctx.value2 = arg2;
	$ctx.proc = id;
	$ctx.pc = 2;
	return 0;
      // Only the first argument is tested; the second, the value to bind, may be of any type.
      case 4:  if (arg1 instanceof Symbol)
	  {
	    $ctx.value1 = arg1;
	    $ctx.value2 = arg2;
	    $ctx.proc = id;
	    $ctx.pc = 2;
	    return 0;
	  }
	else
	  return -786431;
      case 5:  if (arg1 instanceof Symbol)
	  {
	    $ctx.value1 = arg1;
	    $ctx.value2 = arg2;
	    $ctx.proc = id;
	    $ctx.pc = 2;
	    return 0;
	  }
	else
	  return -786431;
      case 8:  if (arg1 instanceof Symbol)
	  {
	    $ctx.value1 = arg1;
	    $ctx.value2 = arg2;
	    $ctx.proc = id;
	    $ctx.pc = 2;
	    return 0;
	  }
	else
	  return -786431;
      default:
	return super.match2 (id, arg1, arg2, $ctx);
      }
  }

  /**
   * Checks run in argument order and stop at the first failure, so a call with a bad first and
   * third argument reports only the first.
   */
  @Override
  public int match4(ModuleMethod id, Object arg1, Object arg2, Object arg3, Object arg4,  CallContext $ctx)
  {
    switch (id.selector)
      {
      case 10:
	$ctx.value1 = arg1;
	$ctx.value2 = arg2;
	$ctx.value3 = arg3;
	$ctx.value4 = arg4;
	$ctx.proc = id;
	$ctx.pc = 4;
	return 0;
      // Unlike case 15, the fourth argument is not type-checked here; apply4 casts it to an Object
      // array and throws WrongType if that cast fails.
      case 16:
	if (arg1 instanceof Player)
	  {
	    $ctx.value1 = arg1;
	    if (arg2 instanceof Component)
	      {
		$ctx.value2 = arg2;
		if (arg3 instanceof String)
		  {
		    $ctx.value3 = arg3;
		    $ctx.value4 = arg4;
		    $ctx.proc = id;
		    $ctx.pc = 4;
		    return 0;
		  }
		else
		  return -786429;
	      }
	    else
	      return -786430;
	  }
	else
	  return -786431;
      case 15:
	if (arg1 instanceof Player)
	  {
	    $ctx.value1 = arg1;
	    if (arg2 instanceof Component)
	      {
		$ctx.value2 = arg2;
		if (arg3 instanceof String)
		  {
		    $ctx.value3 = arg3;
		    if (arg4 instanceof String)
		      {
			$ctx.value4 = arg4;
			$ctx.proc = id;
			$ctx.pc = 4;
			return 0;
		      }
		    else
		      return -786428;
		  }
		else
		  return -786429;
	      }
	    else
	      return -786430;
	  }
	else
	  return -786431;
      default:
	return super.match4 (id, arg1, arg2, arg3, arg4, $ctx);
      }
  }

  /**
   * Each selector reaches one procedure; a thrown Throwable from a handler passes to the caller
   * unchanged.
   */
  @Override
  public Object apply0(ModuleMethod id)
    throws Throwable
  {
    switch (id.selector)
      {
      // Lambda numbers do not follow selector order, as selector 22 reaching lambda6 and selector
      // 23 reaching lambda5 shows, so look up each case rather than counting.
      case 18:
	return Player.lambda2();
      case 20:
	return Player.lambda3();
      case 21:
	return Player.lambda4();
      case 22:
	return Player.lambda6();
      case 23:
	return Player.lambda5();
      case 26:
	return Player.lambda8();
      case 27:
	return Player.lambda10();
      case 28:
	return Player.lambda12();
      case 29:
	return Player.lambda11();
      case 30:
	return Player.lambda13();
      case 31:
	return Player.lambda15();
      case 32:
	return Player.lambda14();
      case 33:
	return Player.lambda16();
      case 36:
	return Player.lambda17();
      case 37:
	return Player.lambda18();
      case 38:
	return Player.lambda19();
      case 39:
	return Player.lambda20();
      case 41:
	return Player.lambda21();
      case 42:
	return Player.lambda22();
      case 43:
	return Player.lambda23();
      case 44:
	return Player.lambda24();
      case 45:
	return Player.lambda25();
      case 46:
	return Player.lambda26();
      case 47:
	return Player.lambda27();
      case 48:
	return Player.lambda28();
      case 49:
	return Player.lambda29();
      case 50:
	return Player.lambda30();
      case 52:
	return Player.lambda31();
      case 53:
	return Player.lambda32();
      case 54:
	return Player.lambda33();
      case 55:
	return Player.lambda34();
      case 57:
	return Player.lambda35();
      case 58:
	return Player.lambda36();
      case 59:
	return Player.lambda37();
      case 60:
	return Player.lambda38();
      case 61:
	return Player.lambda39();
      case 62:
	return Player.lambda40();
      case 63:
	return Player.lambda41();
      case 64:
	return Player.lambda42();
      case 65:
	return Player.lambda43();
      case 66:
	return Player.lambda44();
      case 67:
	return Player.lambda45();
      case 68:
	return Player.lambda46();
      case 69:
	return Player.lambda47();
      case 70:
	return Player.lambda48();
      case 71:
	return Player.lambda49();
      case 72:
	return Player.lambda50();
      case 73:
	return Player.lambda51();
      case 74:
	return Player.lambda52();
      case 75:
	return Player.lambda53();
      case 76:
	return Player.lambda54();
      case 77:
	return Player.lambda55();
      case 78:
	return Player.lambda56();
      case 80:
	return Player.lambda57();
      case 81:
	return Player.lambda58();
      // $define returns nothing, so Values.empty is returned as the result for a call with no
      // value.
      case 19:
	$main.$define();
	return Values.empty;
      // Selector 84 is the one instance-method case in apply0 not listed last in match0, which
      // keeps it in the same order as the lambda cases there.
      case 84:
	return $main.Timer$Timer();
      case 34:
	return $main.Player$Initialize();
      case 35:
	return $main.Player$BackPressed();
      case 40:
	return $main.BotãoMenu$Click();
      case 51:
	return $main.Play$Click();
      case 56:
	return $main.Pause$Click();
      default:
	return super.apply0 (id);
      }
  }

  /**
   * Where a parameter needs a specific type, the argument is cast first and a ClassCastException
   * becomes a WrongType naming the procedure and the one-based argument index; null passes every
   * cast and reaches the called method.
   */
  @Override
  public Object apply1(ModuleMethod id, Object arg1)
    throws Throwable
  {
    switch (id.selector)
      {
      case 24:
	return Player.swapPlayPause(arg1);
      case 25:
	return Player.setVolume(arg1);
      case 79:
	return $main.Volume$PositionChanged(arg1);
      case 82:
	return $main.Notificador$AfterChoosing(arg1);
      case 1:
	return $main.getSimpleName(arg1);
      // A failed cast here throws WrongType before onCreate runs, so onCreate never sees a value
      // of the wrong type.
      case 2:
	{
	  Bundle bundle;
	  try { bundle = (Bundle) arg1; }
	  catch (ClassCastException e) { throw new WrongType(e, "onCreate", 1, arg1); }
	  $main.onCreate(bundle);
	  return Values.empty;
	}
      case 3:
	$main.androidLogForm(arg1);
	return Values.empty;
      // One-argument form of the lookup; the two-argument form is in apply2 under the same
      // selector.
      case 5:
	{
	  Symbol symbol;
	  try { symbol = (Symbol) arg1; }
	  catch (ClassCastException e) { throw new WrongType(e, "lookup-in-form-environment", 1, arg1); }
	  return $main.lookupInFormEnvironment(symbol);
	}
      case 7:
	{
	  Symbol symbol;
	  try { symbol = (Symbol) arg1; }
	  catch (ClassCastException e) { throw new WrongType(e, "is-bound-in-form-environment", 1, arg1); }
	  // The primitive result is boxed into Boolean.TRUE or Boolean.FALSE so that callers get one
	  // of these two objects rather than a new Boolean.
	  return $main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
	}
      case 12:
	$main.addToFormDoAfterCreation(arg1);
	return Values.empty;
      case 13:
	$main.sendError(arg1);
	return Values.empty;
      case 14:
	$main.processException(arg1);
	return Values.empty;
      default:
	return super.apply1 (id, arg1);
      }
  }

  /**
   * Methods with no result, such as addToGlobalVars and addToEvents, return Values.empty, while
   * lookups return what the Player method returns.
   */
  @Override
  public Object apply2(ModuleMethod id, Object arg1, Object arg2)
    throws Throwable
  {
    switch (id.selector)
      {
      case 83:
	return $main.BarraLateral$AfterSelecting(arg1, arg2);
      case 17:
	return $main.lookupHandler(arg1, arg2);
      // Passes arg2 through to the two-argument overload, the counterpart of the one-argument call
      // in apply1.
      case 5:
	{
	  Symbol symbol;
	  try { symbol = (Symbol) arg1; }
	  catch (ClassCastException e) { throw new WrongType(e, "lookup-in-form-environment", 1, arg1); }
	  return $main.lookupInFormEnvironment(symbol, arg2);
	}
      case 4:
	{
	  Symbol symbol;
	  try { symbol = (Symbol) arg1; }
	  catch (ClassCastException e) { throw new WrongType(e, "add-to-form-environment", 1, arg1); }
	  $main.addToFormEnvironment(symbol, arg2);
	  return Values.empty;
	}
      case 8:
	{
	  Symbol symbol;
	  try { symbol = (Symbol) arg1; }
	  catch (ClassCastException e) { throw new WrongType(e, "add-to-global-var-environment", 1, arg1); }
	  $main.addToGlobalVarEnvironment(symbol, arg2);
	  return Values.empty;
	}
      case 11:
	$main.addToGlobalVars(arg1, arg2);
	return Values.empty;
      case 9:
	$main.addToEvents(arg1, arg2);
	return Values.empty;
      default:
	return super.apply2 (id, arg1, arg2);
      }
  }

  /**
   * Arguments are cast one at a time in order, so the WrongType raised names the first argument
   * that failed, with its position from 1 to 4.
   */
  @Override
  public Object apply4(ModuleMethod id, Object arg1, Object arg2, Object arg3, Object arg4)
    throws Throwable
  {
    switch (id.selector)
      {
      // Here arg1, arg2 and arg4 are cast while arg3 is kept as an Object and turned into a flag
      // below.
      case 16:
	{
	  Component component;
	  try { component = (Component) arg1; }
	  catch (ClassCastException e) { throw new WrongType(e, "dispatchGenericEvent", 1, arg1); }
	  String eventName;
	  try { eventName = (String) arg2; }
	  catch (ClassCastException e) { throw new WrongType(e, "dispatchGenericEvent", 2, arg2); }
	  Object[] args;
	  try { args = (Object[]) arg4; }
	  catch (ClassCastException e) { throw new WrongType(e, "dispatchGenericEvent", 4, arg4); }
	  // Any value other than Boolean.FALSE, including null or a number, becomes true; only that
	  // exact object gives false.
	  $main.dispatchGenericEvent(component, eventName, arg3 != Boolean.FALSE, args);
	  return Values.empty;
	}
      case 15:
	{
	  Component component;
	  try { component = (Component) arg1; }
	  catch (ClassCastException e) { throw new WrongType(e, "dispatchEvent", 1, arg1); }
	  String componentName;
	  try { componentName = (String) arg2; }
	  catch (ClassCastException e) { throw new WrongType(e, "dispatchEvent", 2, arg2); }
	  String eventName;
	  try { eventName = (String) arg3; }
	  catch (ClassCastException e) { throw new WrongType(e, "dispatchEvent", 3, arg3); }
	  Object[] args;
	  try { args = (Object[]) arg4; }
	  catch (ClassCastException e) { throw new WrongType(e, "dispatchEvent", 4, arg4); }
	  // The boolean result of dispatchEvent is boxed into one of the two shared Boolean objects.
	  return $main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
	}
      // No casts are made for this selector, so all four arguments reach addToComponents as given
      // and nothing is checked in match4 either.
      case 10:
	$main.addToComponents(arg1, arg2, arg3, arg4);
	return Values.empty;
      default:
	return super.apply4 (id, arg1, arg2, arg3, arg4);
      }
  }
}

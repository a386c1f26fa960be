// Stand-in for the Kawa 1.x runtime's ModuleMethod: a module's procedure, called by its selector.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

public class ModuleMethod
{
  public final ModuleBody module;
  public final int selector;

  public ModuleMethod(ModuleBody module, int selector)
  {
    this.module = module;
    this.selector = selector;
  }

  // Matches the arguments, then applies the procedure to those that the match stored.
  public Object applyN(Object... args) throws Throwable
  {
    CallContext ctx = new CallContext();
    // Three or more than four arguments never match here; Kawa's ModuleMethod also routes them,
    // through match3 and matchN.
    int code = args.length == 0 ? module.match0(this, ctx)
      : args.length == 1 ? module.match1(this, args[0], ctx)
      : args.length == 2 ? module.match2(this, args[0], args[1], ctx)
      : args.length == 4 ? module.match4(this, args[0], args[1], args[2], args[3], ctx)
      : ModuleBody.NO_MATCH;
    if (code < 0)
      {
	int n = code - ModuleBody.NO_MATCH;  // the argument that failed, from 1; 0 when none did
	throw new WrongType(null, "selector " + selector, n, n > 0 ? args[n - 1] : null);
      }
    switch (ctx.pc)
      {
      case 0:
	return module.apply0(this);
      case 1:
	return module.apply1(this, ctx.value1);
      case 2:
	return module.apply2(this, ctx.value1, ctx.value2);
      default:
	return module.apply4(this, ctx.value1, ctx.value2, ctx.value3, ctx.value4);
      }
  }
}

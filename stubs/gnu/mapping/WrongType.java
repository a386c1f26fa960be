// Stand-in for the Kawa 1.x runtime's WrongType: an argument of the wrong type, named by its position.
package gnu.mapping;

public class WrongType extends RuntimeException
{
  public WrongType(Throwable cause, String procname, int n, Object argValue)
  {
    super("argument " + n + " of " + procname + " has the wrong type: " + argValue, cause);
  }
}

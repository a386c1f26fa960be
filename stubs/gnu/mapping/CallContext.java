// Stand-in for the Kawa 1.x runtime's CallContext: where a match leaves the call's procedure and arguments.
package gnu.mapping;

public class CallContext
{
  public Object proc;
  public int pc;  // how many arguments the match stored
  public Object value1, value2, value3, value4;
}

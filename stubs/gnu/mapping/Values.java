// Stand-in for the Kawa 1.x runtime's Values: empty is what a procedure that gives nothing returns.
package gnu.mapping;

public class Values
{
  public static final Values empty = new Values();
}

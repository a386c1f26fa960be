// Stand-in for the Kawa 1.x runtime's Symbol: an interned name, one object for each text.
package gnu.mapping;

import java.util.*;

public final class Symbol
{
  private static final Map<String, Symbol> table = new HashMap<>();

  public static Symbol valueOf(String name)
  {
    // Unlike Kawa, stores no name.
    return table.computeIfAbsent(name, text -> new Symbol());
  }
}

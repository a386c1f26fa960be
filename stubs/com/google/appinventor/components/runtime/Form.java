// Stand-in for App Inventor's Form: the screen, an Activity whose blocks the subclass defines,
// and the dispatch of its components' events.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class Form extends Activity implements Component
{
  protected final List<String[]> events = new ArrayList<>();  // component and event of each handler
  LinearLayout layout;  // where the visible components go

  @Override
  protected void onCreate(Bundle icicle)
  {
    super.onCreate(icicle);
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    $define();
    raiseEvent(this, "Initialize");
  }

  // The screen closes on Back only when no handler takes it.
  @Override
  public void onBackPressed()
  {
    if (!raiseEvent(this, "BackPressed"))
      super.onBackPressed();
  }

  // Hands a component's event to each handler of it, then to the generic handler when none took it.
  public boolean raiseEvent(Component component, String eventName, Object... args)
  {
    boolean handled = false;
    for (String[] event : events)
      if (event[1].equals(eventName) && dispatchEvent(component, event[0], eventName, args))
	handled = true;
    // Generic handlers run here only when no specific one did, so the flag is always true; App
    // Inventor runs them either way, passing whether one did.
    if (!handled)
      dispatchGenericEvent(component, eventName, true, args);
    return handled;
  }

  public abstract void $define();

  public abstract boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

  public abstract void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args);
}

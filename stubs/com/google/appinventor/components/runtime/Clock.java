// Stand-in for App Inventor's Clock: a timer on the main thread's Handler.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

public class Clock implements Component, Runnable
{
  private final Form form;
  private final Handler handler = new Handler(Looper.getMainLooper());
  /**
   * Starts disabled at 0 here; App Inventor's Clock starts enabled at 1000 ms.
   */
  private int interval;
  private boolean enabled;

  public Clock(Form form)
  {
    this.form = form;
  }

  public void TimerInterval(int interval)
  {
    this.interval = interval;
  }

  public void TimerEnabled(boolean enabled)
  {
    this.enabled = enabled;
    handler.removeCallbacks(this);
    if (enabled)
      handler.postDelayed(this, interval);
  }

  @Override
  public void run()
  {
    handler.postDelayed(this, interval);
    Timer();
  }

  public void Timer()
  {
    form.raiseEvent(this, "Timer");
  }
}

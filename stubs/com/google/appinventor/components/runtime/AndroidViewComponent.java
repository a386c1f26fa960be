// Stand-in for App Inventor's AndroidViewComponent: a component that an Android view shows on the form.
package com.google.appinventor.components.runtime;

import android.view.View;

public abstract class AndroidViewComponent<V extends View> implements Component
{
  protected final Form form;
  public final V view;

  protected AndroidViewComponent(Form form, V view)
  {
    this.form = form;
    this.view = view;
    form.layout.addView(view);
  }

  public void Visible(boolean visible)
  {
    view.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  public void BackgroundColor(int argb)
  {
    view.setBackgroundColor(argb);
  }

  /**
   * Sets only a minimum width here; App Inventor's Width sets the actual width.
   */
  public void Width(int pixels)
  {
    view.setMinimumWidth(pixels);
  }

  public void Height(int pixels)
  {
    view.setMinimumHeight(pixels);
  }
}

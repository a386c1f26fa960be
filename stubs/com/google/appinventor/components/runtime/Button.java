// Stand-in for App Inventor's Button, on android.widget.Button.
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;

public class Button extends AndroidViewComponent<android.widget.Button>
{
  public Button(Form form)
  {
    super(form, new android.widget.Button(form));
    view.setOnClickListener(v -> Click());
  }

  public void Text(String text)
  {
    view.setText(text);
  }

  public void TextColor(int argb)
  {
    view.setTextColor(argb);
  }

  public void FontSize(float size)
  {
    view.setTextSize(size);
  }

  public void FontBold(boolean bold)
  {
    view.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
  }

  /**
   * Takes Gravity flags; App Inventor's TextAlignment takes 0 left, 1 center, 2 right.
   */
  public void TextAlignment(int gravity)
  {
    view.setGravity(gravity);
  }

  public void Click()
  {
    form.raiseEvent(this, "Click");
  }
}

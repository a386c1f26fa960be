// Stand-in for App Inventor's Slider, on android.widget.SeekBar.
package com.google.appinventor.components.runtime;

import android.content.res.ColorStateList;
import android.widget.SeekBar;

public class Slider extends AndroidViewComponent<SeekBar> implements SeekBar.OnSeekBarChangeListener
{
  public Slider(Form form)
  {
    super(form, new SeekBar(form));
    view.setOnSeekBarChangeListener(this);
  }

  /**
   * Casts and sets the SeekBar directly; App Inventor's Slider keeps float bounds, scaling the
   * bar's progress between them.
   */
  public void MinValue(float value)
  {
    view.setMin((int) value);
  }

  public void MaxValue(float value)
  {
    view.setMax((int) value);
  }

  public float ThumbPosition()
  {
    return view.getProgress();
  }

  public void ThumbPosition(float position)
  {
    view.setProgress((int) position);
  }

  public void ColorLeft(int argb)
  {
    view.setProgressTintList(ColorStateList.valueOf(argb));
  }

  public void ColorRight(int argb)
  {
    view.setProgressBackgroundTintList(ColorStateList.valueOf(argb));
  }

  public void PositionChanged(float thumbPosition)
  {
    form.raiseEvent(this, "PositionChanged", thumbPosition);
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
  {
    if (fromUser)
      PositionChanged(progress);
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar)
  {
  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar)
  {
  }
}

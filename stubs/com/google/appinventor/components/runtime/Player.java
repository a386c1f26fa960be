// Stand-in for App Inventor's Player (sound and streams), on android.media.MediaPlayer.
package com.google.appinventor.components.runtime;

import android.media.MediaPlayer;

import java.io.IOException;

public class Player implements Component
{
  public final MediaPlayer player = new MediaPlayer();
  boolean prepared;

  /**
   * The form is ignored here; App Inventor's Player registers with the form's lifecycle.
   */
  public Player(Form form)
  {
    player.setOnPreparedListener(mp ->
      {
	prepared = true;
	mp.start();
      });
  }

  public void Source(String path) throws IOException
  {
    player.reset();
    prepared = false;
    player.setDataSource(path);
  }

  // A stream is prepared in the background.
  public void Start()
  {
    if (prepared)
      player.start();
    else
      player.prepareAsync();
  }

  public void Pause()
  {
    player.pause();
  }

  public void Stop()
  {
    if (prepared)
      player.stop();
    prepared = false;
  }

  public boolean IsPlaying()
  {
    return player.isPlaying();
  }

  public void Volume(int volume)
  {
    player.setVolume(volume / 100f, volume / 100f);
  }
}

/*
 * Plays the platform's shutter-click sound through one MediaActionSound, held by a single instance
 * shared by the whole process.
 */
package sound;

import android.media.MediaActionSound;

/** The camera shutter click. */
public final class ShutterSound {
    private static final ShutterSound instance = new ShutterSound();
    private final MediaActionSound sound = new MediaActionSound();

    public static ShutterSound getInstance() { return instance; }

    public void play() { sound.play(MediaActionSound.SHUTTER_CLICK); }
}

/*
 * Empty Activity subclass; the save test expects it started after saving.
 */
package com.valtebex.photo.LoveCutePhotoFrames.activities;

import android.app.Activity;

public class MainActivity extends Activity {
}

/*
 * Saves the given view and file name through Utils.saveFrameAndPhoto on a background thread while
 * an indeterminate "Saving ..." dialog blocks the screen. When saving finishes, it dismisses the
 * dialog, opens MainActivity and finishes the activity that started it.
 */
package com.valtebex.photo.LoveCutePhotoFrames.async;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;

import com.valtebex.photo.LoveCutePhotoFrames.activities.MainActivity;
import com.valtebex.photo.LoveCutePhotoFrames.utils.Utils;

public class SaveImageTask extends AsyncTask<Void, Void, Void> implements DialogInterface.OnCancelListener {

    ProgressDialog mProgress;
    private String mFileName;
    private View frameLayout;
    private Context mContext;

    public SaveImageTask(Context mContext, View frameLayout, String mFileName) {
        this.mContext = mContext;
        this.frameLayout = frameLayout;
        this.mFileName = mFileName;

    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // create progress dialog
        mProgress = new ProgressDialog(mContext);
        mProgress.setIndeterminate(true);
        // Back presses and outside taps cannot cancel the dialog, so onCancel runs only if the
        // dialog is cancelled in code.
        mProgress.setCancelable(false);
        mProgress.setMessage("Saving ...");
        mProgress.setOnCancelListener(this);
        mProgress.show();

    }


    @Override
    protected void onPostExecute(Void result) {

        if (mProgress.getWindow() != null) {
            mProgress.dismiss();
        }
        // mContext must be an Activity: the cast below would throw only after MainActivity has
        // already been started.
        mContext.startActivity(new Intent(mContext, MainActivity.class));
        super.onPostExecute(result);
        ((Activity) mContext).finish();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Interrupting the save means onCancelled runs instead of onPostExecute, so no navigation
        // or finish happens.
        cancel(true);

    }

    @Override
    protected void onCancelled() {
        super.onCancelled();

    }

    @Override
    protected Void doInBackground(Void... params) {
        // This runs off the UI thread.
        Utils.saveFrameAndPhoto(frameLayout, mFileName);
        return null;
    }
}

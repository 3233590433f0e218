/*
 * AsyncTask that submits a score string for Play off the main thread. doInBackground hands its
 * arguments to saveScores, and onPostExecute passes the returned text to an empty hook. The
 * progress and pre-execute hooks do nothing.
 */
package com.talvabex.petpetgo;

import android.os.AsyncTask;

import com.talvabex.petpetgo.highscore.ScoreApi;

class ScoreSaveTask extends AsyncTask<String, Void, String> {

    final Play play;

    ScoreSaveTask(Play playActivity)
    {
        super();
        play = playActivity;
    }

    /**
     * Submits score[0] once, trying up to five times; a failed attempt clears the interrupt flag and
     * the loop goes on.
     */
    protected String saveScores(String score[])
    {
        for(int i=0;i<5;i++){
            try
            {
                ScoreApi.postScore(play.context, score[0]);
                break;
            }
            catch(Exception e)
            {
                Thread.interrupted();
            }
        }

        // The same text is returned whether or not any attempt succeeded.
        return "Executed";
    }

    protected void onSaveComplete(String retVal)
    {
    }

    protected void onSaveProgress(Void progress[])
    {
    }

    /**
     * Only s[0] is read. With no arguments, that read fails inside the try, so all five attempts
     * are spent and nothing is posted.
     */
    protected String doInBackground(String s[])
    {
        return saveScores(s);
    }

    protected void onPostExecute(String s)
    {
        onSaveComplete(s);
    }

    protected void onPreExecute()
    {
    }

    protected void onProgressUpdate(Void progress[])
    {
        onSaveProgress(progress);
    }
}

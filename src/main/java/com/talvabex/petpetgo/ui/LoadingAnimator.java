/*
 * Cycles LoadingScene.text through "Loading" followed by zero to three dots, one step every 400
 * ms, with i holding the next step.
 */
package com.talvabex.petpetgo.ui;

class LoadingAnimator implements Runnable {
    final LoadingScene screen;

    LoadingAnimator(LoadingScene loadingscene) {
        screen = loadingscene;
    }

    public void run() {
        int i = 0;
        do {
            // The thread ends at the top of the loop once hidden, or once a later show replaced it.
            if (screen.hidden || screen.animator != this)
                return;
            try {
                // The flags are checked before this sleep, so hiding the screen during it still
                // lets one more text update through. Any exception is printed and the loop goes
                // on, so only hidden or a newer animator ends the thread.
                Thread.sleep(400L);
                if (i == 0) {
                    screen.text.a("Loading");
                    i = 1;
                } else if (i == 1) {
                    screen.text.a("Loading.");
                    i = 2;
                } else if (i == 2) {
                    screen.text.a("Loading..");
                    i = 3;
                } else if (i == 3) {
                    screen.text.a("Loading...");
                    i = 0;
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        } while (true);
    }
}

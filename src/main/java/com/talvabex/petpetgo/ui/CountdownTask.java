package com.talvabex.petpetgo.ui;

import com.talvabex.petpetgo.Play;

class CountdownTask implements Runnable {
	final CountdownBar bar;
	
	CountdownTask(CountdownBar b){
		bar = b;
	}

	@Override
	public void run() {
		
		while(!bar.finished && bar.remainingSeconds > 0) {

			if(!bar.paused){
				try {
					Thread.sleep(1000);
					
					bar.remainingSeconds -= 1;
					
					bar.updateBar(bar.decrementWidth);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
		
		// Also reached after cancel if the time had already run out, so onTimeUp is skipped only
		// when seconds remain.
		if(bar.remainingSeconds <= 0){
	        Play.gameFlow.onTimeUp();
		}
	}
}
